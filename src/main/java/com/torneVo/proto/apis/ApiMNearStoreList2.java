/*
 * Builds and sends the MNearStoreList2 request. One overload set passes page, limit, sortType, lat
 * and lng, and another also adds cateCode and tradeCode. Each get sets method, context and parent
 * on this object and builds the UpdateOne. Each load calls the matching get first, because
 * ApiManager.Load then reads context and parent through getContext and getParent. The set
 * overloads call get with null context, parent and method and return this for chaining.
 */
package com.torneVo.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMNearStoreList2 extends ApiUpdate {

    public UpdateOne get(Context context, Object p, String method_name, Double page, Double limit, Double sortType, String lat, String lng, String cateCode, String tradeCode) {
        this.setMethod(method_name);
        this.setContext(context);
        this.setParent(p);
        // Numeric arguments pass through Util.number2String, while lat and lng are already strings
        // and go in unchanged.
        UpdateOne one = new UpdateOne("MNearStoreList2", new String[][]{{"page", Util.number2String(page)}, {"limit", Util.number2String(limit)}, {"sortType", Util.number2String(sortType)}, {"lat", lat}, {"lng", lng}, {"cateCode", cateCode}, {"tradeCode", tradeCode}});
        return this.initUpdateOne(one);
    }

    public UpdateOne load(Context context, Object p, String method_name, Double page, Double limit, Double sortType, String lat, String lng, String cateCode, String tradeCode) {
        UpdateOne one = this.get(context, p, method_name, page, limit, sortType, lat, lng, cateCode, tradeCode);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{one});
        return one;
    }

    public ApiMNearStoreList2 set(Double page, Double limit, Double sortType, String lat, String lng, String cateCode, String tradeCode) {
        // Calling set clears any context and parent set earlier, since get overwrites them with
        // null.
        this.get(null, null, null, page, limit, sortType, lat, lng, cateCode, tradeCode);
        return this;
    }

    public UpdateOne get(Context context, Object p, String method_name, Double page, Double limit, Double sortType, String lat, String lng) {
        this.setMethod(method_name);
        this.setContext(context);
        this.setParent(p);
        // This carries the same parameters as the longer overload minus cateCode and tradeCode,
        // which are left out rather than sent empty.
        UpdateOne one = new UpdateOne("MNearStoreList2", new String[][]{{"page", Util.number2String(page)}, {"limit", Util.number2String(limit)}, {"sortType", Util.number2String(sortType)}, {"lat", lat}, {"lng", lng}});
        return this.initUpdateOne(one);
    }

    public UpdateOne load(Context context, Object p, String method_name, Double page, Double limit, Double sortType, String lat, String lng) {
        UpdateOne one = this.get(context, p, method_name, page, limit, sortType, lat, lng);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{one});
        return one;
    }

    public ApiMNearStoreList2 set(Double page, Double limit, Double sortType, String lat, String lng) {
        this.get(null, null, null, page, limit, sortType, lat, lng);
        return this;
    }

}
