/*
 * Wraps a repeated field of MIndexModule entries as one protobuf message, so Wire can encode or
 * decode a whole list at once. Both the constructor and Builder.build pass the list through
 * immutableCopyOf, which turns null into an empty list.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MIndexModuleList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MIndexModule> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MIndexModule.class)
	public List<MIndexModule> list = immutableCopyOf(null);

	public MIndexModuleList() {
	}

	public MIndexModuleList(List<MIndexModule> list) {
		this.list = immutableCopyOf(list);
	}

	private MIndexModuleList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	public static final class Builder extends com.squareup.wire.Message.Builder<MIndexModuleList> {
		private static final long serialVersionUID = 1L;
		public List<MIndexModule> list;

		public Builder() {
		}

		public Builder(MIndexModuleList message) {
			super(message);
			if (message != null) {
				// The builder takes its list through copyOf. build sends it back through
				// immutableCopyOf, so whatever the builder holds, including null, ends up as a
				// list in the message.
				this.list = MIndexModuleList.copyOf(message.list);
			}
		}

		@Override
		public MIndexModuleList build() {
			return new MIndexModuleList(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MIndexModuleList))
			return false;
		MIndexModuleList o = (MIndexModuleList) obj;
		return equals(list, o.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list and an empty list both hash to 1, because the java.util.List contract
			// gives an empty list a hash code of 1.
			result = (list != null ? list.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}
}
