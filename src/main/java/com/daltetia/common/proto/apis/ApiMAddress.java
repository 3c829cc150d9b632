/*
 * Builds a MAddress request keyed by a single id. get or set returns it, while load submits it
 * immediately via ApiManager.Load, using the context and parent that get stored.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMAddress extends ApiUpdate {
    public UpdateOne get(Context context, Object parent, String callback, String id) {
        this.setMethod(callback);
        setContext(context);
        setParent(parent);
        // id is sent as given, with no conversion, as the only parameter row.
        UpdateOne update = new UpdateOne("MAddress", new String[][]{{
                "id", id
        }});
        return initUpdateOne(update);
    }

    public UpdateOne load(Context context, Object parent, String callback, String id) {
        UpdateOne update = get(context, parent, callback, id);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
        return update;
    }

    public ApiMAddress set(String id) {
        get(null, null, null, id);
        return this;
    }
}
