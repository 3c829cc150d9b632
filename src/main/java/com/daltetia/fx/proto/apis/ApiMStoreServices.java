/*
 * Builds requests for the "MStoreServices" endpoint, with a keywords parameter or with none. The
 * get overloads fill method, context and parent on the inherited ApiUpdate state and return the
 * initialised UpdateOne. load dispatches that object through ApiManager.Load using the stored
 * context and parent, and set prepares the instance with nulls and returns it.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMStoreServices extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String method,
                         String keywords) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // keywords is passed through unconverted as the one parameter row.
        UpdateOne au = new UpdateOne("MStoreServices",
                new String[][]{{"keywords", keywords}});
        return initUpdateOne(au);
    }

    public UpdateOne load(Context context, Object parent, String method,
                          String keywords) {
        UpdateOne au = get(context, parent, method, keywords);
        // This relies on get having run first, since the context and parent read here are the ones
        // it stored.
        ApiManager.Load(getContext(), getParent(), au);
        return au;
    }

    /**
     * The UpdateOne is discarded, and null is passed for method, context and parent.
     */
    public ApiMStoreServices set(String keywords) {
        get(null, null, null, keywords);
        return this;
    }

    public UpdateOne get(Context context, Object parent, String method
    ) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // The request carries only the endpoint name, with no parameter rows.
        UpdateOne au = new UpdateOne("MStoreServices");
        return initUpdateOne(au);
    }

    public UpdateOne load(Context context, Object parent, String method
    ) {
        UpdateOne au = get(context, parent, method);
        ApiManager.Load(getContext(), getParent(), au);
        return au;
    }

    public ApiMStoreServices set() {
        get(null, null, null);
        return this;
    }
}
