/*
 * Builds requests named MDeskOrderBindPhone from tempUserId, phone, code and password pairs, plus
 * chiefId in the longer overload. Each get stores method, context and parent on the inherited
 * ApiUpdate state, then wraps the pairs through initUpdateOne. Each load runs its get first, so
 * the context and parent that ApiManager.Load reads back are the ones just stored. It passes the
 * single request as a one-element array. The set variants call get with null context, parent and
 * method and return this for chaining.
 */
package com.daltetia.catering.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMDeskOrderBindPhone extends ApiUpdate {

    public UpdateOne get(Context context, Object object, String method, String tempUserId, String phone, String code, String password, String chiefId) {
        setMethod(method);
        setContext(context);
        setParent(object);
        // The keys are the literal strings shown, not the Java parameter names, and the pairs keep
        // this order.
        UpdateOne localUpdateOne = new UpdateOne("MDeskOrderBindPhone", new String[][]{{"tempUserId", tempUserId}, {"phone", phone}, {"code", code}, {"password", password}, {"chiefId", chiefId}});
        return initUpdateOne(localUpdateOne);
    }

    public UpdateOne load(Context context, Object object, String method, String tempUserId, String phone, String code, String password, String chiefId) {
        UpdateOne localUpdateOne = get(context, object, method, tempUserId, phone, code, password, chiefId);
        ApiManager.Load(getContext(), getParent(), (new UpdateOne[]{localUpdateOne}));
        return localUpdateOne;
    }

    public ApiMDeskOrderBindPhone set(String tempUserId, String phone, String code, String password, String chiefId) {
        get(null, null, null, tempUserId, phone, code, password, chiefId);
        return this;
    }


    public UpdateOne get(Context context, Object object, String method, String tempUserId, String phone, String code, String password) {
        setMethod(method);
        setContext(context);
        setParent(object);
        // Without chiefId that pair is left out of the array entirely rather than carried with a
        // null value.
        UpdateOne localUpdateOne = new UpdateOne("MDeskOrderBindPhone", new String[][]{{"tempUserId", tempUserId}, {"phone", phone}, {"code", code}, {"password", password}});
        return initUpdateOne(localUpdateOne);
    }

    public UpdateOne load(Context context, Object object, String method, String tempUserId, String phone, String code, String password) {
        UpdateOne localUpdateOne = get(context, object, method, tempUserId, phone, code, password);
        ApiManager.Load(getContext(), getParent(), (new UpdateOne[]{localUpdateOne}));
        return localUpdateOne;
    }

    public ApiMDeskOrderBindPhone set(String tempUserId, String phone, String code, String password) {
        get(null, null, null, tempUserId, phone, code, password);
        return this;
    }
}
