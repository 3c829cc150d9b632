/*
 * Builds the "MServiceList" request either with nine location, filter, sort and paging pairs or
 * with none. Each get stores method, context and parent, builds the UpdateOne and passes it to
 * initUpdateOne. Each load runs the matching get first, because ApiManager.Load reads context and
 * parent back through the getters. Each set runs get with nulls and returns this.
 */
package com.galtelix.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMServiceList extends ApiUpdate {
    
    /**
     * lat, lng, keyword and tradeCode are Strings placed as given, while cateCode, sortType, type,
     * page and limit are Doubles converted by Util.number2String. Here cateCode is a Double,
     * unlike the String cateCode of MHotServicesList, and this request carries no id pair.
     */
    public UpdateOne get(Context context, Object parent, String method,String lat,String lng,Double cateCode,Double sortType,Double type,String keyword,String tradeCode,Double page,Double limit) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne update = new UpdateOne("MServiceList", new String[][]{
                {"lat", lat},
                {"lng", lng},
                {"cateCode", Util.number2String(cateCode)},
                {"sortType", Util.number2String(sortType)},
                {"type", Util.number2String(type)},
                {"keyword", keyword},
                {"tradeCode", tradeCode},
                {"page", Util.number2String(page)},
                {"limit", Util.number2String(limit)}});
        return initUpdateOne(update);
    }

    public UpdateOne load(Context context, Object parent, String method,String lat,String lng,Double cateCode,Double sortType,Double type,String keyword,String tradeCode,Double page,Double limit) {
        UpdateOne update = get(context, parent, method,lat,lng,cateCode,sortType,type,keyword,tradeCode,page,limit);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
        return update;
    }
    
    public ApiMServiceList set(String lat,String lng,Double cateCode,Double sortType,Double type,String keyword,String tradeCode,Double page,Double limit) {
        get(null, null, null,lat,lng,cateCode,sortType,type,keyword,tradeCode,page,limit);
        return this;
    }
    
    /**
     * Empty form: the zero-length pair array sends none of the nine location, filter, sort and
     * paging fields.
     */
    public UpdateOne get(Context context, Object parent, String method) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne update = new UpdateOne("MServiceList", new String[0][]);
        return initUpdateOne(update);
    }

    public UpdateOne load(Context context, Object parent, String method) {
        UpdateOne update = get(context, parent, method);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
        return update;
    }
    
    public ApiMServiceList set() {
        get(null, null, null);
        return this;
    }
}
