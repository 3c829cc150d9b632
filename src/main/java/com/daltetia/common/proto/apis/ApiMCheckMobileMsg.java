/*
 * Prepares the "MCheckMobileMsg" request with a phone string and a numeric code, with get doing
 * the setup that load and set reuse.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/**
 * Builds the "MCheckMobileMsg" request.
 */
public class ApiMCheckMobileMsg extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String method, String phone, Double code) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // The parameter table holds only strings, so the Double code goes through
        // Util.number2String before it is paired with the key "code".
        UpdateOne update = new UpdateOne("MCheckMobileMsg", new String[][]{{"phone", phone}, {"code", Util.number2String(code)}});
        return initUpdateOne(update);
    }

    public UpdateOne load(Context context, Object parent, String method, String phone, Double code) {
        UpdateOne update = get(context, parent, method, phone, code);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
        return update;
    }

    /**
     * Prepares with null context, parent and method and returns this for chaining.
     */
    public ApiMCheckMobileMsg set(String phone, Double code) {
        get(null, null, null, phone, code);
        return this;
    }
}
