/*
 * Builds and sends an "MSetPwd" request with a single newPwd pair. load calls get first, then
 * dispatches with the context and parent that get stored. set builds with null for callback,
 * context and parent and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMSetPwd extends ApiUpdate {
	public ApiMSetPwd() {
	}

	public UpdateOne get(Context context, Object parent, String callback,
			String newPwd) {
		setMethod(callback);
		setContext(context);
		setParent(parent);
		// newPwd is sent as given, with no conversion.
		UpdateOne updateOne = new UpdateOne("MSetPwd",
				new String[][] { new String[] { "newPwd", newPwd } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String callback,
			String newPwd) {
		UpdateOne updateOne = get(context, parent, callback, newPwd);
		ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMSetPwd set(String newPwd) {
		get(null, null, null, newPwd);
		return this;
	}
}
