/*
 * Builds and optionally submits the "MDelStoreServices" request, passing ids as its only parameter
 * under "ids".
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMDelStoreServices extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String method, String ids) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateOne = new UpdateOne("MDelStoreServices", new String[][]{new String[]{"ids", ids}});
        return this.initUpdateOne(updateOne);
    }

    public UpdateOne load(Context context, Object parent, String method, String ids) {
        UpdateOne updateOne = get(context, parent, method, ids);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    /**
     * Reuses get with null context, parent and method, so it prepares the request without
     * submitting it; the UpdateOne that get returns is dropped and only this comes back.
     */
    public ApiMDelStoreServices set(String ids) {
        get(null, null, null, ids);
        return this;
    }

}
