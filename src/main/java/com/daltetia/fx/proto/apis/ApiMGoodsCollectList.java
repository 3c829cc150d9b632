/*
 * Builds and optionally submits the "MGoodsCollectList" request, either with paging or with no
 * parameters at all. The first get, load and set trio sends "page" and then "limit", each Double
 * converted by Util.number2String; the second trio sends an empty parameter array. In both forms,
 * load calls its matching get before ApiManager.Load, because get is where context and parent are
 * stored.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMGoodsCollectList extends ApiUpdate {

    /**
     * For example, a page of 1.0 and a limit of 10.0 become two pairs keyed "page" and "limit",
     * each holding whatever string Util.number2String returns.
     */
    public UpdateOne get(Context context, Object parent, String method, Double page, Double limit) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateOne = new UpdateOne("MGoodsCollectList", new String[][]{new String[]{"page", Util.number2String(page)}, new String[]{"limit", Util.number2String(limit)}});
        return this.initUpdateOne(updateOne);
    }

    public UpdateOne load(Context context, Object parent, String method, Double page, Double limit) {
        UpdateOne updateOne = get(context, parent, method, page, limit);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    public ApiMGoodsCollectList set(Double page, Double limit) {
        get(null, null, null, page, limit);
        return this;
    }

    public UpdateOne get(Context context, Object parent, String method) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateOne = new UpdateOne("MGoodsCollectList", new String[0][0]);
        return this.initUpdateOne(updateOne);
    }

    public UpdateOne load(Context context, Object parent, String method) {
        UpdateOne updateOne = get(context, parent, method);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    public ApiMGoodsCollectList set() {
        get(null, null, null);
        return this;
    }

}
