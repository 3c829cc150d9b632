/*
 * Wraps a repeated list of MRobTreasure messages as a Wire protobuf message. Each constructor
 * stores an immutable list, Builder holds an editable copy, and equals and hashCode defer to the
 * list's own element-wise comparison and hash.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MRobTreasureList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<MRobTreasure> DEFAULT_LIST = immutableCopyOf(null);
	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MRobTreasure.class)
	public List<MRobTreasure> list = immutableCopyOf(null);

	private MRobTreasureList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	public MRobTreasureList(List<MRobTreasure> list) {
		super();
		// Snapshots the argument into an immutable list: later changes by the caller are not seen,
		// and null becomes empty.
		this.list = immutableCopyOf(list);
	}

	public MRobTreasureList() {
		super();
	}

	public static final class Builder extends Message.Builder<MRobTreasureList> {

		private static final long serialVersionUID = 1L;
		public List<MRobTreasure> list;

		public Builder() {
			super();
		}

		public Builder(MRobTreasureList message) {
			super(message);
			if (message != null)
				this.list = copyOf(message.list);
		}

		@Override
		public MRobTreasureList build() {
			return new MRobTreasureList(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		boolean result = obj == this;
		if (!result) {
			if (!(obj instanceof MRobTreasureList))
				return false;
			MRobTreasureList other = (MRobTreasureList) obj;
			result = equals(list, other.list);
		}
		return result;
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// An empty list's hash is 1 by the List contract, the same as this null fallback.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}
}
