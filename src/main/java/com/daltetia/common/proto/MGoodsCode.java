/*
 * Carries three strings and one int32 under tags 1 to 4 as a Wire message. It is created directly
 * or through the nested Builder, which copies the four values and passes them to the public
 * constructor. equals and hashCode both cover the same four fields, and the hash is cached in the
 * inherited field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class MGoodsCode extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_SERIAL = "";
	public static final String DEFAULT_SECRET = "";
	/**
	 * DEFAULT_STATE is an Integer 0, but the constructors never use it, so state stays null unless
	 * it is given.
	 */
	public static final Integer DEFAULT_STATE = 0;

	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String serial;

	@ProtoField(tag = 3, type = STRING)
	public String secret;

	@ProtoField(tag = 4, type = INT32)
	public Integer state;

	public MGoodsCode(String id, String serial, String secret, Integer state) {
		this.id = id;
		this.serial = serial;
		this.secret = secret;
		this.state = state;
	}

	/**
	 * Delegates to the four-argument constructor and then calls setBuilder, so build() produces
	 * the same field values as direct construction.
	 */
	private MGoodsCode(Builder builder) {
		this(builder.id, builder.serial, builder.secret, builder.state);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MGoodsCode> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String serial;
		public String secret;
		public Integer state;

		public Builder() {
			super();
		}

		public Builder(MGoodsCode message) {
			super(message);
			// With a null message the builder keeps all four fields null.
			if (message == null)
				return;
			this.id = message.id;
			this.serial = message.serial;
			this.secret = message.secret;
			this.state = message.state;
		}

		@Override
		public MGoodsCode build() {
			return new MGoodsCode(this);
		}
	}

	public MGoodsCode() {
		super();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MGoodsCode))
			return false;
		MGoodsCode o = (MGoodsCode) obj;
		return equals(id, o.id) && equals(serial, o.serial)
				&& equals(secret, o.secret) && equals(state, o.state);
	}

	@Override
	public int hashCode() {
		// A null field adds 0 and each step multiplies by 37. Example: id, serial and secret null
		// with state = 1 gives 0, 0, 0 and then 1. A cached 0 counts as not yet computed.
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (serial != null ? serial.hashCode() : 0);
			result = result * 37 + (secret != null ? secret.hashCode() : 0);
			result = result * 37 + (state != null ? state.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}
}
