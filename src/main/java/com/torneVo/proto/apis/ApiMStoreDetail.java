/*
 * Builds and sends the MStoreDetail request for one store. get stores method, context and parent
 * and builds the UpdateOne. load calls get before ApiManager.Load reads those values back, and set
 * runs get with nulls and returns this.
 */
package com.torneVo.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMStoreDetail extends ApiUpdate {

    public UpdateOne get(Context context, Object p, String method_name, String mid) {
        this.setMethod(method_name);
        this.setContext(context);
        this.setParent(p);
        // The mid argument is sent under the key id.
        UpdateOne one = new UpdateOne("MStoreDetail", new String[][]{{"id", mid}});
        return this.initUpdateOne(one);
    }

    public UpdateOne load(Context context, Object p, String method_name, String mid) {
        UpdateOne one = this.get(context, p, method_name, mid);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{one});
        return one;
    }

    public ApiMStoreDetail set(String mid) {
        this.get(null, null, null, mid);
        return this;
    }

}
