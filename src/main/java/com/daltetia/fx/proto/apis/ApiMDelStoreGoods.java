/*
 * Builds and optionally submits the "MDelStoreGoods" request with one "ids" parameter taken
 * verbatim from the caller.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMDelStoreGoods extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String method, String ids) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateOne = new UpdateOne("MDelStoreGoods", new String[][]{new String[]{"ids", ids}});
        return this.initUpdateOne(updateOne);
    }

    /**
     * Submits a one-element UpdateOne array built by get; because get overwrites the stored
     * context and parent, nulls left by an earlier set call do not reach ApiManager.Load.
     */
    public UpdateOne load(Context context, Object parent, String method, String ids) {
        UpdateOne updateOne = get(context, parent, method, ids);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    public ApiMDelStoreGoods set(String ids) {
        get(null, null, null, ids);
        return this;
    }

}
