/*
 * Builds requests for the "MStoreGoodsList" endpoint in two forms. One sends seven parameters:
 * page, limit, id, type, sortOrder, keyword and cateCode. The other sends only the first four of
 * these. Every get stores method, context and parent and returns the initialised UpdateOne, every
 * load passes that object on to ApiManager.Load, and every set runs get with nulls and returns
 * this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMStoreGoodsList extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String method,
                         Double page, Double limit, String mid, Double type,
                         Double sortOrder, String keyword, String cateCode) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // The mid argument is sent under the key "id", not "mid". The Double values page, limit,
        // type and sortOrder go through Util.number2String, while mid, keyword and cateCode go in
        // as given.
        UpdateOne au = new UpdateOne("MStoreGoodsList",
                new String[][]{{"page", Util.number2String(page)},
                        {"limit", Util.number2String(limit)}, {"id", mid},
                        {"type", Util.number2String(type)},
                        {"sortOrder", Util.number2String(sortOrder)},
                        {"keyword", keyword}, {"cateCode", cateCode}});
        return initUpdateOne(au);
    }

    public UpdateOne load(Context context, Object parent, String method,
                          Double page, Double limit, String mid, Double type,
                          Double sortOrder, String keyword, String cateCode) {
        UpdateOne au = get(context, parent, method, page, limit, mid, type,
                sortOrder, keyword, cateCode);
        // Must follow get, because getContext and getParent return what get has just stored.
        ApiManager.Load(getContext(), getParent(), au);
        return au;
    }

    /**
     * Passes null for method, context and parent, and drops the UpdateOne that get returns.
     */
    public ApiMStoreGoodsList set(Double page, Double limit, String mid,
                                  Double type, Double sortOrder, String keyword, String cateCode) {
        get(null, null, null, page, limit, mid, type, sortOrder, keyword, cateCode);
        return this;
    }

    public UpdateOne get(Context context, Object parent, String method,
                         Double page, Double limit, String mid, Double type
    ) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // Same rows as the longer overload minus sortOrder, keyword and cateCode, so those keys
        // are absent rather than sent empty.
        UpdateOne au = new UpdateOne("MStoreGoodsList",
                new String[][]{{"page", Util.number2String(page)},
                        {"limit", Util.number2String(limit)}, {"id", mid},
                        {"type", Util.number2String(type)}});
        return initUpdateOne(au);
    }

    public UpdateOne load(Context context, Object parent, String method,
                          Double page, Double limit, String mid, Double type
    ) {
        UpdateOne au = get(context, parent, method, page, limit, mid, type);
        ApiManager.Load(getContext(), getParent(), au);
        return au;
    }

    /**
     * Calls the four-parameter get, so the request it prepares has no sortOrder, keyword or
     * cateCode rows.
     */
    public ApiMStoreGoodsList set(Double page, Double limit, String mid,
                                  Double type) {
        get(null, null, null, page, limit, mid, type);
        return this;
    }
}
