/*
 * Builds a request named MDeskOrderWeiXinLogin holding openid and accessToken pairs. get records
 * method, context and parent on the instance and wraps the pairs via initUpdateOne. load calls get
 * first and then hands that one UpdateOne to ApiManager.Load with the stored context and parent.
 * set calls get with null for those three and returns this.
 */
package com.daltetia.catering.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMDeskOrderWeiXinLogin extends ApiUpdate {

    public UpdateOne get(Context context, Object object, String method, String openid, String accessToken) {
        setMethod(method);
        setContext(context);
        setParent(object);
        UpdateOne localUpdateOne = new UpdateOne("MDeskOrderWeiXinLogin", new String[][]{{"openid", openid}, {"accessToken", accessToken}});
        return initUpdateOne(localUpdateOne);
    }

    public UpdateOne load(Context context, Object object, String method, String openid, String accessToken) {
        UpdateOne localUpdateOne = get(context, object, method, openid, accessToken);
        ApiManager.Load(getContext(), getParent(), (new UpdateOne[]{localUpdateOne}));
        return localUpdateOne;
    }


    public ApiMDeskOrderWeiXinLogin set(String openid, String accessToken) {
        get(null, null, null, openid, accessToken);
        return this;
    }
}
