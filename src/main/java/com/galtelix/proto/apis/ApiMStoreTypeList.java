/*
 * Creates MStoreTypeList requests with optional type and parent values. get stores method, context
 * and parent on the ApiUpdate base before the UpdateOne is built and passed to initUpdateOne. load
 * first calls get, then hands ApiManager.Load the context and parent that get stored. set calls
 * get with null context, parent and method and returns this for chaining.
 */
package com.galtelix.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMStoreTypeList extends ApiUpdate {

    // [ Service:MStoreTypeList ]
    public UpdateOne get(Context context, Object parent, String method, Double type, String mparent) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne mUpdateOne = new UpdateOne("MStoreTypeList", new String[][]{
                {"type", Util.number2String(type)},
                {"parent", mparent}
        });
        return initUpdateOne(mUpdateOne);
    }

    public ApiMStoreTypeList set(Double type, String mparent) {

        get(null, null, null, type, mparent);
        return this;
    }

    public UpdateOne load(Context context, Object parent, String method, Double type, String mparent) {
        UpdateOne mUpdateOne = get(context, parent, method, type, mparent);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{mUpdateOne});
        return mUpdateOne;
    }


    // [ Service:MStoreTypeList ] 不带任何限制参数
    public UpdateOne get(Context context, Object parent, String method) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne mUpdateOne = new UpdateOne("MStoreTypeList", new String[][]{

        });
        return initUpdateOne(mUpdateOne);
    }

    public ApiMStoreTypeList set() {

        get(null, null, null);
        return this;
    }

    public UpdateOne load(Context context, Object parent, String method) {
        UpdateOne mUpdateOne = get(context, parent, method);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{mUpdateOne});
        return mUpdateOne;
    }
}
