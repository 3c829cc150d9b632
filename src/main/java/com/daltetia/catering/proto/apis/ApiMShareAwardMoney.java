/*
 * Builds a request named MShareAwardMoney with a single storeId pair. get stores method, context
 * and parent on the instance, then wraps the pair through initUpdateOne. load calls get first and
 * passes that one request to ApiManager.Load with the stored context and parent. set passes null
 * for those three and returns this for chaining.
 */
package com.daltetia.catering.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMShareAwardMoney extends ApiUpdate {

    public UpdateOne get(Context context, Object object, String method, String storeId) {
        setMethod(method);
        setContext(context);
        setParent(object);
        UpdateOne localUpdateOne = new UpdateOne("MShareAwardMoney", new String[][]{{"storeId", storeId}});
        return initUpdateOne(localUpdateOne);
    }

    public UpdateOne load(Context context, Object object, String method, String storeId) {
        UpdateOne localUpdateOne = get(context, object, method, storeId);
        ApiManager.Load(getContext(), getParent(), (new UpdateOne[]{localUpdateOne}));
        return localUpdateOne;
    }

    public ApiMShareAwardMoney set(String storeId) {
        get(null, null, null, storeId);
        return this;
    }


}
