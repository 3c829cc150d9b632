/*
 * Builds requests named MToPayDeskOrder, either with an id, type, realPay, openId and openCode or
 * with the id alone. Each get stores method, context and parent on the instance and wraps the
 * pairs via initUpdateOne. Each load calls its get, then hands that one request to ApiManager.Load
 * with the stored context and parent. The set variants pass null for those three and return this.
 */
package com.daltetia.catering.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMToPayDeskOrder extends ApiUpdate {

    public UpdateOne get(Context context, Object object, String method, String mid, Double type, String realPay, String openId, String openCode) {
        setMethod(method);
        setContext(context);
        setParent(object);
        // mid goes under the key "id". Only type is a Double converted by Util.number2String;
        // realPay is already a String and is placed unchanged.
        UpdateOne localUpdateOne = new UpdateOne("MToPayDeskOrder", new String[][]{{"id", mid}, {"type", Util.number2String(type)}, {"realPay", realPay}, {"openId", openId}, {"openCode", openCode}});
        return initUpdateOne(localUpdateOne);
    }

    public UpdateOne load(Context context, Object object, String method, String mid, Double type, String realPay, String openId, String openCode) {
        UpdateOne localUpdateOne = get(context, object, method, mid, type, realPay, openId, openCode);
        ApiManager.Load(getContext(), getParent(), (new UpdateOne[]{localUpdateOne}));
        return localUpdateOne;
    }

    public ApiMToPayDeskOrder set(String mid, Double type, String realPay, String openId, String openCode) {
        get(null, null, null, mid, type, realPay, openId, openCode);
        return this;
    }

    public UpdateOne get(Context context, Object object, String method, String mid) {
        setMethod(method);
        setContext(context);
        setParent(object);
        // The short form builds the id pair only, omitting the payment fields rather than
        // including them as null.
        UpdateOne localUpdateOne = new UpdateOne("MToPayDeskOrder", new String[][]{{"id", mid}});
        return initUpdateOne(localUpdateOne);
    }

    public UpdateOne load(Context context, Object object, String method, String mid) {
        UpdateOne localUpdateOne = get(context, object, method, mid);
        ApiManager.Load(getContext(), getParent(), (new UpdateOne[]{localUpdateOne}));
        return localUpdateOne;
    }

    public ApiMToPayDeskOrder set(String mid) {
        get(null, null, null, mid);
        return this;
    }
}
