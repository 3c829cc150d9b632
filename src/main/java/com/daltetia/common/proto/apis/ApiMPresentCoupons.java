/*
 * Builds and sends "MPresentCoupons" requests either with userId and storeIds or with userId
 * alone. Each get hands the callback, context and parent to the inherited setters and returns the
 * result of initUpdateOne. load builds through get and then dispatches with ApiManager.Load,
 * reading back the context and parent get just stored. set builds with null context, parent and
 * callback and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMPresentCoupons extends ApiUpdate {
	public ApiMPresentCoupons() {
	}

	public UpdateOne get(Context context, Object parent, String callback,
			String userId, String storeIds) {
		setMethod(callback);
		setContext(context);
		setParent(parent);
		// Both values are plain strings, sent in the order userId, then storeIds.
		UpdateOne updateOne = new UpdateOne("MPresentCoupons",
				new String[][] { new String[] { "userId", userId },
						new String[] { "storeIds", storeIds } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String callback,
			String userId, String storeIds) {
		UpdateOne updateOne = get(context, parent, callback, userId, storeIds);
		ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMPresentCoupons set(String userId, String storeIds) {
		get(null, null, null, userId, storeIds);
		return this;
	}
	/**
	 * This one-argument form leaves the storeIds key out instead of sending it empty.
	 */
	public UpdateOne get(Context context, Object parent, String callback,
			String userId) {
		setMethod(callback);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MPresentCoupons",
				new String[][] { new String[] { "userId", userId } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String callback,
			String userId){
		UpdateOne updateOne = get(context, parent, callback, userId);
		ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMPresentCoupons set(String userId) {
		get(null, null, null, userId);
		return this;
	}
}
