/*
 * Prepares the MVisitCityList request, whose parameter array is empty. get stores the method,
 * context and parent through the inherited setters, then builds the UpdateOne and passes it
 * through initUpdateOne. load builds the request the same way and submits it at once. set calls
 * get with nulls and returns this for chaining.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * Builds the "MVisitCityList" request, which has no parameters; the answer is an MCityList.
 */
public class ApiMVisitCityList extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String method) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne update = new UpdateOne("MVisitCityList", new String[][]{});
        return initUpdateOne(update);
    }

    public UpdateOne load(Context context, Object parent, String method) {
        UpdateOne update = get(context, parent, method);
        // The context and parent passed here are read back after get has set them, and the request
        // is sent alone in a one-element array.
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
        return update;
    }

    public ApiMVisitCityList set() {
        get(null, null, null);
        // The UpdateOne built by get is discarded; only the object's own state is kept.
        return this;
    }
}
