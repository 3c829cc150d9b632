/*
 * Builds and sends an "MStoreTicketList" request with one parameter. load calls get before
 * ApiManager.Load so that the context and parent getters return what get stored. set builds with
 * null context, parent and callback and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMStoreTicketList extends ApiUpdate {
	public ApiMStoreTicketList() {
	}

	public UpdateOne get(Context context, Object parent, String callback,
			String mid) {
		setMethod(callback);
		setContext(context);
		setParent(parent);
		// The argument mid is sent under the key "id".
		UpdateOne updateOne = new UpdateOne("MStoreTicketList",
				new String[][] { new String[] { "id", mid } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String callback,
			String mid) {
		UpdateOne updateOne = get(context, parent, callback, mid);
		ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMStoreTicketList set(String mid) {
		get(null, null, null, mid);
		return this;
	}
}
