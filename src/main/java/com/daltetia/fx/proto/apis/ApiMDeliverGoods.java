/*
 * Builds and optionally submits the "MDeliverGoods" request with two parameter pairs: mid under
 * "id", followed by shipCode under "shipCode".
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMDeliverGoods extends ApiUpdate {

    /**
     * Records method, context and parent, then wraps the request through initUpdateOne; a null
     * shipCode goes into the array as it is, since no check is made here.
     */
    public UpdateOne get(Context context, Object parent, String method, String mid, String shipCode) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateOne = new UpdateOne("MDeliverGoods", new String[][]{new String[]{"id", mid}, new String[]{"shipCode", shipCode}});
        return this.initUpdateOne(updateOne);
    }

    public UpdateOne load(Context context, Object parent, String method, String mid, String shipCode) {
        UpdateOne updateOne = get(context, parent, method, mid, shipCode);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    public ApiMDeliverGoods set(String mid, String shipCode) {
        get(null, null, null, mid, shipCode);
        return this;
    }

}
