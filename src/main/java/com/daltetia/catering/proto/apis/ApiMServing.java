/*
 * Builds a request named MServing with a single orderId pair. get stores method, context and
 * parent on the instance, then wraps the pair through initUpdateOne. load calls get and passes
 * that one request to ApiManager.Load with the stored context and parent. set passes null for
 * those three and returns this for chaining.
 */
package com.daltetia.catering.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMServing extends ApiUpdate {

    public UpdateOne get(Context context, Object object, String method, String orderId) {
        setMethod(method);
        setContext(context);
        setParent(object);
        UpdateOne localUpdateOne = new UpdateOne("MServing", new String[][]{{"orderId", orderId}});
        return initUpdateOne(localUpdateOne);
    }

    public UpdateOne load(Context context, Object object, String method, String orderId) {
        UpdateOne localUpdateOne = get(context, object, method, orderId);
        ApiManager.Load(getContext(), getParent(), (new UpdateOne[]{localUpdateOne}));
        return localUpdateOne;
    }

    public ApiMServing set(String orderId) {
        get(null, null, null, orderId);
        return this;
    }


}
