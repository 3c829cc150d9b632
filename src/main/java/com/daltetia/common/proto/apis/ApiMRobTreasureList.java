/*
 * Builds and sends an "MRobTreasureList" request with a single type pair. get calls the inherited
 * setters and initUpdateOne, and load sends the result through ApiManager.Load using the context
 * and parent that get stored. set builds with nulls and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMRobTreasureList extends ApiUpdate {
	public ApiMRobTreasureList() {
	}

	public UpdateOne get(Context context, Object parent, String callback,
			Double type) {
		setMethod(callback);
		setContext(context);
		setParent(parent);
		// type is a Double and is converted with Util.number2String, because every pair value must
		// be a String.
		UpdateOne updateOne = new UpdateOne("MRobTreasureList",
				new String[][] { new String[] { "type",
						Util.number2String(type) } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String callback,
			Double type) {
		UpdateOne updateOne = get(context, parent, callback, type);
		ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMRobTreasureList set(Double type) {
		get(null, null, null, type);
		return this;
	}
}
