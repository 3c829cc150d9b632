/*
 * Builds and optionally submits the "MGetTradeAreas" request, with regionCode as its only
 * parameter under a key of the same name.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetTradeAreas extends ApiUpdate {

    /**
     * Sets method, context and parent before creating the request, so those values stay on this
     * object for load to read.
     */
    public UpdateOne get(Context context, Object parent, String method, String regionCode) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateOne = new UpdateOne("MGetTradeAreas", new String[][]{new String[]{"regionCode", regionCode}});
        return this.initUpdateOne(updateOne);
    }

    public UpdateOne load(Context context, Object parent, String method, String regionCode) {
        UpdateOne updateOne = get(context, parent, method, regionCode);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    /**
     * Passes nulls for the stored state and returns this.
     */
    public ApiMGetTradeAreas set(String regionCode) {
        get(null, null, null, regionCode);
        return this;
    }

}
