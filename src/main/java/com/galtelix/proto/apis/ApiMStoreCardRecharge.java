/*
 * Prepares requests for the MStoreCardRecharge service, with or without paging values. A get
 * overload records method, context and parent on the ApiUpdate base before building the UpdateOne.
 * load reuses get and passes the context and parent that get just stored on to ApiManager.Load.
 * set runs get with null context, parent and method and returns this so calls can be chained.
 */
package com.galtelix.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMStoreCardRecharge extends ApiUpdate {

    // [ Service:MStoreCardRecharge ]
    public UpdateOne get(Context context, Object parent, String method, Double page, Double limit) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne mUpdateOne = new UpdateOne("MStoreCardRecharge", new String[][]{
                {"page", Util.number2String(page)},
                {"limit", Util.number2String(limit)}
        });
        return initUpdateOne(mUpdateOne);
    }

    public ApiMStoreCardRecharge set(Double page, Double limit) {

        get(null, null, null, page, limit);
        return this;
    }

    public UpdateOne load(Context context, Object parent, String method, Double page, Double limit) {
        UpdateOne mUpdateOne = get(context, parent, method, page, limit);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{mUpdateOne});
        return mUpdateOne;
    }


    // [ Service:MStoreCardRecharge ] 不带任何限制参数
    public UpdateOne get(Context context, Object parent, String method) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne mUpdateOne = new UpdateOne("MStoreCardRecharge", new String[][]{

        });
        return initUpdateOne(mUpdateOne);
    }

    public ApiMStoreCardRecharge set() {

        get(null, null, null);
        return this;
    }

    public UpdateOne load(Context context, Object parent, String method) {
        UpdateOne mUpdateOne = get(context, parent, method);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{mUpdateOne});
        return mUpdateOne;
    }
}
