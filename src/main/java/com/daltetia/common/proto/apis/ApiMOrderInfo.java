/*
 * Prepares the "MOrderInfo" request for one id, with get doing the setup that load and set reuse.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * Builds the "MOrderInfo" request.
 */
public class ApiMOrderInfo extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String method, String mid) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // The argument named mid is sent under the key "id", so the key, not the parameter name,
        // is what the request carries.
        UpdateOne update = new UpdateOne("MOrderInfo", new String[][]{{"id", mid}});
        return initUpdateOne(update);
    }

    public UpdateOne load(Context context, Object parent, String method, String mid) {
        UpdateOne update = get(context, parent, method, mid);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
        return update;
    }

    /**
     * Returns this for chaining after preparing with nulls.
     */
    public ApiMOrderInfo set(String mid) {
        get(null, null, null, mid);
        return this;
    }
}
