/*
 * Builds a request named MGetDeskMenuInfo with one deskId pair; for example get(ctx, owner, m,
 * "7") produces pairs {{"deskId", "7"}}. get stores method, context and parent before
 * initUpdateOne wraps the pair. load calls get, then passes that one request to ApiManager.Load
 * with the stored context and parent. set uses null for those three and returns this.
 */
package com.daltetia.catering.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetDeskMenuInfo extends ApiUpdate {

    public UpdateOne get(Context context, Object object, String method, String deskId) {
        setMethod(method);
        setContext(context);
        setParent(object);
        UpdateOne localUpdateOne = new UpdateOne("MGetDeskMenuInfo", new String[][]{{"deskId", deskId}});
        return initUpdateOne(localUpdateOne);
    }

    public UpdateOne load(Context context, Object object, String method, String deskId) {
        UpdateOne localUpdateOne = get(context, object, method, deskId);
        ApiManager.Load(getContext(), getParent(), (new UpdateOne[]{localUpdateOne}));
        return localUpdateOne;
    }


    public ApiMGetDeskMenuInfo set(String deskId) {
        get(null, null, null, deskId);
        return this;
    }
}
