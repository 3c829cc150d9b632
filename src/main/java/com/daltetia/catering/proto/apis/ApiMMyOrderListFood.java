/*
 * Builds requests named MMyOrderListFood, either with a numeric state or with no parameters. Each
 * get stores method, context and parent on the instance before wrapping the pairs via
 * initUpdateOne. Each load calls the matching get and then passes that one request to
 * ApiManager.Load with the stored context and parent. The set variants pass null for those three
 * and return this.
 */
package com.daltetia.catering.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMMyOrderListFood extends ApiUpdate {

    public UpdateOne get(Context context, Object object, String method, Double state) {
        setMethod(method);
        setContext(context);
        setParent(object);
        // state is a Double, so Util.number2String turns it into text before it goes into the
        // string pair.
        UpdateOne localUpdateOne = new UpdateOne("MMyOrderListFood", new String[][]{{"state", Util.number2String(state)}});
        return initUpdateOne(localUpdateOne);
    }

    public UpdateOne load(Context context, Object object, String method, Double state) {
        UpdateOne localUpdateOne = get(context, object, method, state);
        ApiManager.Load(getContext(), getParent(), (new UpdateOne[]{localUpdateOne}));
        return localUpdateOne;
    }


    public ApiMMyOrderListFood set(Double state) {
        get(null, null, null, state);
        return this;
    }

    public UpdateOne get(Context context, Object object, String method) {
        setMethod(method);
        setContext(context);
        setParent(object);
        // An empty pair array, so the request carries only its name.
        UpdateOne localUpdateOne = new UpdateOne("MMyOrderListFood", new String[][]{});
        return initUpdateOne(localUpdateOne);
    }

    public UpdateOne load(Context context, Object object, String method) {
        UpdateOne localUpdateOne = get(context, object, method);
        ApiManager.Load(getContext(), getParent(), (new UpdateOne[]{localUpdateOne}));
        return localUpdateOne;
    }

    public ApiMMyOrderListFood set() {
        get(null, null, null);
        return this;
    }
}
