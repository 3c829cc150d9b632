/*
 * Builds MStoreProfit requests and can send them through ApiManager. Each get overload saves
 * method, context and parent on the ApiUpdate base, then hands an UpdateOne holding the service
 * name and its pairs to initUpdateOne. load depends on that order, because it reads context and
 * parent back with getContext and getParent after get. set calls get with null context, parent and
 * method and returns this.
 */
package com.galtelix.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMStoreProfit extends ApiUpdate {

    // [ Service:MStoreProfit ]
    public UpdateOne get(Context context, Object parent, String method, Double type, String page) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne mUpdateOne = new UpdateOne("MStoreProfit", new String[][]{
                {"type", Util.number2String(type)},
                {"page", page}
        });
        return initUpdateOne(mUpdateOne);
    }

    public ApiMStoreProfit set(Double type, String page) {

        get(null, null, null, type, page);
        return this;
    }

    public UpdateOne load(Context context, Object parent, String method, Double type, String page) {
        UpdateOne mUpdateOne = get(context, parent, method, type, page);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{mUpdateOne});
        return mUpdateOne;
    }


    // [ Service:MStoreProfit ] 不带任何限制参数
    public UpdateOne get(Context context, Object parent, String method) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne mUpdateOne = new UpdateOne("MStoreProfit", new String[][]{

        });
        return initUpdateOne(mUpdateOne);
    }

    public ApiMStoreProfit set() {

        get(null, null, null);
        return this;
    }

    public UpdateOne load(Context context, Object parent, String method) {
        UpdateOne mUpdateOne = get(context, parent, method);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{mUpdateOne});
        return mUpdateOne;
    }
}
