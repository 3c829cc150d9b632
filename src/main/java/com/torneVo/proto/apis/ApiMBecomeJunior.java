/*
 * Builds and sends the MBecomeJunior request with one targetId parameter. get stores method,
 * context and parent on this object and builds the UpdateOne. load must call get first, because
 * ApiManager.Load reads those values back through getContext and getParent. set runs get with
 * nulls and returns this.
 */
package com.torneVo.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMBecomeJunior extends ApiUpdate {

    public UpdateOne get(Context context, Object p, String method_name, String targetId) {
        this.setMethod(method_name);
        this.setContext(context);
        this.setParent(p);
        UpdateOne one = new UpdateOne("MBecomeJunior", new String[][]{{"targetId", targetId}});
        return this.initUpdateOne(one);
    }

    public UpdateOne load(Context context, Object p, String method_name, String targetId) {
        UpdateOne one = this.get(context, p, method_name, targetId);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{one});
        return one;
    }

    public ApiMBecomeJunior set(String targetId) {
        this.get(null, null, null, targetId);
        return this;
    }

}
