/*
 * Builds requests for the "MToPayCreditVip" endpoint with an id and a payCate value. get records
 * method, context and parent and returns the initialised UpdateOne, load passes it to
 * ApiManager.Load, and set runs get with nulls and returns this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMToPayCreditVip extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String method,
                         String mid, Double payCate) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // mid is sent under the key "id", and payCate is converted from Double to a string by
        // Util.number2String.
        UpdateOne au = new UpdateOne("MToPayCreditVip",
                new String[][]{{"id", mid},
                        {"payCate", Util.number2String(payCate)}});
        return initUpdateOne(au);
    }

    public UpdateOne load(Context context, Object parent, String method,
                          String mid, Double payCate) {
        UpdateOne au = get(context, parent, method, mid, payCate);
        ApiManager.Load(getContext(), getParent(), au);
        return au;
    }

    /**
     * Passes null for method, context and parent, and ignores the UpdateOne that get returns.
     */
    public ApiMToPayCreditVip set(String mid, Double payCate) {
        get(null, null, null, mid, payCate);
        return this;
    }
}
