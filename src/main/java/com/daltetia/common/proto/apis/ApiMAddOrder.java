/*
 * Builds a MAddOrder request whose only named parameter is type, sent alongside the orders object,
 * and dispatches it through ApiManager when load is used. load reads back the context and parent
 * that get kept on the instance and submits with those.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMAddOrder extends ApiUpdate {
    public UpdateOne get(Context context, Object parent, String callback, Double type, Object orders) {
        this.setMethod(callback);
        setContext(context);
        setParent(parent);
        // type is a Double and is sent as the text that Util.number2String makes of it.
        UpdateOne update = new UpdateOne("MAddOrder", new String[][]{{
                "type", Util.number2String(type)
        }}, orders);
        return initUpdateOne(update);
    }

    public UpdateOne load(Context context, Object parent, String callback, Double type, Object orders) {
        UpdateOne update = get(context, parent, callback, type, orders);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
        return update;
    }

    public ApiMAddOrder set(Double type, Object orders) {
        get(null, null, null, type, orders);
        return this;
    }
}
