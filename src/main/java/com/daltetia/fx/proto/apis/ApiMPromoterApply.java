/*
 * Builds and optionally submits the "MPromoterApply" request, whose five string pairs are idCard,
 * realName, phone, address and info, in that order, each under a key matching its parameter name.
 * get stores method, context and parent; load submits what get built; and set builds with nulls.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMPromoterApply extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String method, String idCard, String realName, String phone, String address, String info) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateOne = new UpdateOne("MPromoterApply", new String[][]{new String[]{"idCard", idCard}, new String[]{"realName", realName}, new String[]{"phone", phone}, new String[]{"address", address}, new String[]{"info", info}});
        return this.initUpdateOne(updateOne);
    }

    /**
     * Running get before ApiManager.Load matters, because load reads context and parent back from
     * what get has just stored.
     */
    public UpdateOne load(Context context, Object parent, String method, String idCard, String realName, String phone, String address, String info) {
        UpdateOne updateOne = get(context, parent, method, idCard, realName, phone, address, info);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    public ApiMPromoterApply set(String idCard, String realName, String phone, String address, String info) {
        get(null, null, null, idCard, realName, phone, address, info);
        return this;
    }

}
