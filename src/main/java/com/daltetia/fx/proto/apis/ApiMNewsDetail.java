/*
 * Builds and optionally submits the "MNewsDetail" request, sending mid under the key "id".
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMNewsDetail extends ApiUpdate {

    /**
     * Writes method, context and parent onto this object, then creates the request and returns the
     * result of initUpdateOne, which load then submits.
     */
    public UpdateOne get(Context context, Object parent, String method, String mid) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateOne = new UpdateOne("MNewsDetail", new String[][]{new String[]{"id", mid}});
        return this.initUpdateOne(updateOne);
    }

    public UpdateOne load(Context context, Object parent, String method, String mid) {
        UpdateOne updateOne = get(context, parent, method, mid);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    /**
     * Builds the request without submitting it and returns this.
     */
    public ApiMNewsDetail set(String mid) {
        get(null, null, null, mid);
        return this;
    }

}
