/*
 * Builds a MDelShopCart request from one ids string and either returns it or submits it through
 * ApiManager.Load, using the context and parent that get stored.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMDelShopCart extends ApiUpdate {
    public UpdateOne get(Context context, Object parent, String callback, String ids) {
        this.setMethod(callback);
        setContext(context);
        setParent(parent);
        // ids goes out as a single value under one key, so the request always has exactly one row
        // however many ids the string names.
        UpdateOne update = new UpdateOne("MDelShopCart", new String[][]{{
                "ids", ids
        }});
        return initUpdateOne(update);
    }

    public UpdateOne load(Context context, Object parent, String callback, String ids) {
        UpdateOne update = get(context, parent, callback, ids);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
        return update;
    }

    public ApiMDelShopCart set(String ids) {
        get(null, null, null, ids);
        return this;
    }
}
