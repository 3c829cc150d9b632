/*
 * Builds and optionally submits the "MGetCouponByPanorama" request, with typeId as its one
 * parameter.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetCouponByPanorama extends ApiUpdate {

    /**
     * Stores method, context and parent on this object first, because load reads context and
     * parent back after this method returns.
     */
    public UpdateOne get(Context context, Object parent, String method, String typeId) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateOne = new UpdateOne("MGetCouponByPanorama", new String[][]{new String[]{"typeId", typeId}});
        return this.initUpdateOne(updateOne);
    }

    public UpdateOne load(Context context, Object parent, String method, String typeId) {
        UpdateOne updateOne = get(context, parent, method, typeId);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    /**
     * Prepares the request only; nothing is submitted, and this is returned.
     */
    public ApiMGetCouponByPanorama set(String typeId) {
        get(null, null, null, typeId);
        return this;
    }

}
