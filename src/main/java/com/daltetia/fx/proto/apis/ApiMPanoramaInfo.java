/*
 * Builds and optionally submits the "MPanoramaInfo" request, which sends mid under the key "id".
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMPanoramaInfo extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String method, String mid) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateOne = new UpdateOne("MPanoramaInfo", new String[][]{new String[]{"id", mid}});
        return this.initUpdateOne(updateOne);
    }

    /**
     * Calls get so that the context and parent are stored before getContext and getParent read
     * them for ApiManager.Load, then returns that UpdateOne.
     */
    public UpdateOne load(Context context, Object parent, String method, String mid) {
        UpdateOne updateOne = get(context, parent, method, mid);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    /**
     * Returns this, not the UpdateOne.
     */
    public ApiMPanoramaInfo set(String mid) {
        get(null, null, null, mid);
        return this;
    }

}
