/*
 * Builds the "MServiceStoreHot" request either with id, page and limit or with the id alone. get
 * stores method, context and parent and passes the new UpdateOne through initUpdateOne. load calls
 * get and then ApiManager.Load with those stored values. set calls get with null context, parent
 * and method and returns this.
 */
package com.galtelix.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMServiceStoreHot extends ApiUpdate {
    
    /**
     * mid goes out as "id", and the Double page and limit pass through Util.number2String.
     */
    public UpdateOne get(Context context, Object parent, String method,String mid,Double page,Double limit) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne update = new UpdateOne("MServiceStoreHot", new String[][]{
                {"id", mid},
                {"page", Util.number2String(page)},
                {"limit", Util.number2String(limit)}});
        return initUpdateOne(update);
    }

    public UpdateOne load(Context context, Object parent, String method,String mid,Double page,Double limit) {
        UpdateOne update = get(context, parent, method,mid,page,limit);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
        return update;
    }
    
    public ApiMServiceStoreHot set(String mid,Double page,Double limit) {
        get(null, null, null,mid,page,limit);
        return this;
    }
    
    /**
     * Id-only form: the same name with just the "id" pair, so no page or limit is sent.
     */
    public UpdateOne get(Context context, Object parent, String method,String mid) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne update = new UpdateOne("MServiceStoreHot", new String[][]{
                {"id", mid}});
        return initUpdateOne(update);
    }

    public UpdateOne load(Context context, Object parent, String method,String mid) {
        UpdateOne update = get(context, parent, method,mid);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
        return update;
    }
    
    public ApiMServiceStoreHot set(String mid) {
        get(null, null, null,mid);
        return this;
    }
}
