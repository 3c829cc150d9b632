/*
 * Requests "MServicesDetail" with two String pairs: mid under "id", and category as given. get
 * stores method, context and parent and builds the UpdateOne through initUpdateOne. load follows
 * get with ApiManager.Load using the stored context and parent. set calls get with nulls and
 * returns this.
 */
package com.galtelix.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMServicesDetail extends ApiUpdate {
    
    public UpdateOne get(Context context, Object parent, String method,String mid,String category) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne update = new UpdateOne("MServicesDetail", new String[][]{
                {"id", mid},
                {"category", category}});
        return initUpdateOne(update);
    }

    public UpdateOne load(Context context, Object parent, String method,String mid,String category) {
        UpdateOne update = get(context, parent, method,mid,category);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
        return update;
    }
    
    public ApiMServicesDetail set(String mid,String category) {
        get(null, null, null,mid,category);
        return this;
    }
}
