/*
 * Prepares the "MUploadFile" request, whose content is an MFileList passed alongside an empty
 * parameter table, with get doing the setup that load and set reuse.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.daltetia.common.proto.MFileList;
import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * Builds the "MUploadFile" request, which posts an MFileList.
 */
public class ApiMUploadFile extends ApiUpdate {

    /**
     * The files travel as the message body, not as key/value pairs.
     */
    public UpdateOne get(Context context, Object parent, String method, MFileList files) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // files is handed to UpdateOne as given, so a null list reaches it as null.
        UpdateOne update = new UpdateOne("MUploadFile", new String[][]{}, files);
        return initUpdateOne(update);
    }

    public UpdateOne load(Context context, Object parent, String method, MFileList files) {
        UpdateOne update = get(context, parent, method, files);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{update});
        return update;
    }

    /**
     * Prepares with null context, parent and method and returns this for chaining.
     */
    public ApiMUploadFile set(MFileList files) {
        get(null, null, null, files);
        return this;
    }
}
