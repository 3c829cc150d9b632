/*
 * Builds requests for the "MStoreGoods" endpoint, with or without a keywords string. get records
 * method, context and parent on the ApiUpdate base and returns the UpdateOne from initUpdateOne,
 * and load sends that object through ApiManager.Load. set calls get with null method, context and
 * parent and hands back this for chaining.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMStoreGoods extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String method,
                         String keywords) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // The single parameter row pairs the key "keywords" with the caller's string as given.
        UpdateOne au = new UpdateOne("MStoreGoods",
                new String[][]{{"keywords", keywords}});
        return initUpdateOne(au);
    }

    public UpdateOne load(Context context, Object parent, String method,
                          String keywords) {
        UpdateOne au = get(context, parent, method, keywords);
        // The stored context and parent are read here, after get has set them from this call's
        // arguments.
        ApiManager.Load(getContext(), getParent(), au);
        return au;
    }

    /**
     * The built UpdateOne is not kept; only the setter calls inside get take effect.
     */
    public ApiMStoreGoods set(String keywords) {
        get(null, null, null, keywords);
        return this;
    }

    public UpdateOne get(Context context, Object parent, String method
    ) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // No parameter rows are added in this overload.
        UpdateOne au = new UpdateOne("MStoreGoods");
        return initUpdateOne(au);
    }

    public UpdateOne load(Context context, Object parent, String method
    ) {
        UpdateOne au = get(context, parent, method);
        ApiManager.Load(getContext(), getParent(), au);
        return au;
    }

    public ApiMStoreGoods set() {
        get(null, null, null);
        return this;
    }
}
