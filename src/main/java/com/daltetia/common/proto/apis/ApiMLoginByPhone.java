/*
 * Prepares "MLoginByPhone" UpdateOne objects from a phone number, a code and a device string, with
 * an optional cid. Both overload families use the same steps. get stores method, context and
 * parent and wraps the string pairs. load calls the matching get and passes the result to
 * ApiManager.Load, and set calls get with null context, parent and method, then returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/****************************/
// MLoginByPhone
// 使用 手机号登录
/****************************/

public class ApiMLoginByPhone extends ApiUpdate {
	public UpdateOne get(final Context context, final Object parent,
			final String method, final String phone, final String code,
			final String device, final String cid) {
		this.setMethod(method);
		this.setContext(context);
		this.setParent(parent);
		// All four values are strings and go in unchanged, under keys that match their parameter
		// names.
		final UpdateOne response = new UpdateOne("MLoginByPhone",
				new String[][] { { "phone", phone }, { "code", code },
						{ "device", device }, { "cid", cid } });
		return this.initUpdateOne(response);
	}

	public UpdateOne load(final Context context, final Object parent,
			final String method, final String phone, final String code,
			final String device, final String cid) {
		final UpdateOne response = get(context, parent, method, phone, code,
				device, cid);
		ApiManager.Load(this.getContext(), this.getParent(),
				new UpdateOne[] { response });
		return response;
	}

	/**
	 * This also sets context and parent on this object to null, replacing whatever an earlier load
	 * stored.
	 */
	public ApiMLoginByPhone set(final String phone, final String code,
			final String device, final String cid) {
		get(null, null, null, phone, code, device, cid);
		return this;
	}

	public UpdateOne get(final Context context, final Object parent,
			final String method, final String phone, final String code,
			final String device) {
		this.setMethod(method);
		this.setContext(context);
		this.setParent(parent);
		// Omitting cid gives three pairs and no "cid" key, rather than a pair with a null value.
		final UpdateOne response = new UpdateOne("MLoginByPhone",
				new String[][] { { "phone", phone }, { "code", code },
						{ "device", device } });
		return this.initUpdateOne(response);
	}

	public UpdateOne load(final Context context, final Object parent,
			final String method, final String phone, final String code,
			final String device) {
		// The three-argument get runs first, so the getters below return this call's context and
		// parent.
		final UpdateOne response = get(context, parent, method, phone, code,
				device);
		ApiManager.Load(this.getContext(), this.getParent(),
				new UpdateOne[] { response });
		return response;
	}

	public ApiMLoginByPhone set(final String phone, final String code,
			final String device) {
		get(null, null, null, phone, code, device);
		return this;
	}
}
