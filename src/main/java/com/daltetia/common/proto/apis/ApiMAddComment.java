/*
 * Builds a request named MAddComment that sends an empty parameter table plus the orders object,
 * and can dispatch it through ApiManager. set builds the request without a context, parent or
 * callback and returns this for chaining.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMAddComment extends ApiUpdate {
    public UpdateOne get(Context context, Object parent, String callback, Object orders) {
        this.setMethod(callback);
        setContext(context);
        setParent(parent);
        UpdateOne update = new UpdateOne("MAddComment", new String[][]{}, orders);
        return initUpdateOne(update);
    }

    public UpdateOne load(Context context, Object parent, String callback, Object orders) {
        UpdateOne update = get(context, parent, callback, orders);
        // getContext and getParent return what get just stored, so get must run before this call.
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
        return update;
    }

    public ApiMAddComment set(Object orders) {
        get(null, null, null, orders);
        return this;
    }
}
