/*
 * Builds a MCatchStoreCoupon request from a numeric type and an ids string. It either returns the
 * request or submits it with ApiManager.Load, using the context and parent that get recorded.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMCatchStoreCoupon extends ApiUpdate {
    public UpdateOne get(Context context, Object parent, String callback, Double type, String ids) {
        this.setMethod(callback);
        setContext(context);
        setParent(parent);
        // type is converted with Util.number2String, while ids travels as one string value, in
        // whatever form the caller built it.
        UpdateOne update = new UpdateOne("MCatchStoreCoupon", new String[][]{{
                "type", Util.number2String(type)
        }, {
                "ids", ids
        }});
        return initUpdateOne(update);
    }

    public UpdateOne load(Context context, Object parent, String callback, Double type, String ids) {
        UpdateOne update = get(context, parent, callback, type, ids);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
        return update;
    }

    public ApiMCatchStoreCoupon set(Double type, String ids) {
        get(null, null, null, type, ids);
        return this;
    }
}
