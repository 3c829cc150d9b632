/*
 * Requests "MHotServicesList" either with seven filter and paging pairs or with no pairs at all.
 * Each get overload stores method, context and parent, builds an UpdateOne and passes it to
 * initUpdateOne. Each load runs the matching get and then ApiManager.Load using the stored context
 * and parent. Each set runs get with nulls and returns this.
 */
package com.galtelix.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMHotServicesList extends ApiUpdate {
    
    /**
     * mid is sent as "id". type, serviceOrder, page and limit are Doubles converted with
     * Util.number2String, while cateCode and keyword go out as given.
     */
    public UpdateOne get(Context context, Object parent, String method,String mid,Double type,String cateCode,Double serviceOrder,String keyword,Double page,Double limit) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne update = new UpdateOne("MHotServicesList", new String[][]{
                {"id", mid},
                {"type", Util.number2String(type)},
                {"cateCode", cateCode},
                {"serviceOrder", Util.number2String(serviceOrder)},
                {"keyword", keyword},
                {"page", Util.number2String(page)},
                {"limit", Util.number2String(limit)}});
        return initUpdateOne(update);
    }

    public UpdateOne load(Context context, Object parent, String method,String mid,Double type,String cateCode,Double serviceOrder,String keyword,Double page,Double limit) {
        UpdateOne update = get(context, parent, method,mid,type,cateCode,serviceOrder,keyword,page,limit);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
        return update;
    }
    
    public ApiMHotServicesList set(String mid,Double type,String cateCode,Double serviceOrder,String keyword,Double page,Double limit) {
        get(null, null, null,mid,type,cateCode,serviceOrder,keyword,page,limit);
        return this;
    }
    
    /**
     * No-argument form: the UpdateOne gets an empty pair array, so no id, filter or paging field
     * is sent.
     */
    public UpdateOne get(Context context, Object parent, String method) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne update = new UpdateOne("MHotServicesList", new String[0][]);
        return initUpdateOne(update);
    }

    public UpdateOne load(Context context, Object parent, String method) {
        UpdateOne update = get(context, parent, method);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
        return update;
    }
    
    public ApiMHotServicesList set() {
        get(null, null, null);
        return this;
    }
}
