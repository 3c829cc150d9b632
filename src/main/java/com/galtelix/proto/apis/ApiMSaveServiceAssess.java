/*
 * Builds the "MSaveServiceAssess" request in a four-field form and in an empty form. get stores
 * method, context and parent and passes the new UpdateOne through initUpdateOne. load follows get
 * with ApiManager.Load using those stored values. set calls get with nulls and returns this for
 * chaining.
 */
package com.galtelix.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMSaveServiceAssess extends ApiUpdate {
    
    /**
     * mid goes out as "id", and content and imgs are passed as given. Only score, a Double, is
     * converted by Util.number2String.
     */
    public UpdateOne get(Context context, Object parent, String method,String mid,String content,String imgs,Double score) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne update = new UpdateOne("MSaveServiceAssess", new String[][]{
                {"id", mid},
                {"content", content},
                {"imgs", imgs},
                {"score", Util.number2String(score)}});
        return initUpdateOne(update);
    }

    public UpdateOne load(Context context, Object parent, String method,String mid,String content,String imgs,Double score) {
        UpdateOne update = get(context, parent, method,mid,content,imgs,score);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
        return update;
    }
    
    public ApiMSaveServiceAssess set(String mid,String content,String imgs,Double score) {
        get(null, null, null,mid,content,imgs,score);
        return this;
    }
    
    /**
     * Empty form: the same name with a zero-length pair array, so none of the four fields is sent.
     */
    public UpdateOne get(Context context, Object parent, String method) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne update = new UpdateOne("MSaveServiceAssess", new String[0][]);
        return initUpdateOne(update);
    }

    public UpdateOne load(Context context, Object parent, String method) {
        UpdateOne update = get(context, parent, method);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
        return update;
    }
    
    public ApiMSaveServiceAssess set() {
        get(null, null, null);
        return this;
    }
}
