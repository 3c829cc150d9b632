/*
 * Builds and optionally submits the "MPhoneCharge" request with two string pairs, "jid" and then
 * "phone", taken unchanged from the arguments.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMPhoneCharge extends ApiUpdate {

    /**
     * Stores method, context and parent before building, so that load can read context and parent
     * back once this method returns.
     */
    public UpdateOne get(Context context, Object parent, String method, String jid, String phone) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateOne = new UpdateOne("MPhoneCharge", new String[][]{new String[]{"jid", jid}, new String[]{"phone", phone}});
        return this.initUpdateOne(updateOne);
    }

    public UpdateOne load(Context context, Object parent, String method, String jid, String phone) {
        UpdateOne updateOne = get(context, parent, method, jid, phone);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    /**
     * Uses null stored state and returns this for chaining.
     */
    public ApiMPhoneCharge set(String jid, String phone) {
        get(null, null, null, jid, phone);
        return this;
    }

}
