/*
 * Builds and optionally submits the "MGoodsList" request, either filtered or with no parameters.
 * The filtered overloads send five pairs in this order: cateCode, type, sortType, keyword and
 * trademark. The two Double values are converted by Util.number2String, and the strings pass
 * through unchanged. The parameterless overloads send an empty parameter array. Each load calls
 * its matching get first, since get stores the context and parent that load passes to
 * ApiManager.Load.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMGoodsList extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String method, String cateCode, Double type, Double sortType, String keyword, String trademark) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateOne = new UpdateOne("MGoodsList", new String[][]{new String[]{"cateCode", cateCode}, new String[]{"type", Util.number2String(type)}, new String[]{"sortType", Util.number2String(sortType)}, new String[]{"keyword", keyword}, new String[]{"trademark", trademark}});
        return this.initUpdateOne(updateOne);
    }

    public UpdateOne load(Context context, Object parent, String method, String cateCode, Double type, Double sortType, String keyword, String trademark) {
        UpdateOne updateOne = get(context, parent, method, cateCode, type, sortType, keyword, trademark);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    /**
     * Takes the five filter values without a context, parent or method, and returns this.
     */
    public ApiMGoodsList set(String cateCode, Double type, Double sortType, String keyword, String trademark) {
        get(null, null, null, cateCode, type, sortType, keyword, trademark);
        return this;
    }

    public UpdateOne get(Context context, Object parent, String method) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateOne = new UpdateOne("MGoodsList", new String[0][0]);
        return this.initUpdateOne(updateOne);
    }

    public UpdateOne load(Context context, Object parent, String method) {
        UpdateOne updateOne = get(context, parent, method);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    /**
     * Builds the empty request with null stored state and returns this.
     */
    public ApiMGoodsList set() {
        get(null, null, null);
        return this;
    }

}
