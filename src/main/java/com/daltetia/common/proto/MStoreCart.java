/*
 * Wire protobuf message carrying one optional string, id, under tag 1. It is built through the
 * one-argument constructor or through Builder.build(), and equals and hashCode depend on id alone.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MStoreCart extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	public MStoreCart(String id) {
		this.id = id;
	}

	public MStoreCart() {
	}

	private MStoreCart(Builder builder) {
		this(builder.id);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MStoreCart> {

		private static final long serialVersionUID = 1L;

		public String id;

		public Builder() {
		}

		public Builder(MStoreCart message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
		}

		@Override
		public MStoreCart build() {
			return new MStoreCart(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MStoreCart))
			return false;
		MStoreCart o = (MStoreCart) obj;
		return equals(id, o.id);
	}

	/**
	 * A null id yields 0. Because 0 is also the value that means not cached, that case recomputes
	 * on every call.
	 */
	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			hashCode = result;
		}
		return result;
	}
}
