/*
 * Builds an "MPresentCredit" request with phone and credit pairs and runs it through
 * initUpdateOne. load sends the request through ApiManager.Load after get has stored the context
 * and parent, and set builds it with null context, parent and callback.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMPresentCredit extends ApiUpdate {
	public ApiMPresentCredit() {
	}

	public UpdateOne get(Context context, Object parent, String callback,
			String phone, String credit) {
		setMethod(callback);
		setContext(context);
		setParent(parent);
		// credit is taken as a String and sent unchanged, with no number conversion.
		UpdateOne updateOne = new UpdateOne("MPresentCredit",
				new String[][] { new String[] { "phone", phone },
						new String[] { "credit", credit } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String callback,
			String phone, String credit) {
		UpdateOne updateOne = get(context, parent, callback, phone, credit);
		ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMPresentCredit set(String phone, String credit) {
		get(null, null, null, phone, credit);
		return this;
	}
}
