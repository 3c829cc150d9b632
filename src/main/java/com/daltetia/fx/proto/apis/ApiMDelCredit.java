/*
 * Builds and optionally submits the "MDelCredit" request, sending mid under the key "id". get
 * stores method, context and parent before wrapping the request, and load reads those stored
 * values back, so load relies on get running first.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMDelCredit extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String method, String mid) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateOne = new UpdateOne("MDelCredit", new String[][]{new String[]{"id", mid}});
        return this.initUpdateOne(updateOne);
    }

    public UpdateOne load(Context context, Object parent, String method, String mid) {
        UpdateOne updateOne = get(context, parent, method, mid);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    /**
     * Passes nulls, so it clears any context, parent and method stored by an earlier call.
     */
    public ApiMDelCredit set(String mid) {
        get(null, null, null, mid);
        return this;
    }

}
