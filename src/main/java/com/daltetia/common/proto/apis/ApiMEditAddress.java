/*
 * Prepares "MEditAddress" UpdateOne objects from the fields of an address: area, address, phone,
 * name, an optional id and an isDefault flag. There are two overload families, one with the mid
 * parameter and one without it. Each get records method, context and parent on this object before
 * it builds the UpdateOne. Each load calls the matching get and passes the result to
 * ApiManager.Load. Each set calls get with nulls and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/****************************/
// MEditAddress
// 新建/编辑 地址
/****************************/

public class ApiMEditAddress extends ApiUpdate {
	public UpdateOne get(final Context context, final Object parent,
			final String method, final String area, final String address,
			final String phone, final String name, final String mid,
			final Double isDefault) {
		this.setMethod(method);
		this.setContext(context);
		this.setParent(parent);
		// mid goes out under the key "id". isDefault is the only numeric field and passes through
		// Util.number2String; the other values are used as given.
		final UpdateOne response = new UpdateOne("MEditAddress",
				new String[][] { { "area", area }, { "address", address },
						{ "phone", phone }, { "name", name }, { "id", mid },
						{ "isDefault", Util.number2String(isDefault) } });
		return this.initUpdateOne(response);
	}

	public UpdateOne load(final Context context, final Object parent,
			final String method, final String area, final String address,
			final String phone, final String name, final String mid,
			final Double isDefault) {
		final UpdateOne response = get(context, parent, method, area, address,
				phone, name, mid, isDefault);
		ApiManager.Load(this.getContext(), this.getParent(),
				new UpdateOne[] { response });
		return response;
	}

	/**
	 * The return value of get is discarded here. This call also sets method, context and parent on
	 * this object back to null.
	 */
	public ApiMEditAddress set(final String area, final String address,
			final String phone, final String name, final String mid,
			final Double isDefault) {
		get(null, null, null, area, address, phone, name, mid, isDefault);
		return this;
	}

	public UpdateOne get(final Context context, final Object parent,
			final String method, final String area, final String address,
			final String phone, final String name, final Double isDefault) {
		this.setMethod(method);
		this.setContext(context);
		this.setParent(parent);
		// These are the same pairs as the first get minus "id", so the array has five entries and
		// no id key at all, rather than an id key holding null.
		final UpdateOne response = new UpdateOne("MEditAddress",
				new String[][] { { "area", area }, { "address", address },
						{ "phone", phone }, { "name", name },
						{ "isDefault", Util.number2String(isDefault) } });
		return this.initUpdateOne(response);
	}

	/**
	 * The overload without mid is the one called here, so the UpdateOne sent to ApiManager.Load
	 * has no "id" pair.
	 */
	public UpdateOne load(final Context context, final Object parent,
			final String method, final String area, final String address,
			final String phone, final String name, final Double isDefault) {
		final UpdateOne response = get(context, parent, method, area, address,
				phone, name, isDefault);
		ApiManager.Load(this.getContext(), this.getParent(),
				new UpdateOne[] { response });
		return response;
	}

	public ApiMEditAddress set(final String area, final String address,
			final String phone, final String name, final Double isDefault) {
		get(null, null, null, area, address, phone, name, isDefault);
		return this;
	}
}
