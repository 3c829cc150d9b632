/*
 * Prepares a MAddCommentService request that carries no named parameters, only the orders object.
 * get stores callback, context and parent on this instance, load builds through get and submits
 * the one request, and set builds it with null context, parent and callback.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMAddCommentService extends ApiUpdate {
    public UpdateOne get(Context context, Object parent, String callback, Object orders) {
        this.setMethod(callback);
        setContext(context);
        setParent(parent);
        UpdateOne update = new UpdateOne("MAddCommentService", new String[][]{}, orders);
        return initUpdateOne(update);
    }

    public UpdateOne load(Context context, Object parent, String callback, Object orders) {
        UpdateOne update = get(context, parent, callback, orders);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
        return update;
    }

    public ApiMAddCommentService set(Object orders) {
        get(null, null, null, orders);
        // The UpdateOne that get returns is dropped here, and callers get this instance back
        // instead.
        return this;
    }
}
