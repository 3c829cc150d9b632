/*
 * Prepares "MForgetPassword" UpdateOne objects from phone, code, new password, device and a
 * numeric type, with an optional cid. The two overload families differ only in whether cid is
 * included. In both, get stores method, context and parent on this object and wraps the pairs.
 * load calls the matching get and sends the result through ApiManager.Load, and set calls get with
 * null context, parent and method before returning this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/****************************/
// MForgetPassword
// 忘记密码
/****************************/

public class ApiMForgetPassword extends ApiUpdate {
	public UpdateOne get(final Context context, final Object parent,
			final String method, final String phone, final String code,
			final String password, final String device, final String cid,
			final Double type) {
		this.setMethod(method);
		this.setContext(context);
		this.setParent(parent);
		// type is the only Double and the only value passed through Util.number2String. The five
		// strings go in unchanged, in the order phone, code, password, device, cid, with type
		// last.
		final UpdateOne response = new UpdateOne("MForgetPassword",
				new String[][] { { "phone", phone }, { "code", code },
						{ "password", password }, { "device", device },
						{ "cid", cid }, { "type", Util.number2String(type) } });
		return this.initUpdateOne(response);
	}

	public UpdateOne load(final Context context, final Object parent,
			final String method, final String phone, final String code,
			final String password, final String device, final String cid,
			final Double type) {
		final UpdateOne response = get(context, parent, method, phone, code,
				password, device, cid, type);
		ApiManager.Load(this.getContext(), this.getParent(),
				new UpdateOne[] { response });
		return response;
	}

	/**
	 * Context and parent on this object become null here, and they stay null until a later get or
	 * load supplies new ones.
	 */
	public ApiMForgetPassword set(final String phone, final String code,
			final String password, final String device, final String cid,
			final Double type) {
		get(null, null, null, phone, code, password, device, cid, type);
		return this;
	}

	public UpdateOne get(final Context context, final Object parent,
			final String method, final String phone, final String code,
			final String password, final String device, final Double type) {
		this.setMethod(method);
		this.setContext(context);
		this.setParent(parent);
		// This is the first get with five pairs instead of six. Leaving out cid drops the key
		// entirely rather than sending it with a null value.
		final UpdateOne response = new UpdateOne("MForgetPassword",
				new String[][] { { "phone", phone }, { "code", code },
						{ "password", password }, { "device", device },
						{ "type", Util.number2String(type) } });
		return this.initUpdateOne(response);
	}

	public UpdateOne load(final Context context, final Object parent,
			final String method, final String phone, final String code,
			final String password, final String device, final Double type) {
		final UpdateOne response = get(context, parent, method, phone, code,
				password, device, type);
		ApiManager.Load(this.getContext(), this.getParent(),
				new UpdateOne[] { response });
		return response;
	}

	public ApiMForgetPassword set(final String phone, final String code,
			final String password, final String device, final Double type) {
		get(null, null, null, phone, code, password, device, type);
		return this;
	}
}
