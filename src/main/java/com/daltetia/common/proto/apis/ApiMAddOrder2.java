/*
 * Builds a MAddOrder2 request from a content string and a numeric type, without any orders object.
 * get and set return or prepare the request, while load submits it at once.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMAddOrder2 extends ApiUpdate {
    public UpdateOne get(Context context, Object parent, String callback, String content, Double type) {
        this.setMethod(callback);
        setContext(context);
        setParent(parent);
        // Pairs go in as {key, value} rows in this order: content is sent unchanged, and type is
        // first turned into text by Util.number2String.
        UpdateOne update = new UpdateOne("MAddOrder2", new String[][]{{
                "content", content
        }, {
                "type", Util.number2String(type)
        }});
        return initUpdateOne(update);
    }

    public UpdateOne load(Context context, Object parent, String callback, String content, Double type) {
        UpdateOne update = get(context, parent, callback, content, type);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
        return update;
    }

    public ApiMAddOrder2 set(String content, Double type) {
        get(null, null, null, content, type);
        return this;
    }
}
