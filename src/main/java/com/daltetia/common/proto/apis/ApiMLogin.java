/*
 * Prepares the "MLogin" request with four string parameters, with get doing the setup that load
 * and set reuse.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * Builds the "MLogin" request.
 */
public class ApiMLogin extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String method, String account, String password, String device, String cid) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // Pairs go in this order under the keys account, password, device and cid; a null argument
        // is placed in the table as is.
        UpdateOne update = new UpdateOne("MLogin", new String[][]{{"account", account}, {"password", password}, {"device", device}, {"cid", cid}});
        return initUpdateOne(update);
    }

    public UpdateOne load(Context context, Object parent, String method, String account, String password, String device, String cid) {
        UpdateOne update = get(context, parent, method, account, password, device, cid);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
        return update;
    }

    /**
     * Prepares without context, parent or method and returns this for chaining.
     */
    public ApiMLogin set(String account, String password, String device, String cid) {
        get(null, null, null, account, password, device, cid);
        return this;
    }
}
