/*
 * Builds and sends requests under the name "MCommitServiceOrder" in two shapes: a full form with
 * thirteen key/value pairs and a short form with only the id and five numeric fields. Each get
 * overload stores method, context and parent in inherited state, packs its arguments into an
 * UpdateOne and passes it through initUpdateOne. Each load overload calls the matching get and
 * then hands that single UpdateOne to ApiManager.Load, reading context and parent back through the
 * getters, so get has to run first. The set overloads run get with null context, parent and method
 * and return this for chaining.
 */
package com.galtelix.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMCommitServiceOrder extends ApiUpdate {

    /**
     * Full form: the caller's mid is sent under the key "id". Double arguments go through
     * Util.number2String, while String arguments are placed in the pairs unchanged. The pairs
     * follow the parameter order.
     */
    public UpdateOne get(Context context, Object parent, String method, String mid, String orderTime,
                         Double personNum, String linkman, String contactPhone, String storeCouponId,
                         String platformCouponId, String info, Double isTotalPay, Double discountToCashType,
                         Double category, Double buyType, Double orderNum) {
        // These setters run before the UpdateOne is built, so load, which reads getContext and
        // getParent afterwards, sees exactly the values passed here.
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne update = new UpdateOne("MCommitServiceOrder", new String[][]{
                {"id", mid},
                {"orderTime", orderTime},
                {"personNum", Util.number2String(personNum)},
                {"linkman", linkman},
                {"contactPhone", contactPhone},
                {"storeCouponId", storeCouponId},
                {"platformCouponId", platformCouponId},
                {"info", info},
                {"isTotalPay", Util.number2String(isTotalPay)},
                {"discountToCashType", Util.number2String(discountToCashType)},
                {"category", Util.number2String(category)},
                {"buyType", Util.number2String(buyType)},
                {"orderNum", Util.number2String(orderNum)}});
        return initUpdateOne(update);
    }

    /**
     * Builds the full-form request through get and dispatches it at once; the UpdateOne returned
     * is the same object given to ApiManager.Load.
     */
    public UpdateOne load(Context context, Object parent, String method, String mid, String orderTime,
                          Double personNum, String linkman, String contactPhone, String storeCouponId,
                          String platformCouponId, String info, Double isTotalPay, Double discountToCashType,
                          Double category, Double buyType, Double orderNum) {
        UpdateOne update = get(context, parent, method, mid, orderTime, personNum, linkman, contactPhone, storeCouponId,
                platformCouponId, info, isTotalPay, discountToCashType, category, buyType, orderNum);
        // Context and parent come from the inherited getters rather than the parameters, so they
        // hold what get stored just above.
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
        return update;
    }

    /**
     * Runs the full-form get with null context, parent and method and ignores the UpdateOne it
     * returns. Only the inherited state changed by get and initUpdateOne remains, and this is
     * returned so calls can be chained.
     */
    public ApiMCommitServiceOrder set(String mid, String orderTime, Double personNum, String linkman,
                                      String contactPhone, String storeCouponId, String platformCouponId, String info,
                                      Double isTotalPay, Double discountToCashType, Double category, Double buyType,
                                      Double orderNum) {
        get(null, null, null, mid, orderTime, personNum, linkman, contactPhone, storeCouponId, platformCouponId,
                info, isTotalPay, discountToCashType, category, buyType, orderNum);
        return this;
    }

    /**
     * Short form: sends only id plus isTotalPay, discountToCashType, category, buyType and
     * orderNum. The time, person count, contact, coupon and info fields of the full form are left
     * out.
     */
    public UpdateOne get(Context context, Object parent, String method, String mid, Double isTotalPay,
                         Double discountToCashType, Double category, Double buyType, Double orderNum) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne update = new UpdateOne("MCommitServiceOrder", new String[][]{
                {"id", mid},
                {"isTotalPay", Util.number2String(isTotalPay)},
                {"discountToCashType", Util.number2String(discountToCashType)},
                {"category", Util.number2String(category)},
                {"buyType", Util.number2String(buyType)},
                {"orderNum", Util.number2String(orderNum)}});
        return initUpdateOne(update);
    }

    /**
     * Short-form counterpart of the full load, with the same get-then-ApiManager.Load order and
     * the six-pair request.
     */
    public UpdateOne load(Context context, Object parent, String method, String mid, Double isTotalPay,
                          Double discountToCashType, Double category, Double buyType, Double orderNum) {
        UpdateOne update = get(context, parent, method, mid, isTotalPay, discountToCashType, category, buyType,
                orderNum);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
        return update;
    }

    /**
     * Short-form set: it passes the same null context, parent and method as the full set and
     * returns this.
     */
    public ApiMCommitServiceOrder set(String mid, Double isTotalPay, Double discountToCashType, Double category,
                                      Double buyType, Double orderNum) {
        get(null, null, null, mid, isTotalPay, discountToCashType, category, buyType, orderNum);
        return this;
    }
}
