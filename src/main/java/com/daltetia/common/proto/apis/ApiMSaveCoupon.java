/*
 * Builds and sends an "MSaveCoupon" request with one parameter. load calls get before
 * ApiManager.Load so that the context and parent getters return the values get just set. set
 * builds with null context, parent and callback and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMSaveCoupon extends ApiUpdate {
	public ApiMSaveCoupon() {
	}

	public UpdateOne get(Context context, Object parent, String callback,
			String mid) {
		setMethod(callback);
		setContext(context);
		setParent(parent);
		// The argument mid is sent under the key "id".
		UpdateOne updateOne = new UpdateOne("MSaveCoupon",
				new String[][] { new String[] { "id", mid } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String callback,
			String mid) {
		UpdateOne updateOne = get(context, parent, callback, mid);
		ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMSaveCoupon set(String mid) {
		get(null, null, null, mid);
		return this;
	}
}
