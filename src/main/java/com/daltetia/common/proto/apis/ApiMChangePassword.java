/*
 * Prepares the "MChangePassword" request carrying the old and new password as two key/value pairs,
 * with get doing the setup that load and set reuse.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * Builds the "MChangePassword" request.
 */
public class ApiMChangePassword extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String method, String oldPassword, String newPassword) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // The keys "oldPassword" and "newPassword" are the parameter names the request is sent
        // with, so renaming them changes the request.
        UpdateOne update = new UpdateOne("MChangePassword", new String[][]{{"oldPassword", oldPassword}, {"newPassword", newPassword}});
        return initUpdateOne(update);
    }

    public UpdateOne load(Context context, Object parent, String method, String oldPassword, String newPassword) {
        UpdateOne update = get(context, parent, method, oldPassword, newPassword);
        // Relies on get having just set the context and parent that the getters return.
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
        return update;
    }

    public ApiMChangePassword set(String oldPassword, String newPassword) {
        get(null, null, null, oldPassword, newPassword);
        return this;
    }
}
