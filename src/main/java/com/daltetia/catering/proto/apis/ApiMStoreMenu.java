/*
 * Builds requests named MStoreMenu, either with an id and a keyword or with the id alone. Each get
 * stores method, context and parent on the instance and wraps the pairs via initUpdateOne. Each
 * load calls the matching get, then passes that one request to ApiManager.Load with the stored
 * context and parent. The set variants pass null for those three and return this.
 */
package com.daltetia.catering.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMStoreMenu extends ApiUpdate {

    public UpdateOne get(Context context, Object object, String method, String mid, String keyword) {
        setMethod(method);
        setContext(context);
        setParent(object);
        // The parameter mid goes under the key "id"; for example mid "12" and keyword "rice" give
        // pairs id=12 and keyword=rice.
        UpdateOne localUpdateOne = new UpdateOne("MStoreMenu", new String[][]{{"id", mid}, {"keyword", keyword}});
        return initUpdateOne(localUpdateOne);
    }

    public UpdateOne load(Context context, Object object, String method, String mid, String keyword) {
        UpdateOne localUpdateOne = get(context, object, method, mid, keyword);
        ApiManager.Load(getContext(), getParent(), (new UpdateOne[]{localUpdateOne}));
        return localUpdateOne;
    }

    public ApiMStoreMenu set(String mid, String keyword) {
        get(null, null, null, mid, keyword);
        return this;
    }

    public UpdateOne get(Context context, Object object, String method, String mid) {
        setMethod(method);
        setContext(context);
        setParent(object);
        // With no keyword, the pair is left out rather than added with a null value.
        UpdateOne localUpdateOne = new UpdateOne("MStoreMenu", new String[][]{{"id", mid}});
        return initUpdateOne(localUpdateOne);
    }

    public UpdateOne load(Context context, Object object, String method, String mid) {
        UpdateOne localUpdateOne = get(context, object, method, mid);
        ApiManager.Load(getContext(), getParent(), (new UpdateOne[]{localUpdateOne}));
        return localUpdateOne;
    }

    public ApiMStoreMenu set(String mid) {
        get(null, null, null, mid);
        return this;
    }


}
