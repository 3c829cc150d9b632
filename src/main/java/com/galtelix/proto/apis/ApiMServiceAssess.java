/*
 * Builds the "MServiceAssess" request either with one serviceOrderId pair or with no pairs. get
 * stores method, context and parent before building the UpdateOne. load calls get and then
 * ApiManager.Load using those stored values. set calls get with null context, parent and method
 * and returns this.
 */
package com.galtelix.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMServiceAssess extends ApiUpdate {
    
    /**
     * The key here is "serviceOrderId" rather than "id", and its String value is placed as given.
     */
    public UpdateOne get(Context context, Object parent, String method,String serviceOrderId) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne update = new UpdateOne("MServiceAssess", new String[][]{
                {"serviceOrderId", serviceOrderId}});
        return initUpdateOne(update);
    }

    public UpdateOne load(Context context, Object parent, String method,String serviceOrderId) {
        UpdateOne update = get(context, parent, method,serviceOrderId);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
        return update;
    }
    
    public ApiMServiceAssess set(String serviceOrderId) {
        get(null, null, null,serviceOrderId);
        return this;
    }
    
    /**
     * Empty form: a zero-length pair array, so serviceOrderId is not sent.
     */
    public UpdateOne get(Context context, Object parent, String method) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne update = new UpdateOne("MServiceAssess", new String[0][]);
        return initUpdateOne(update);
    }

    public UpdateOne load(Context context, Object parent, String method) {
        UpdateOne update = get(context, parent, method);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
        return update;
    }
    
    public ApiMServiceAssess set() {
        get(null, null, null);
        return this;
    }
}
