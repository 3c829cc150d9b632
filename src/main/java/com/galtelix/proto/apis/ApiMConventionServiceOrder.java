/*
 * Requests "MConventionServiceOrder" with a single "state" pair whose Double value is turned into
 * text by Util.number2String. load relies on get having stored context and parent before
 * ApiManager.Load reads them back through the getters. set calls get with null context, parent and
 * method and returns this for chaining.
 */
package com.galtelix.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMConventionServiceOrder extends ApiUpdate {
    
    public UpdateOne get(Context context, Object parent, String method,Double state) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne update = new UpdateOne("MConventionServiceOrder", new String[][]{
                {"state", Util.number2String(state)}});
        return initUpdateOne(update);
    }

    public UpdateOne load(Context context, Object parent, String method,Double state) {
        UpdateOne update = get(context, parent, method,state);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
        return update;
    }
    
    public ApiMConventionServiceOrder set(Double state) {
        get(null, null, null,state);
        return this;
    }
}
