/*
 * Builds and sends the MSearchStore request with a single keyword parameter. get stores method,
 * context and parent on this object and builds the UpdateOne. load calls get first so that
 * ApiManager.Load reads them back via getContext and getParent. set runs get with nulls and
 * returns this.
 */
package com.torneVo.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMSearchStore extends ApiUpdate {

    public UpdateOne get(Context context, Object p, String method_name, String keyword) {
        this.setMethod(method_name);
        this.setContext(context);
        this.setParent(p);
        UpdateOne one = new UpdateOne("MSearchStore", new String[][]{{"keyword", keyword}});
        return this.initUpdateOne(one);
    }

    public UpdateOne load(Context context, Object p, String method_name, String keyword) {
        UpdateOne one = this.get(context, p, method_name, keyword);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{one});
        return one;
    }

    public ApiMSearchStore set(String keyword) {
        this.get(null, null, null, keyword);
        return this;
    }

}
