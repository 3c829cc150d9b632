/*
 * Builds MVerifyServiceOrder requests from a code and a qrCode string. get stores method, context
 * and parent on the ApiUpdate base and hands the UpdateOne to initUpdateOne. load calls get and
 * then passes the stored context and parent to ApiManager.Load; set calls get with nulls and
 * returns this.
 */
package com.galtelix.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMVerifyServiceOrder extends ApiUpdate {

    // [ Service:MVerifyServiceOrder ]
    public UpdateOne get(Context context, Object parent, String method, String code, String qrCode) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne mUpdateOne = new UpdateOne("MVerifyServiceOrder", new String[][]{
                {"code", code},
                {"qrCode", qrCode}
        });
        return initUpdateOne(mUpdateOne);
    }

    public ApiMVerifyServiceOrder set(String code, String qrCode) {

        get(null, null, null, code, qrCode);
        return this;
    }

    public UpdateOne load(Context context, Object parent, String method, String code, String qrCode) {
        UpdateOne mUpdateOne = get(context, parent, method, code, qrCode);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{mUpdateOne});
        return mUpdateOne;
    }

}
