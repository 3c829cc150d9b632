/*
 * Builds a MAddShopCart request from an id, a numeric quantity and, optionally, fid, then returns
 * or submits it. The three-argument overloads send id, num and fid. The two-argument overloads
 * leave the fid row out entirely rather than sending an empty value. Each get stores callback,
 * context and parent first, so load can read them back for ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMAddShopCart extends ApiUpdate {
    public UpdateOne get(Context context, Object parent, String callback, String id, Double num, String fid) {
        this.setMethod(callback);
        setContext(context);
        setParent(parent);
        // Example: id "a", num 2.0 and fid "f" give the rows id=a, num=number2String(2.0) and
        // fid=f.
        UpdateOne update = new UpdateOne("MAddShopCart", new String[][]{{
                "id", id
        }, {
                "num", Util.number2String(num)
        }, {
                "fid", fid
        }});
        return initUpdateOne(update);
    }

    public UpdateOne load(Context context, Object parent, String callback, String id, Double num, String fid) {
        UpdateOne update = get(context, parent, callback, id, num, fid);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
        return update;
    }

    public ApiMAddShopCart set(String id, Double num, String fid) {
        get(null, null, null, id, num, fid);
        return this;
    }
    public UpdateOne get(Context context, Object parent, String callback, String id, Double num) {
        this.setMethod(callback);
        setContext(context);
        setParent(parent);
        // Without fid only two rows are built, so no fid key is included in this request.
        UpdateOne update = new UpdateOne("MAddShopCart", new String[][]{{
                "id", id
        }, {
                "num", Util.number2String(num)
        }});
        return initUpdateOne(update);
    }

    public UpdateOne load(Context context, Object parent, String callback, String id, Double num) {
        UpdateOne update = get(context, parent, callback, id, num);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
        return update;
    }

    public ApiMAddShopCart set(String id, Double num) {
        get(null, null, null, id, num);
        return this;
    }
}
