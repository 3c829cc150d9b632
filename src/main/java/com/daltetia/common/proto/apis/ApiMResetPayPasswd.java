/*
 * Builds and sends one "MResetPayPasswd" request with phone, code and passwd pairs. get calls the
 * inherited setters for callback, context and parent and then initUpdateOne. load builds through
 * get before calling ApiManager.Load with the stored context and parent. set builds with null for
 * those three and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMResetPayPasswd extends ApiUpdate {
	public ApiMResetPayPasswd() {
	}

	public UpdateOne get(Context context, Object parent, String callback,
			String phone, String code, String passwd) {
		setMethod(callback);
		setContext(context);
		setParent(parent);
		// All three values are strings sent unchanged, in the order phone, code, passwd.
		UpdateOne updateOne = new UpdateOne("MResetPayPasswd",
				new String[][] { new String[] { "phone", phone },
						new String[] { "code", code },
						new String[] { "passwd", passwd } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String callback,
			String phone, String code, String passwd) {
		UpdateOne updateOne = get(context, parent, callback, phone, code,
				passwd);
		ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMResetPayPasswd set(String phone, String code, String passwd) {
		get(null, null, null, phone, code, passwd);
		return this;
	}
}
