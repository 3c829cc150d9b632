/*
 * Requests "MConventionServiceDetail" with one pair, the caller's mid sent under the key "id". get
 * stores method, context and parent and builds the UpdateOne through initUpdateOne. load calls get
 * and then ApiManager.Load with the stored context and parent. set runs get with nulls and returns
 * this.
 */
package com.galtelix.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMConventionServiceDetail extends ApiUpdate {
    
    public UpdateOne get(Context context, Object parent, String method,String mid) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne update = new UpdateOne("MConventionServiceDetail", new String[][]{
                {"id", mid}});
        return initUpdateOne(update);
    }

    public UpdateOne load(Context context, Object parent, String method,String mid) {
        UpdateOne update = get(context, parent, method,mid);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
        return update;
    }
    
    public ApiMConventionServiceDetail set(String mid) {
        get(null, null, null,mid);
        return this;
    }
}
