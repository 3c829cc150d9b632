/*
 * Builds requests for the "MStoreCollectList" endpoint, either with page and limit or with no
 * parameters. Each get overload stores method, context and parent through the inherited setters
 * and wraps the endpoint name in an UpdateOne. Each load runs get and then passes that UpdateOne
 * to ApiManager.Load, and each set runs get with nulls and returns this so calls can be chained.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMStoreCollectList extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String method,
                         Double page, Double limit) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // Util.number2String turns the Double page and limit into strings, and each is paired with
        // its key in a two-element row.
        UpdateOne au = new UpdateOne("MStoreCollectList",
                new String[][]{{"page", Util.number2String(page)},
                        {"limit", Util.number2String(limit)}});
        return initUpdateOne(au);
    }

    public UpdateOne load(Context context, Object parent, String method,
                          Double page, Double limit) {
        UpdateOne au = get(context, parent, method, page, limit);
        // getContext and getParent are read only after get has called the setters, so the load
        // uses the context and parent passed to this call.
        ApiManager.Load(getContext(), getParent(), au);
        return au;
    }

    /**
     * The UpdateOne that get builds is dropped here, and null is passed to the method, context and
     * parent setters.
     */
    public ApiMStoreCollectList set(Double page, Double limit) {
        get(null, null, null, page, limit);
        return this;
    }

    public UpdateOne get(Context context, Object parent, String method
    ) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // With no parameter rows, the UpdateOne carries only the endpoint name.
        UpdateOne au = new UpdateOne("MStoreCollectList");
        return initUpdateOne(au);
    }

    public UpdateOne load(Context context, Object parent, String method
    ) {
        UpdateOne au = get(context, parent, method);
        ApiManager.Load(getContext(), getParent(), au);
        return au;
    }

    public ApiMStoreCollectList set() {
        get(null, null, null);
        return this;
    }
}
