/*
 * Builds requests for the "MUserStoreList" endpoint, with page and limit or with no parameters.
 * Each get overload stores method, context and parent through the inherited setters and returns an
 * initialised UpdateOne. Each load dispatches it through ApiManager.Load, and each set runs get
 * with nulls and returns this so calls can be chained.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMUserStoreList extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String method,
                         Double page, Double limit) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // Util.number2String turns the Double page and limit into strings before they are paired
        // with their keys.
        UpdateOne au = new UpdateOne("MUserStoreList",
                new String[][]{{"page", Util.number2String(page)},
                        {"limit", Util.number2String(limit)}});
        return initUpdateOne(au);
    }

    public UpdateOne load(Context context, Object parent, String method,
                          Double page, Double limit) {
        UpdateOne au = get(context, parent, method, page, limit);
        // getContext and getParent are read after get has set them, so the load uses this call's
        // context and parent.
        ApiManager.Load(getContext(), getParent(), au);
        return au;
    }

    /**
     * The UpdateOne that get builds is dropped here.
     */
    public ApiMUserStoreList set(Double page, Double limit) {
        get(null, null, null, page, limit);
        return this;
    }

    public UpdateOne get(Context context, Object parent, String method
    ) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // Without parameter rows, the request carries only the endpoint name.
        UpdateOne au = new UpdateOne("MUserStoreList");
        return initUpdateOne(au);
    }

    public UpdateOne load(Context context, Object parent, String method
    ) {
        UpdateOne au = get(context, parent, method);
        ApiManager.Load(getContext(), getParent(), au);
        return au;
    }

    public ApiMUserStoreList set() {
        get(null, null, null);
        return this;
    }
}
