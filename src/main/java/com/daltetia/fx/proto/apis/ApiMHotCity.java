/*
 * Prepares the parameterless "MHotCity" request, with get doing the setup that load and set reuse.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * Builds the "MHotCity" request, which has no parameters; the answer is an MCityList.
 */
public class ApiMHotCity extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String method) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne update = new UpdateOne("MHotCity", new String[][]{});
        return initUpdateOne(update);
    }

    /**
     * Calls get first so the getters hold the context and parent that ApiManager.Load needs.
     */
    public UpdateOne load(Context context, Object parent, String method) {
        UpdateOne update = get(context, parent, method);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
        return update;
    }

    /**
     * Drops the UpdateOne from get and returns this for chaining.
     */
    public ApiMHotCity set() {
        get(null, null, null);
        return this;
    }
}
