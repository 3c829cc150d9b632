/*
 * Builds and optionally sends a request named "MUploadFile2" with a single "files" string pair.
 * get records the method, context and parent and then calls initUpdateOne, load passes that one
 * request to ApiManager.Load, and set builds it without a context and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMUploadFile2 extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, String files) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// The files value is passed through unchanged as a single string.
		UpdateOne updateOne = new UpdateOne("MUploadFile2", new String[][] { { "files", files } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method, String files) {
		UpdateOne updateOne = get(context, parent, method, files);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMUploadFile2 set(String files) {
		get(null, null, null, files);
		return this;
	}

}
