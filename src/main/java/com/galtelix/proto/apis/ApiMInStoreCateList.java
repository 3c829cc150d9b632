/*
 * Requests "MInStoreCateList" with one pair, mid sent under the key "id". get stores method,
 * context and parent before building the UpdateOne. load calls get and then ApiManager.Load with
 * those stored values. set runs get with null context, parent and method and returns this.
 */
package com.galtelix.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMInStoreCateList extends ApiUpdate {
    
    public UpdateOne get(Context context, Object parent, String method,String mid) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne update = new UpdateOne("MInStoreCateList", new String[][]{
                {"id", mid}});
        return initUpdateOne(update);
    }

    public UpdateOne load(Context context, Object parent, String method,String mid) {
        UpdateOne update = get(context, parent, method,mid);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
        return update;
    }
    
    public ApiMInStoreCateList set(String mid) {
        get(null, null, null,mid);
        return this;
    }
}
