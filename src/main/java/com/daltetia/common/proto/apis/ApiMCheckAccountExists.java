/*
 * Builds a MCheckAccountExists request that carries one account string. get and set only prepare
 * it, while load also sends it through ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMCheckAccountExists extends ApiUpdate {
    public UpdateOne get(Context context, Object parent, String callback, String account) {
        this.setMethod(callback);
        setContext(context);
        setParent(parent);
        UpdateOne update = new UpdateOne("MCheckAccountExists", new String[][]{{
                "account", account
        }});
        return initUpdateOne(update);
    }

    public UpdateOne load(Context context, Object parent, String callback, String account) {
        // load delegates to get first, so the context and parent it passes on are the ones just
        // supplied.
        UpdateOne update = get(context, parent, callback, account);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
        return update;
    }

    public ApiMCheckAccountExists set(String account) {
        get(null, null, null, account);
        return this;
    }
}
