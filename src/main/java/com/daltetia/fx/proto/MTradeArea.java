/*
 * Holds a trade area as a Wire protobuf message with two optional strings, code and name. Builder
 * copies an existing area or starts empty, and build() passes both fields to the two-argument
 * constructor; equals compares both fields and hashCode caches their combined hash.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MTradeArea extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_CODE = "";
	public static final String DEFAULT_NAME = "";

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String code;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String name;

	public MTradeArea(String code, String name) {
		this.code = code;
		this.name = name;
	}

	public MTradeArea() {}

	private MTradeArea(Builder builder) {
		this(builder.code, builder.name);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MTradeArea))
			return false;
		MTradeArea o = (MTradeArea) obj;
		return equals(code, o.code) && equals(name, o.name);
	}

	@Override
	public int hashCode() {
		// The cache holds 0 until the first call; for example, a code of "a" with a null name
		// hashes to 97*37 + 0 = 3589.
		int result = hashCode;
		if (result == 0) {
			result = (code != null) ? code.hashCode() : 0;
			result = result * 37 + ((name != null) ? name.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MTradeArea> {

		private static final long serialVersionUID = 1L;

		public String code;
		public String name;

		public Builder() {
		}

		public Builder(MTradeArea message) {
			// A null source returns at once and leaves code and name null.
			super(message);
			if (message == null)
				return;
			this.code = message.code;
			this.name = message.name;
		}

		@Override
		public MTradeArea build() {
			// Both fields are optional, so build() has no required fields to check.
			return new MTradeArea(this);
		}
	}

}
