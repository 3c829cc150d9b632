/*
 * Builds requests for the "MStoreSnList" endpoint with one parameterId string. get stores method,
 * context and parent and returns the UpdateOne, load dispatches it through ApiManager.Load, and
 * set prepares the instance with nulls and returns it.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMStoreSnList extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String method,
                         String parentId) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // parentId is sent as given under the key "parentId".
        UpdateOne au = new UpdateOne("MStoreSnList",
                new String[][]{{"parentId", parentId}});
        return initUpdateOne(au);
    }

    public UpdateOne load(Context context, Object parent, String method,
                          String parentId) {
        UpdateOne au = get(context, parent, method, parentId);
        // Uses the context and parent that get stored just before.
        ApiManager.Load(getContext(), getParent(), au);
        return au;
    }

    public ApiMStoreSnList set(String parentId) {
        get(null, null, null, parentId);
        return this;
    }

}
