/*
 * Builds requests for the MSoldServices service and can send them through ApiManager. Each get
 * overload stores method, context and parent on the inherited ApiUpdate state, then wraps the
 * service name and its name/value pairs in an UpdateOne that initUpdateOne finishes. Each load
 * calls get and then reads context and parent back through getContext and getParent, so get has to
 * run first. The set overloads call get with null context, parent and method and return this for
 * chaining.
 */
package com.galtelix.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMSoldServices extends ApiUpdate {

    // [ Service:MSoldServices ]
    public UpdateOne get(Context context, Object parent, String method, String state, Double page, Double limit) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne mUpdateOne = new UpdateOne("MSoldServices", new String[][]{
                {"state", state},
                {"page", Util.number2String(page)},
                {"limit", Util.number2String(limit)}
        });
        return initUpdateOne(mUpdateOne);
    }

    public ApiMSoldServices set(String state, Double page, Double limit) {

        get(null, null, null, state, page, limit);
        return this;
    }

    public UpdateOne load(Context context, Object parent, String method, String state, Double page, Double limit) {
        UpdateOne mUpdateOne = get(context, parent, method, state, page, limit);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{mUpdateOne});
        return mUpdateOne;
    }


    // [ Service:MSoldServices ] 不带任何限制参数
    public UpdateOne get(Context context, Object parent, String method) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne mUpdateOne = new UpdateOne("MSoldServices", new String[][]{

        });
        return initUpdateOne(mUpdateOne);
    }

    public ApiMSoldServices set() {

        get(null, null, null);
        return this;
    }

    public UpdateOne load(Context context, Object parent, String method) {
        UpdateOne mUpdateOne = get(context, parent, method);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{mUpdateOne});
        return mUpdateOne;
    }
}
