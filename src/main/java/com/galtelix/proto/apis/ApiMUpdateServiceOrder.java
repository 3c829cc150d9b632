/*
 * Builds MUpdateServiceOrder requests in two forms, one with an info value and one without. Each
 * get overload stores method, context and parent on the ApiUpdate base, then passes an UpdateOne
 * with the service name and pairs to initUpdateOne. Each load calls the matching get and then
 * sends through ApiManager.Load, using the context and parent that get stored. Each set calls get
 * with null context, parent and method and returns this.
 */
package com.galtelix.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMUpdateServiceOrder extends ApiUpdate {

    // [ Service:MUpdateServiceOrder ]
    public UpdateOne get(Context context, Object parent, String method, Double type, String mid, String info) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne mUpdateOne = new UpdateOne("MUpdateServiceOrder", new String[][]{
                {"type", Util.number2String(type)},
                {"id", mid},
                {"info", info}
        });
        return initUpdateOne(mUpdateOne);
    }

    public ApiMUpdateServiceOrder set(Double type, String mid, String info) {

        get(null, null, null, type, mid, info);
        return this;
    }

    public UpdateOne load(Context context, Object parent, String method, Double type, String mid, String info) {
        UpdateOne mUpdateOne = get(context, parent, method, type, mid, info);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{mUpdateOne});
        return mUpdateOne;
    }


    // [ Service:MUpdateServiceOrder ] 不带 info 参数
    public UpdateOne get(Context context, Object parent, String method, Double type, String mid) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne mUpdateOne = new UpdateOne("MUpdateServiceOrder", new String[][]{
                {"type", Util.number2String(type)},
                {"id", mid}
        });
        return initUpdateOne(mUpdateOne);
    }

    public ApiMUpdateServiceOrder set(Double type, String mid) {

        get(null, null, null, type, mid);
        return this;
    }

    public UpdateOne load(Context context, Object parent, String method, Double type, String mid) {
        UpdateOne mUpdateOne = get(context, parent, method, type, mid);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{mUpdateOne});
        return mUpdateOne;
    }
}
