/*
 * Wraps a repeated field of MUnionCate entries in a Wire protobuf message. The constructors always
 * store an immutable copy of the list, and Builder works on a mutable copy; equality and the
 * cached hash are taken from the list.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MUnionCateList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MUnionCate> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = com.daltetia.fx.proto.MUnionCate.class)
	public List<MUnionCate> list = immutableCopyOf(null);

	public MUnionCateList() {}

	public MUnionCateList(List<MUnionCate> list) {
		// A null argument becomes an empty list, and the copy keeps later changes to the caller's
		// list out of this message.
		this.list = immutableCopyOf(list);
	}

	private MUnionCateList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MUnionCateList))
			return false;
		MUnionCateList o = (MUnionCateList) obj;
		return equals(list, o.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list gives 1, which matches the hashCode of an empty list.
			result = (list != null) ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MUnionCateList> {

		private static final long serialVersionUID = 1L;

		public List<MUnionCate> list;

		public Builder() {
		}

		public Builder(MUnionCateList message) {
			super(message);
			if (message == null)
				return;
			// copyOf gives the builder its own list, so changes made through it never reach the
			// source message.
			this.list = copyOf(message.list);
		}

		@Override
		public MUnionCateList build() {
			return new MUnionCateList(this);
		}
	}

}
