/*
 * Builds a request named MGetCurDeskCart with one deskId pair. get stores method, context and
 * parent, then wraps the pair through initUpdateOne. load reuses get and passes that single
 * request to ApiManager.Load with the stored context and parent. set passes null for those three
 * and returns this, so calls can be chained.
 */
package com.daltetia.catering.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetCurDeskCart extends ApiUpdate {

    public UpdateOne get(Context context, Object object, String method, String deskId) {
        setMethod(method);
        setContext(context);
        setParent(object);
        UpdateOne localUpdateOne = new UpdateOne("MGetCurDeskCart", new String[][]{{"deskId", deskId}});
        return initUpdateOne(localUpdateOne);
    }

    public UpdateOne load(Context context, Object object, String method, String deskId) {
        UpdateOne localUpdateOne = get(context, object, method, deskId);
        ApiManager.Load(getContext(), getParent(), (new UpdateOne[]{localUpdateOne}));
        return localUpdateOne;
    }


    public ApiMGetCurDeskCart set(String deskId) {
        get(null, null, null, deskId);
        return this;
    }
}
