/*
 * Builds and optionally submits the "MNewsList" request in two forms that share the cateId pair.
 * The longer form adds "page" and "limit" after "cateId", converting both Doubles with
 * Util.number2String; the shorter form sends cateId alone. Each load runs its matching get first,
 * so the context and parent that get stores are the ones handed to ApiManager.Load.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMNewsList extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String method, String cateId, Double page, Double limit) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateOne = new UpdateOne("MNewsList", new String[][]{new String[]{"cateId", cateId}, new String[]{"page", Util.number2String(page)}, new String[]{"limit", Util.number2String(limit)}});
        return this.initUpdateOne(updateOne);
    }

    public UpdateOne load(Context context, Object parent, String method, String cateId, Double page, Double limit) {
        UpdateOne updateOne = get(context, parent, method, cateId, page, limit);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    public ApiMNewsList set(String cateId, Double page, Double limit) {
        get(null, null, null, cateId, page, limit);
        return this;
    }

    /**
     * Sends a single "cateId" pair, with no "page" or "limit" keys at all.
     */
    public UpdateOne get(Context context, Object parent, String method, String cateId) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateOne = new UpdateOne("MNewsList", new String[][]{new String[]{"cateId", cateId}});
        return this.initUpdateOne(updateOne);
    }

    public UpdateOne load(Context context, Object parent, String method, String cateId) {
        UpdateOne updateOne = get(context, parent, method, cateId);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    /**
     * Builds the single-pair request with null context, parent and method, and returns this.
     */
    public ApiMNewsList set(String cateId) {
        get(null, null, null, cateId);
        return this;
    }

}
