/*
 * Builds and optionally submits the "MEditCollect" request with the parameters "type", "id" and
 * "op", in that order. The two Double arguments go through Util.number2String before being paired
 * with their keys, while mid is sent as it is under "id".
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMEditCollect extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String method, Double type, String mid, Double op) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateOne = new UpdateOne("MEditCollect", new String[][]{new String[]{"type", Util.number2String(type)}, new String[]{"id", mid}, new String[]{"op", Util.number2String(op)}});
        return this.initUpdateOne(updateOne);
    }

    public UpdateOne load(Context context, Object parent, String method, Double type, String mid, Double op) {
        UpdateOne updateOne = get(context, parent, method, type, mid, op);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    /**
     * Uses null context, parent and method, and returns this rather than the UpdateOne.
     */
    public ApiMEditCollect set(Double type, String mid, Double op) {
        get(null, null, null, type, mid, op);
        return this;
    }

}
