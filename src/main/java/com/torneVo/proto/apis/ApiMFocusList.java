/*
 * Builds and sends the MFocusList request, with overloads that pass a numeric location or no
 * parameters at all. Each get stores method, context and parent on this object before building the
 * UpdateOne. Each load calls get first so that ApiManager.Load reads those values back. set calls
 * get with null context, parent and method and returns this for chaining.
 */
package com.torneVo.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMFocusList extends ApiUpdate {

    public UpdateOne get(Context context, Object p, String method_name, Double location) {
        this.setMethod(method_name);
        this.setContext(context);
        this.setParent(p);
        // Util.number2String turns the Double into the string form that the parameter array
        // requires.
        UpdateOne one = new UpdateOne("MFocusList", new String[][]{{"location", Util.number2String(location)}});
        return this.initUpdateOne(one);
    }

    public UpdateOne load(Context context, Object p, String method_name, Double location) {
        UpdateOne one = this.get(context, p, method_name, location);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{one});
        return one;
    }

    public ApiMFocusList set(Double location) {
        this.get(null, null, null, location);
        return this;
    }

    public UpdateOne get(Context context, Object p, String method_name) {
        this.setMethod(method_name);
        this.setContext(context);
        this.setParent(p);
        // An empty parameter array sends the call with no location.
        UpdateOne one = new UpdateOne("MFocusList", new String[][]{});
        return this.initUpdateOne(one);
    }

    public UpdateOne load(Context context, Object p, String method_name) {
        UpdateOne one = this.get(context, p, method_name);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{one});
        return one;
    }

    public ApiMFocusList set() {
        this.get(null, null, null);
        return this;
    }

}
