/*
 * Builds and sends an "MSetTreasureAddress" request with robId and addressId pairs. get calls the
 * inherited setters for callback, context and parent and then initUpdateOne. load sends the built
 * request through ApiManager.Load using getContext and getParent. set builds with nulls and
 * returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMSetTreasureAddress extends ApiUpdate {
	public ApiMSetTreasureAddress() {
	}

	public UpdateOne get(Context context, Object parent, String callback,
			String robId, String addressId) {
		setMethod(callback);
		setContext(context);
		setParent(parent);
		// Both values are strings sent unchanged, robId first and then addressId.
		UpdateOne updateOne = new UpdateOne("MSetTreasureAddress",
				new String[][] { new String[] { "robId", robId },
						new String[] { "addressId", addressId } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String callback,
			String robId, String addressId) {
		UpdateOne updateOne = get(context, parent, callback, robId, addressId);
		ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMSetTreasureAddress set(String robId, String addressId) {
		get(null, null, null, robId, addressId);
		return this;
	}
}
