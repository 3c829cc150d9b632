/*
 * Builds the "MSoldGoods" request in a paged form with a state filter and in an empty form. Each
 * get stores method, context and parent before building the UpdateOne and passing it to
 * initUpdateOne. Each load runs get first, since ApiManager.Load takes context and parent from the
 * getters. Each set calls get with nulls and returns this.
 */
package com.galtelix.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMSoldGoods extends ApiUpdate {
    
    /**
     * The String state is sent as given, and the Double page and limit are turned into text with
     * Util.number2String.
     */
    public UpdateOne get(Context context, Object parent, String method,String state,Double page,Double limit) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne update = new UpdateOne("MSoldGoods", new String[][]{
                {"state", state},
                {"page", Util.number2String(page)},
                {"limit", Util.number2String(limit)}});
        return initUpdateOne(update);
    }

    public UpdateOne load(Context context, Object parent, String method,String state,Double page,Double limit) {
        UpdateOne update = get(context, parent, method,state,page,limit);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
        return update;
    }
    
    public ApiMSoldGoods set(String state,Double page,Double limit) {
        get(null, null, null,state,page,limit);
        return this;
    }
    
    /**
     * Empty form: the same name with no pairs, so state, page and limit are all left out.
     */
    public UpdateOne get(Context context, Object parent, String method) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne update = new UpdateOne("MSoldGoods", new String[0][]);
        return initUpdateOne(update);
    }

    public UpdateOne load(Context context, Object parent, String method) {
        UpdateOne update = get(context, parent, method);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
        return update;
    }
    
    public ApiMSoldGoods set() {
        get(null, null, null);
        return this;
    }
}
