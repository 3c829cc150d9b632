/*
 * Builds and sends an "MRobTreasureOrder" request with robId and time. get passes callback,
 * context and parent to the inherited setters first, and load then reads them back through
 * getContext and getParent for ApiManager.Load. set builds with null for those three and returns
 * this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMRobTreasureOrder extends ApiUpdate {
	public ApiMRobTreasureOrder() {
	}

	public UpdateOne get(Context context, Object parent, String callback,
			String robId, Double time) {
		setMethod(callback);
		setContext(context);
		setParent(parent);
		// robId passes through as a String. time is a Double converted with Util.number2String.
		UpdateOne updateOne = new UpdateOne("MRobTreasureOrder",
				new String[][] { new String[] { "robId", robId },
						new String[] { "time", Util.number2String(time) } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String callback,
			String robId, Double time) {
		UpdateOne updateOne = get(context, parent, callback, robId, time);
		ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMRobTreasureOrder set(String robId, Double time) {
		get(null, null, null, robId, time);
		return this;
	}
}
