/*
 * Builds the "MSaveStore" request with either seven text fields or just name and storeId. Every
 * value is a String, so nothing here goes through Util.number2String. get stores method, context
 * and parent and passes the UpdateOne to initUpdateOne. load calls get and then ApiManager.Load
 * with those stored values. set calls get with nulls and returns this.
 */
package com.galtelix.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMSaveStore extends ApiUpdate {
    
    /**
     * Full form: the pairs name, headimg, storeId, mobphone, telephone, address and remark follow
     * the parameter order, and each value is placed as given.
     */
    public UpdateOne get(Context context, Object parent, String method,String name,String headimg,String storeId,String mobphone,String telephone,String address,String remark) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne update = new UpdateOne("MSaveStore", new String[][]{
                {"name", name},
                {"headimg", headimg},
                {"storeId", storeId},
                {"mobphone", mobphone},
                {"telephone", telephone},
                {"address", address},
                {"remark", remark}});
        return initUpdateOne(update);
    }

    /**
     * Dispatches right after get, so ApiManager.Load reads the context and parent that get just
     * stored.
     */
    public UpdateOne load(Context context, Object parent, String method,String name,String headimg,String storeId,String mobphone,String telephone,String address,String remark) {
        UpdateOne update = get(context, parent, method,name,headimg,storeId,mobphone,telephone,address,remark);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
        return update;
    }
    
    public ApiMSaveStore set(String name,String headimg,String storeId,String mobphone,String telephone,String address,String remark) {
        get(null, null, null,name,headimg,storeId,mobphone,telephone,address,remark);
        return this;
    }
    
    /**
     * Short form: sends only name and storeId, leaving headimg, both phone numbers, address and
     * remark out of the request.
     */
    public UpdateOne get(Context context, Object parent, String method,String name,String storeId) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne update = new UpdateOne("MSaveStore", new String[][]{
                {"name", name},
                {"storeId", storeId}});
        return initUpdateOne(update);
    }

    public UpdateOne load(Context context, Object parent, String method,String name,String storeId) {
        UpdateOne update = get(context, parent, method,name,storeId);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
        return update;
    }
    
    public ApiMSaveStore set(String name,String storeId) {
        get(null, null, null,name,storeId);
        return this;
    }
}
