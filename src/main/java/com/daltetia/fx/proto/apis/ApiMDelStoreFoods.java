/*
 * Builds and optionally submits the "MDelStoreFoods" request, carrying the ids string unchanged
 * under the key "ids".
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMDelStoreFoods extends ApiUpdate {

    /**
     * Sets method, context and parent on this object before creating the request, then returns
     * whatever initUpdateOne gives back for it.
     */
    public UpdateOne get(Context context, Object parent, String method, String ids) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateOne = new UpdateOne("MDelStoreFoods", new String[][]{new String[]{"ids", ids}});
        return this.initUpdateOne(updateOne);
    }

    public UpdateOne load(Context context, Object parent, String method, String ids) {
        UpdateOne updateOne = get(context, parent, method, ids);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    /**
     * Builds the request with no context or parent and returns this for chaining.
     */
    public ApiMDelStoreFoods set(String ids) {
        get(null, null, null, ids);
        return this;
    }

}
