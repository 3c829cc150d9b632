/*
 * Builds a MAddSingleOrder request from many order fields and either returns it or submits it
 * through ApiManager. The full overload sends fifteen keyed rows. The short overload sends eight,
 * omitting couponId, platformCouponId, info, goodsInfo, expressId, fid and time. In both, numeric
 * fields arrive as Double and are converted with Util.number2String, while string fields pass
 * through as given. get must store the callback, context and parent before load calls
 * ApiManager.Load, because load reads them back through the getters.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMAddSingleOrder extends ApiUpdate {
    /**
     * Six of the fifteen parameters are Double: payType, num, showName, discountToCashType,
     * category and buyType. The other nine are strings.
     */
    public UpdateOne get(Context context, Object parent, String callback, Double payType, String goodsId, Double num, String couponId, String platformCouponId, Double showName, String addressId, String info, String goodsInfo, String expressId, String fid, String time, Double discountToCashType, Double category, Double buyType) {
        this.setMethod(callback);
        setContext(context);
        setParent(parent);
        // Each key is a literal string separate from the Java parameter name. Renaming a parameter
        // leaves the sent key unchanged, while editing a literal here changes what is sent.
        UpdateOne update = new UpdateOne("MAddSingleOrder", new String[][]{{
                "payType", Util.number2String(payType)
        }, {
                "goodsId", goodsId
        }, {
                "num", Util.number2String(num)
        }, {
                "couponId", couponId
        }, {
                "platformCouponId", platformCouponId
        }, {
                "showName", Util.number2String(showName)
        }, {
                "addressId", addressId
        }, {
                "info", info
        }, {
                "goodsInfo", goodsInfo
        }, {
                "expressId", expressId
        }, {
                "fid", fid
        }, {
                "time", time
        }, {
                "discountToCashType", Util.number2String(discountToCashType)
        }, {
                "category", Util.number2String(category)
        }, {
                "buyType", Util.number2String(buyType)
        }});
        return initUpdateOne(update);
    }

    public UpdateOne load(Context context, Object parent, String callback, Double payType, String goodsId, Double num, String couponId, String platformCouponId, Double showName, String addressId, String info, String goodsInfo, String expressId, String fid, String time, Double discountToCashType, Double category, Double buyType) {
        // Arguments are forwarded in exactly get's order. Many share a type, so a swap such as
        // couponId with platformCouponId would still compile.
        UpdateOne update = get(context, parent, callback, payType, goodsId, num, couponId, platformCouponId, showName, addressId, info, goodsInfo, expressId, fid, time, discountToCashType, category, buyType);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
        return update;
    }

    public ApiMAddSingleOrder set(Double payType, String goodsId, Double num, String couponId, String platformCouponId, Double showName, String addressId, String info, String goodsInfo, String expressId, String fid, String time, Double discountToCashType, Double category, Double buyType) {
        get(null, null, null, payType, goodsId, num, couponId, platformCouponId, showName, addressId, info, goodsInfo, expressId, fid, time, discountToCashType, category, buyType);
        // The built UpdateOne is not kept by this method; the instance is returned so calls can
        // chain.
        return this;
    }
    /**
     * Overload that omits the couponId, platformCouponId, info, goodsInfo, expressId, fid and time
     * rows. Those keys are absent from the request, not sent as empty values.
     */
    public UpdateOne get(Context context, Object parent, String callback, Double payType, String goodsId, Double num, Double showName, String addressId, Double discountToCashType, Double category, Double buyType) {
        this.setMethod(callback);
        setContext(context);
        setParent(parent);
        UpdateOne update = new UpdateOne("MAddSingleOrder", new String[][]{{
                "payType", Util.number2String(payType)
        }, {
                "goodsId", goodsId
        }, {
                "num", Util.number2String(num)
        }, {
                "showName", Util.number2String(showName)
        }, {
                "addressId", addressId
        }, {
                "discountToCashType", Util.number2String(discountToCashType)
        }, {
                "category", Util.number2String(category)
        }, {
                "buyType", Util.number2String(buyType)
        }});
        return initUpdateOne(update);
    }

    public UpdateOne load(Context context, Object parent, String callback, Double payType, String goodsId, Double num, Double showName, String addressId, Double discountToCashType, Double category, Double buyType) {
        // Java picks this overload over the fifteen-field one purely by argument count and types:
        // eight values follow context, parent and callback here.
        UpdateOne update = get(context, parent, callback, payType, goodsId, num, showName, addressId, discountToCashType, category, buyType);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
        return update;
    }

    public ApiMAddSingleOrder set(Double payType, String goodsId, Double num, Double showName, String addressId, Double discountToCashType, Double category, Double buyType) {
        get(null, null, null, payType, goodsId, num, showName, addressId, discountToCashType, category, buyType);
        return this;
    }
}
