/*
 * Builds and optionally submits the "MDelStoreCate" request, whose single parameter pair is "code"
 * holding the caller's code.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMDelStoreCate extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String method, String code) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateOne = new UpdateOne("MDelStoreCate", new String[][]{new String[]{"code", code}});
        return this.initUpdateOne(updateOne);
    }

    /**
     * Calls get first so that the context and parent it stores are the ones getContext and
     * getParent return for ApiManager.Load; the same UpdateOne is then returned to the caller.
     */
    public UpdateOne load(Context context, Object parent, String method, String code) {
        UpdateOne updateOne = get(context, parent, method, code);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    public ApiMDelStoreCate set(String code) {
        get(null, null, null, code);
        return this;
    }

}
