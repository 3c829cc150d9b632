/*
 * Builds requests named MOperateDeskCart for a desk's cart. The full form carries deskId, op,
 * dishId, cateMenuIndex, dishesIndex, userType and userid; the short form carries only deskId, op,
 * userType and userid. Each get stores method, context and parent on the instance and wraps the
 * pairs via initUpdateOne. Each load calls its get and passes that single request to
 * ApiManager.Load with the stored context and parent. The set variants use null for those three
 * and return this.
 */
package com.daltetia.catering.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMOperateDeskCart extends ApiUpdate {

    public UpdateOne get(Context context, Object object, String method, String deskId, Double op, String dishId, String cateMenuIndex, String dishesIndex, Double userType, String userid) {
        setMethod(method);
        setContext(context);
        setParent(object);
        // op and userType are Doubles and pass through Util.number2String; the other values go
        // into the pairs as given.
        UpdateOne localUpdateOne = new UpdateOne("MOperateDeskCart", new String[][]{{"deskId", deskId}, {"op", Util.number2String(op)}, {"dishId", dishId}, {"cateMenuIndex", cateMenuIndex}, {"dishesIndex", dishesIndex}, {"userType", Util.number2String(userType)}, {"userid", userid}});
        return initUpdateOne(localUpdateOne);
    }

    public UpdateOne load(Context context, Object object, String method, String deskId, Double op, String dishId, String cateMenuIndex, String dishesIndex, Double userType, String userid) {
        UpdateOne localUpdateOne = get(context, object, method, deskId, op, dishId, cateMenuIndex, dishesIndex, userType, userid);
        ApiManager.Load(getContext(), getParent(), (new UpdateOne[]{localUpdateOne}));
        return localUpdateOne;
    }

    public ApiMOperateDeskCart set(String deskId, Double op, String dishId, String cateMenuIndex, String dishesIndex, Double userType, String userid) {
        get(null, null, null, deskId, op, dishId, cateMenuIndex, dishesIndex, userType, userid);
        return this;
    }

    public UpdateOne get(Context context, Object object, String method, String deskId, Double op, Double userType, String userid) {
        setMethod(method);
        setContext(context);
        setParent(object);
        // The three dish fields are left out entirely here, not carried as null, and the remaining
        // pairs keep the same relative order as in the full form.
        UpdateOne localUpdateOne = new UpdateOne("MOperateDeskCart", new String[][]{{"deskId", deskId}, {"op", Util.number2String(op)}, {"userType", Util.number2String(userType)}, {"userid", userid}});
        return initUpdateOne(localUpdateOne);
    }

    public UpdateOne load(Context context, Object object, String method, String deskId, Double op, Double userType, String userid) {
        UpdateOne localUpdateOne = get(context, object, method, deskId, op, userType, userid);
        ApiManager.Load(getContext(), getParent(), (new UpdateOne[]{localUpdateOne}));
        return localUpdateOne;
    }

    public ApiMOperateDeskCart set(String deskId, Double op, Double userType, String userid) {
        get(null, null, null, deskId, op, userType, userid);
        return this;
    }
}
