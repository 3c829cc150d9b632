/*
 * Builds a MCatchSingleGoodsOrServiceCoupon request from an id, goods type, quantity, category and
 * buy type, then returns it or sends it through ApiManager.Load; only the longer overload includes
 * fid. Numeric fields are Doubles converted by Util.number2String, while id, category and fid are
 * strings sent as given. Each get stores callback, context and parent on the instance, and load
 * reads them back when submitting.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMCatchSingleGoodsOrServiceCoupon extends ApiUpdate {
    public UpdateOne get(Context context, Object parent, String callback, String id, Double goodsType, Double num, String category, String fid, Double buyType) {
        this.setMethod(callback);
        setContext(context);
        setParent(parent);
        // category is a String here, not a Double, so it is sent without any number2String
        // conversion.
        UpdateOne update = new UpdateOne("MCatchSingleGoodsOrServiceCoupon", new String[][]{{
                "id", id
        }, {
                "goodsType", Util.number2String(goodsType)
        }, {
                "num", Util.number2String(num)
        }, {
                "category", category
        }, {
                "fid", fid
        }, {
                "buyType", Util.number2String(buyType)
        }});
        return initUpdateOne(update);
    }

    public UpdateOne load(Context context, Object parent, String callback, String id, Double goodsType, Double num, String category, String fid, Double buyType) {
        UpdateOne update = get(context, parent, callback, id, goodsType, num, category, fid, buyType);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
        return update;
    }

    public ApiMCatchSingleGoodsOrServiceCoupon set(String id, Double goodsType, Double num, String category, String fid, Double buyType) {
        get(null, null, null, id, goodsType, num, category, fid, buyType);
        return this;
    }
    /**
     * In the variant without fid, five rows are built instead of six and no fid key appears.
     */
    public UpdateOne get(Context context, Object parent, String callback, String id, Double goodsType, Double num, String category, Double buyType) {
        this.setMethod(callback);
        setContext(context);
        setParent(parent);
        UpdateOne update = new UpdateOne("MCatchSingleGoodsOrServiceCoupon", new String[][]{{
                "id", id
        }, {
                "goodsType", Util.number2String(goodsType)
        }, {
                "num", Util.number2String(num)
        }, {
                "category", category
        }, {
                "buyType", Util.number2String(buyType)
        }});
        return initUpdateOne(update);
    }

    public UpdateOne load(Context context, Object parent, String callback, String id, Double goodsType, Double num, String category, Double buyType) {
        // Arguments are positional. id and category share the String type, and goodsType, num and
        // buyType share Double, so a swap within either group still compiles.
        UpdateOne update = get(context, parent, callback, id, goodsType, num, category, buyType);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
        return update;
    }

    public ApiMCatchSingleGoodsOrServiceCoupon set(String id, Double goodsType, Double num, String category, Double buyType) {
        get(null, null, null, id, goodsType, num, category, buyType);
        return this;
    }
}
