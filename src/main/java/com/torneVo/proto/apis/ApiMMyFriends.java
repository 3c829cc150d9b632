/*
 * Builds and sends the MMyFriends request, either with page and limit or with no parameters. get
 * records method, context and parent on this object and builds the UpdateOne. load runs get before
 * ApiManager.Load, so getContext and getParent return what get just stored. set configures the
 * parameters with nulls in place of context, parent and method, and returns this.
 */
package com.torneVo.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMMyFriends extends ApiUpdate {

    public UpdateOne get(Context context, Object p, String method_name, Double page, Double limit) {
        this.setMethod(method_name);
        this.setContext(context);
        this.setParent(p);
        // Both Doubles go through Util.number2String because every parameter value is a string.
        // page comes before limit in the array.
        UpdateOne one = new UpdateOne("MMyFriends", new String[][]{{"page", Util.number2String(page)}, {"limit", Util.number2String(limit)}});
        return this.initUpdateOne(one);
    }

    public UpdateOne load(Context context, Object p, String method_name, Double page, Double limit) {
        UpdateOne one = this.get(context, p, method_name, page, limit);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{one});
        return one;
    }

    public ApiMMyFriends set(Double page, Double limit) {
        this.get(null, null, null, page, limit);
        return this;
    }

    public UpdateOne get(Context context, Object p, String method_name) {
        this.setMethod(method_name);
        this.setContext(context);
        this.setParent(p);
        UpdateOne one = new UpdateOne("MMyFriends", new String[][]{});
        return this.initUpdateOne(one);
    }

    public UpdateOne load(Context context, Object p, String method_name) {
        UpdateOne one = this.get(context, p, method_name);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{one});
        return one;
    }

    public ApiMMyFriends set() {
        this.get(null, null, null);
        return this;
    }

}
