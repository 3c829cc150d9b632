/*
 * Builds requests for the "MStoreFoods" endpoint, with a keywords parameter or with none. As in
 * the other request classes, get fills the inherited method, context and parent and returns the
 * initialised UpdateOne, load then dispatches it through ApiManager.Load, and set only prepares
 * the instance and returns it.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMStoreFoods extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String method,
                         String keywords) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // keywords is already a string, so it goes into its row unconverted.
        UpdateOne au = new UpdateOne("MStoreFoods",
                new String[][]{{"keywords", keywords}});
        return initUpdateOne(au);
    }

    public UpdateOne load(Context context, Object parent, String method,
                          String keywords) {
        UpdateOne au = get(context, parent, method, keywords);
        // This must come after get, because the context and parent it reads are the ones get has
        // just stored.
        ApiManager.Load(getContext(), getParent(), au);
        return au;
    }

    /**
     * Passes null for method, context and parent, and ignores the UpdateOne get returns.
     */
    public ApiMStoreFoods set(String keywords) {
        get(null, null, null, keywords);
        return this;
    }

    public UpdateOne get(Context context, Object parent, String method
    ) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // This overload sends no keywords row at all.
        UpdateOne au = new UpdateOne("MStoreFoods");
        return initUpdateOne(au);
    }

    public UpdateOne load(Context context, Object parent, String method
    ) {
        UpdateOne au = get(context, parent, method);
        ApiManager.Load(getContext(), getParent(), au);
        return au;
    }

    public ApiMStoreFoods set() {
        get(null, null, null);
        return this;
    }
}
