/*
 * Builds and optionally submits the "MGetTicket" request, sending mid under the key "id".
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetTicket extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String method, String mid) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateOne = new UpdateOne("MGetTicket", new String[][]{new String[]{"id", mid}});
        return this.initUpdateOne(updateOne);
    }

    /**
     * Runs get before ApiManager.Load so that getContext and getParent return the context and
     * parent passed in here, not values left by an earlier call.
     */
    public UpdateOne load(Context context, Object parent, String method, String mid) {
        UpdateOne updateOne = get(context, parent, method, mid);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    /**
     * Returns this so calls can be chained.
     */
    public ApiMGetTicket set(String mid) {
        get(null, null, null, mid);
        return this;
    }

}
