/*
 * Wraps a repeated field of MServiceInfo messages under tag 1. Both constructors and the Builder's
 * build() store the list through immutableCopyOf, so the message holds an unmodifiable list that
 * is empty when given null. equals compares that list, and hashCode caches its hash.
 */
package com.galtelix.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MServiceInfoList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<MServiceInfo> DEFAULT_LIST = immutableCopyOf(null);
	@ProtoField(label = Message.Label.REPEATED, messageType = MServiceInfo.class, tag = 1)
	public List<MServiceInfo> list = immutableCopyOf(null);

	public MServiceInfoList() {}
	
	public MServiceInfoList(List<MServiceInfo> list) {
		this.list = immutableCopyOf(list);
	}
	
	public static final class Builder extends Message.Builder<MServiceInfoList> {

		private static final long serialVersionUID = 1L;

		public List<MServiceInfo> list;

		public Builder() {}

		public Builder(MServiceInfoList message) {

			super(message);

			if (message == null)
				return;
			// copyOf gives the builder its own list, so edits before build() leave the source
			// message unchanged.
			this.list = copyOf(message.list);
		}

		@Override
		public MServiceInfoList build() {
			return new MServiceInfoList(this);
		}
	}

	private MServiceInfoList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {

		if (this != o)
			if (!(o instanceof MServiceInfoList))
				return false;
			else {
				MServiceInfoList m = (MServiceInfoList) o;

				if (!equals(list, m.list))
					return false;
			}

		return true;
	}

	@Override
	public int hashCode() {

		int result = hashCode;

		if (result == 0) {

			// A null list, reachable only by assigning the public field, hashes to 1, the same
			// value an empty List gives under the List contract.
			result = list != null ? list.hashCode() : 1;

			hashCode = result;
		}

		return result;
	}
}
