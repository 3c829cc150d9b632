/*
 * Builds a MBindPhone request from phone, code, password, openid and accessToken, optionally with
 * chiefId, and returns or submits it. The six-string overloads include a chiefId row, and the
 * five-string overloads leave that key out. All values are strings and are placed into the request
 * unchanged. load depends on get having stored context and parent first, since it passes
 * getContext() and getParent() to ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMBindPhone extends ApiUpdate {
    /**
     * Every parameter is a String, so the compiler cannot catch two swapped arguments. The key
     * each value lands under is fixed only by its position in this signature.
     */
    public UpdateOne get(Context context, Object parent, String callback, String phone, String code, String password, String chiefId, String openid, String accessToken) {
        this.setMethod(callback);
        setContext(context);
        setParent(parent);
        UpdateOne update = new UpdateOne("MBindPhone", new String[][]{{
                "phone", phone
        }, {
                "code", code
        }, {
                "password", password
        }, {
                "chiefId", chiefId
        }, {
                "openid", openid
        }, {
                "accessToken", accessToken
        }});
        return initUpdateOne(update);
    }

    public UpdateOne load(Context context, Object parent, String callback, String phone, String code, String password, String chiefId, String openid, String accessToken) {
        UpdateOne update = get(context, parent, callback, phone, code, password, chiefId, openid, accessToken);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
        return update;
    }

    public ApiMBindPhone set(String phone, String code, String password, String chiefId, String openid, String accessToken) {
        get(null, null, null, phone, code, password, chiefId, openid, accessToken);
        return this;
    }
    /**
     * This overload differs from the other only by the missing chiefId String. A caller passing
     * six strings after the callback gets the chiefId variant, and one passing five gets this one.
     */
    public UpdateOne get(Context context, Object parent, String callback, String phone, String code, String password, String openid, String accessToken) {
        this.setMethod(callback);
        setContext(context);
        setParent(parent);
        UpdateOne update = new UpdateOne("MBindPhone", new String[][]{{
                "phone", phone
        }, {
                "code", code
        }, {
                "password", password
        }, {
                "openid", openid
        }, {
                "accessToken", accessToken
        }});
        return initUpdateOne(update);
    }

    public UpdateOne load(Context context, Object parent, String callback, String phone, String code, String password, String openid, String accessToken) {
        UpdateOne update = get(context, parent, callback, phone, code, password, openid, accessToken);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
        return update;
    }

    public ApiMBindPhone set(String phone, String code, String password, String openid, String accessToken) {
        get(null, null, null, phone, code, password, openid, accessToken);
        return this;
    }
}
