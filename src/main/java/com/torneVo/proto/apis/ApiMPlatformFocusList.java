/*
 * Builds and sends the MPlatformFocusList request, either with location and restriction or with no
 * parameters. get records method, context and parent on this object before building the UpdateOne.
 * load calls get first so that ApiManager.Load sees those values through getContext and getParent.
 * set runs get with nulls for context, parent and method and returns this.
 */
package com.torneVo.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMPlatformFocusList extends ApiUpdate {

    public UpdateOne get(Context context, Object p, String method_name, Double location, String restriction) {
        this.setMethod(method_name);
        this.setContext(context);
        this.setParent(p);
        // location is converted with Util.number2String, while restriction is already a string and
        // is passed as given.
        UpdateOne one = new UpdateOne("MPlatformFocusList", new String[][]{{"location", Util.number2String(location)}, {"restriction", restriction}});
        return this.initUpdateOne(one);
    }

    public UpdateOne load(Context context, Object p, String method_name, Double location, String restriction) {
        UpdateOne one = this.get(context, p, method_name, location, restriction);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{one});
        return one;
    }

    public ApiMPlatformFocusList set(Double location, String restriction) {
        this.get(null, null, null, location, restriction);
        return this;
    }

    public UpdateOne get(Context context, Object p, String method_name) {
        this.setMethod(method_name);
        this.setContext(context);
        this.setParent(p);
        // With no arguments, both location and restriction are left out of the request.
        UpdateOne one = new UpdateOne("MPlatformFocusList", new String[][]{});
        return this.initUpdateOne(one);
    }

    public UpdateOne load(Context context, Object p, String method_name) {
        UpdateOne one = this.get(context, p, method_name);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{one});
        return one;
    }

    public ApiMPlatformFocusList set() {
        this.get(null, null, null);
        return this;
    }

}
