/*
 * Builds and sends an "MRobTreasureDetail" request with one parameter. load runs get first so that
 * getContext and getParent return what get stored. set builds with null context, parent and
 * callback and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMRobTreasureDetail extends ApiUpdate {
	public ApiMRobTreasureDetail() {
	}

	public UpdateOne get(Context context, Object parent, String callback,
			String mid) {
		setMethod(callback);
		setContext(context);
		setParent(parent);
		// The argument mid is sent under the key "id", so the key on the wire differs from the
		// parameter name.
		UpdateOne updateOne = new UpdateOne("MRobTreasureDetail",
				new String[][] { new String[] { "id", mid } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String callback,
			String mid) {
		UpdateOne updateOne = get(context, parent, callback, mid);
		ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMRobTreasureDetail set(String mid) {
		get(null, null, null, mid);
		return this;
	}
}
