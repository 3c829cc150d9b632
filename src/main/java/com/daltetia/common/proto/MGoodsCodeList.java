/*
 * Wraps a repeated MGoodsCode field under tag 1 as a Wire message. The public constructor stores
 * immutableCopyOf of the given list, and the Builder hands its list to that constructor. equals
 * and hashCode depend only on the list.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class MGoodsCodeList extends Message {
	private static final long serialVersionUID = 1L;
	public static final List<com.daltetia.common.proto.MGoodsCode> DEFAULT_LIST = immutableCopyOf(null);
	/**
	 * This initializer runs before any constructor body, so the no-argument constructor leaves
	 * list as DEFAULT_LIST, while the one-argument constructor replaces it.
	 */
	@ProtoField(tag = 1, label = REPEATED, messageType = MGoodsCode.class)
	public List<com.daltetia.common.proto.MGoodsCode> list = DEFAULT_LIST;

	public MGoodsCodeList(
			List<com.daltetia.common.proto.MGoodsCode> list) {
		this.list = immutableCopyOf(list);
	}

	private MGoodsCodeList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	public static final class Builder extends
			Message.Builder<MGoodsCodeList> {
		private static final long serialVersionUID = 1L;
		public List<com.daltetia.common.proto.MGoodsCode> list;

		public Builder() {
			super();
		}

		public Builder(MGoodsCodeList message) {
			super(message);
			if (message == null)
				return;
			// The message's list goes through copyOf instead of being assigned by reference as the
			// scalar fields in other builders are.
			this.list = copyOf(message.list);
		}

		@Override
		public MGoodsCodeList build() {
			return new MGoodsCodeList(this);
		}
	}

	public MGoodsCodeList() {
		super();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MGoodsCodeList))
			return false;
		MGoodsCodeList o = (MGoodsCodeList) obj;
		return equals(list, o.list);
	}

	@Override
	public int hashCode() {
		int result = this.hashCode;
		if (result == 0) {
			// The null branch yields 1, which is also the hash List gives an empty list, so a null
			// list and an empty list hash the same.
			result = this.list != null ? this.list.hashCode() : 1;
			this.hashCode = result;
		}
		return result;
	}
}
