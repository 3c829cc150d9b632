/*
 * Builds a MApplyCertification request either with a title row or with no parameters at all, and
 * returns or submits it. Each get variant records callback, context and parent before building.
 * load relies on this when it reads them back for ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMApplyCertification extends ApiUpdate {
    public UpdateOne get(Context context, Object parent, String callback, String title) {
        this.setMethod(callback);
        setContext(context);
        setParent(parent);
        UpdateOne update = new UpdateOne("MApplyCertification", new String[][]{{
                "title", title
        }});
        return initUpdateOne(update);
    }

    public UpdateOne load(Context context, Object parent, String callback, String title) {
        UpdateOne update = get(context, parent, callback, title);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
        return update;
    }

    public ApiMApplyCertification set(String title) {
        get(null, null, null, title);
        return this;
    }
    /**
     * In the no-argument variant the parameter table is empty, so no title key is sent.
     */
    public UpdateOne get(Context context, Object parent, String callback) {
        this.setMethod(callback);
        setContext(context);
        setParent(parent);
        UpdateOne update = new UpdateOne("MApplyCertification", new String[][]{});
        return initUpdateOne(update);
    }

    public UpdateOne load(Context context, Object parent, String callback) {
        UpdateOne update = get(context, parent, callback);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
        return update;
    }

    /**
     * Java resolves set() and set(String) by arity, so passing a null title still selects the
     * titled variant, not this one.
     */
    public ApiMApplyCertification set() {
        get(null, null, null);
        return this;
    }
}
