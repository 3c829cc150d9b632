/*
 * Builds the "MServiceAssessList" request either with one serviceId pair or with no pairs. get
 * stores method, context and parent, then builds the UpdateOne and runs it through initUpdateOne.
 * load calls get and then ApiManager.Load with the stored context and parent. set calls get with
 * nulls and returns this.
 */
package com.galtelix.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMServiceAssessList extends ApiUpdate {
    
    /**
     * The single pair uses the key "serviceId", and its String value goes out unchanged.
     */
    public UpdateOne get(Context context, Object parent, String method,String serviceId) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne update = new UpdateOne("MServiceAssessList", new String[][]{
                {"serviceId", serviceId}});
        return initUpdateOne(update);
    }

    public UpdateOne load(Context context, Object parent, String method,String serviceId) {
        UpdateOne update = get(context, parent, method,serviceId);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
        return update;
    }
    
    public ApiMServiceAssessList set(String serviceId) {
        get(null, null, null,serviceId);
        return this;
    }
    
    /**
     * Empty form: the zero-length pair array means serviceId is not sent at all.
     */
    public UpdateOne get(Context context, Object parent, String method) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne update = new UpdateOne("MServiceAssessList", new String[0][]);
        return initUpdateOne(update);
    }

    public UpdateOne load(Context context, Object parent, String method) {
        UpdateOne update = get(context, parent, method);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
        return update;
    }
    
    public ApiMServiceAssessList set() {
        get(null, null, null);
        return this;
    }
}
