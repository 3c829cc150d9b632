/*
 * Builds a request named MShowDeskOrderHistory with a single deskId pair. get stores method,
 * context and parent on the instance, then wraps the pair through initUpdateOne. load calls get
 * first and passes that one request to ApiManager.Load with the stored context and parent. set
 * passes null for those three and returns this for chaining.
 */
package com.daltetia.catering.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMShowDeskOrderHistory extends ApiUpdate {

    public UpdateOne get(Context context, Object object, String method, String deskId) {
        setMethod(method);
        setContext(context);
        setParent(object);
        UpdateOne localUpdateOne = new UpdateOne("MShowDeskOrderHistory", new String[][]{{"deskId", deskId}});
        return initUpdateOne(localUpdateOne);
    }

    public UpdateOne load(Context context, Object object, String method, String deskId) {
        UpdateOne localUpdateOne = get(context, object, method, deskId);
        ApiManager.Load(getContext(), getParent(), (new UpdateOne[]{localUpdateOne}));
        return localUpdateOne;
    }

    public ApiMShowDeskOrderHistory set(String deskId) {
        get(null, null, null, deskId);
        return this;
    }


}
