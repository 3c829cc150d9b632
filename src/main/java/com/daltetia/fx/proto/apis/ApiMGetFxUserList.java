/*
 * Builds and optionally submits the "MGetFxUserList" request in two forms. The paged overloads
 * send "page" and "limit", with each Double turned into text by Util.number2String. The
 * parameterless overloads pass an empty String[0][0] array, so the request carries no pairs at
 * all. Each form has a get, a load and a set, and both load and set are built on the matching get.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMGetFxUserList extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String method, Double page, Double limit) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateOne = new UpdateOne("MGetFxUserList", new String[][]{new String[]{"page", Util.number2String(page)}, new String[]{"limit", Util.number2String(limit)}});
        return this.initUpdateOne(updateOne);
    }

    public UpdateOne load(Context context, Object parent, String method, Double page, Double limit) {
        UpdateOne updateOne = get(context, parent, method, page, limit);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    public ApiMGetFxUserList set(Double page, Double limit) {
        get(null, null, null, page, limit);
        return this;
    }

    /**
     * Follows the same stored-state steps as the paged get, but the request carries zero parameter
     * pairs.
     */
    public UpdateOne get(Context context, Object parent, String method) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateOne = new UpdateOne("MGetFxUserList", new String[0][0]);
        return this.initUpdateOne(updateOne);
    }

    public UpdateOne load(Context context, Object parent, String method) {
        UpdateOne updateOne = get(context, parent, method);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    /**
     * Builds the empty request with null context, parent and method, and returns this.
     */
    public ApiMGetFxUserList set() {
        get(null, null, null);
        return this;
    }

}
