/*
 * Builds requests for the "MUpdateStorePanoramaView" endpoint carrying one panoramaId string. get
 * stores method, context and parent and wraps the parameter in an UpdateOne, load dispatches it
 * through ApiManager.Load, and set prepares it and returns this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMUpdateStorePanoramaView extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String method,
                         String panoramaId) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // panoramaId is sent unconverted as the only parameter row.
        UpdateOne au = new UpdateOne("MUpdateStorePanoramaView",
                new String[][]{{"panoramaId", panoramaId}});
        return initUpdateOne(au);
    }

    public UpdateOne load(Context context, Object parent, String method,
                          String panoramaId) {
        UpdateOne au = get(context, parent, method, panoramaId);
        // This runs after get, so the context and parent it reads are this call's arguments.
        ApiManager.Load(getContext(), getParent(), au);
        return au;
    }

    public ApiMUpdateStorePanoramaView set(String panoramaId) {
        get(null, null, null, panoramaId);
        return this;
    }
}
