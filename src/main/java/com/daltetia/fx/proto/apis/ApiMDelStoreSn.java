/*
 * Builds and optionally submits the "MDelStoreSn" request, which sends mid under the key "id"
 * rather than "mid".
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMDelStoreSn extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String method, String mid) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateOne = new UpdateOne("MDelStoreSn", new String[][]{new String[]{"id", mid}});
        return this.initUpdateOne(updateOne);
    }

    /**
     * Order matters here: get stores context and parent, and only afterwards do getContext and
     * getParent hand them to ApiManager.Load; the UpdateOne returned is the same one that was
     * submitted.
     */
    public UpdateOne load(Context context, Object parent, String method, String mid) {
        UpdateOne updateOne = get(context, parent, method, mid);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    public ApiMDelStoreSn set(String mid) {
        get(null, null, null, mid);
        return this;
    }

}
