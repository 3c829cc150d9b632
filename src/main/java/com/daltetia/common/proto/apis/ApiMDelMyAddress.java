/*
 * Builds a MDelMyAddress request with a single id row. load also hands it to ApiManager.Load,
 * reading the context and parent that get has just set on this instance.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMDelMyAddress extends ApiUpdate {
    public UpdateOne get(Context context, Object parent, String callback, String id) {
        this.setMethod(callback);
        setContext(context);
        setParent(parent);
        // id is inserted as given, and the table has exactly one row.
        UpdateOne update = new UpdateOne("MDelMyAddress", new String[][]{{
                "id", id
        }});
        return initUpdateOne(update);
    }

    public UpdateOne load(Context context, Object parent, String callback, String id) {
        UpdateOne update = get(context, parent, callback, id);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
        return update;
    }

    public ApiMDelMyAddress set(String id) {
        get(null, null, null, id);
        return this;
    }
}
