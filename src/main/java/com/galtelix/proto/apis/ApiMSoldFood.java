/*
 * Builds the "MSoldFood" request either with a state filter plus paging or with no pairs. get
 * stores method, context and parent, then hands the new UpdateOne to initUpdateOne. load calls get
 * and then ApiManager.Load with the stored context and parent. set calls get with nulls and
 * returns this.
 */
package com.galtelix.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMSoldFood extends ApiUpdate {
    
    /**
     * state is a String here and is sent unchanged, while page and limit are Doubles converted by
     * Util.number2String.
     */
    public UpdateOne get(Context context, Object parent, String method,String state,Double page,Double limit) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne update = new UpdateOne("MSoldFood", new String[][]{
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
    
    public ApiMSoldFood set(String state,Double page,Double limit) {
        get(null, null, null,state,page,limit);
        return this;
    }
    
    /**
     * Empty form: a zero-length pair array, so neither the state filter nor the paging values are
     * sent.
     */
    public UpdateOne get(Context context, Object parent, String method) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne update = new UpdateOne("MSoldFood", new String[0][]);
        return initUpdateOne(update);
    }

    public UpdateOne load(Context context, Object parent, String method) {
        UpdateOne update = get(context, parent, method);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
        return update;
    }
    
    public ApiMSoldFood set() {
        get(null, null, null);
        return this;
    }
}
