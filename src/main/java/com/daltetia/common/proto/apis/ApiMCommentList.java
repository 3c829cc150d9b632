/*
 * Builds a MCommentList request from page, limit and goodsId. It returns the request or submits it
 * via ApiManager.Load with the context and parent stored by get.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMCommentList extends ApiUpdate {
    public UpdateOne get(Context context, Object parent, String callback, String page, String limit, String goodsId) {
        this.setMethod(callback);
        setContext(context);
        setParent(parent);
        // page and limit are taken as Strings, not numbers, so they are sent as given with no
        // Util.number2String step and the caller formats them.
        UpdateOne update = new UpdateOne("MCommentList", new String[][]{{
                "page", page
        }, {
                "limit", limit
        }, {
                "goodsId", goodsId
        }});
        return initUpdateOne(update);
    }

    public UpdateOne load(Context context, Object parent, String callback, String page, String limit, String goodsId) {
        UpdateOne update = get(context, parent, callback, page, limit, goodsId);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
        return update;
    }

    public ApiMCommentList set(String page, String limit, String goodsId) {
        get(null, null, null, page, limit, goodsId);
        return this;
    }
}
