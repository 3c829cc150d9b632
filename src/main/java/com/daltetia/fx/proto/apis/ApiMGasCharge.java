/*
 * Builds and optionally submits the "MGasCharge" request, sending jid, phone and cardNo as three
 * string pairs under keys of the same names.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGasCharge extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String method, String jid, String phone, String cardNo) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateOne = new UpdateOne("MGasCharge", new String[][]{new String[]{"jid", jid}, new String[]{"phone", phone}, new String[]{"cardNo", cardNo}});
        return this.initUpdateOne(updateOne);
    }

    /**
     * Delegates the building to get, so the context and parent that get stores are what
     * ApiManager.Load receives, then returns that same UpdateOne.
     */
    public UpdateOne load(Context context, Object parent, String method, String jid, String phone, String cardNo) {
        UpdateOne updateOne = get(context, parent, method, jid, phone, cardNo);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    public ApiMGasCharge set(String jid, String phone, String cardNo) {
        get(null, null, null, jid, phone, cardNo);
        return this;
    }

}
