/*
 * Prepares the "MOauthLogin" request in two forms: one with type, openid, accessToken and device,
 * and one that adds cid. Each form has its own get, load and set, where load sends what get built
 * through ApiManager.Load and set prepares it with null context, parent and method.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * Builds the "MOauthLogin" request.
 */
public class ApiMOauthLogin extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String method, String type, String openid, String accessToken, String device) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // This form sends four pairs and no cid entry at all, which differs from passing a null
        // cid to the longer form.
        UpdateOne update = new UpdateOne("MOauthLogin", new String[][]{{"type", type}, {"openid", openid}, {"accessToken", accessToken}, {"device", device}});
        return initUpdateOne(update);
    }

    public UpdateOne load(Context context, Object parent, String method, String type, String openid, String accessToken, String device) {
        UpdateOne update = get(context, parent, method, type, openid, accessToken, device);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
        return update;
    }

    public ApiMOauthLogin set(String type, String openid, String accessToken, String device) {
        get(null, null, null, type, openid, accessToken, device);
        return this;
    }

    public UpdateOne get(Context context, Object parent, String method, String type, String openid, String accessToken, String device, String cid) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // Same table as the shorter get with a fifth pair, cid, appended last.
        UpdateOne update = new UpdateOne("MOauthLogin", new String[][]{{"type", type}, {"openid", openid}, {"accessToken", accessToken}, {"device", device}, {"cid", cid}});
        return initUpdateOne(update);
    }

    public UpdateOne load(Context context, Object parent, String method, String type, String openid, String accessToken, String device, String cid) {
        UpdateOne update = get(context, parent, method, type, openid, accessToken, device, cid);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
        return update;
    }

    /**
     * Returns this so callers can chain; the UpdateOne built by get is not kept by this method.
     */
    public ApiMOauthLogin set(String type, String openid, String accessToken, String device, String cid) {
        get(null, null, null, type, openid, accessToken, device, cid);
        return this;
    }
}
