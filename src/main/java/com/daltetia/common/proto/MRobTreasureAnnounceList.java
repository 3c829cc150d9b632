/*
 * Wraps a repeated list of MRobTreasureAnnounce messages as a Wire protobuf message. Every
 * constructor leaves the message holding an immutable list, while Builder keeps a plain list that
 * can be edited before build().
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MRobTreasureAnnounceList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<MRobTreasureAnnounce> DEFAULT_LIST = immutableCopyOf(null);
	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MRobTreasureAnnounce.class)
	public List<MRobTreasureAnnounce> list = immutableCopyOf(null);

	private MRobTreasureAnnounceList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	public MRobTreasureAnnounceList(List<MRobTreasureAnnounce> list) {
		super();
		// Because the argument is copied, later changes to the caller's list do not reach the
		// message, and a null argument becomes an empty list.
		this.list = immutableCopyOf(list);
	}

	public MRobTreasureAnnounceList() {
		super();
	}

	public static final class Builder extends Message.Builder<MRobTreasureAnnounceList> {

		private static final long serialVersionUID = 1L;
		public List<MRobTreasureAnnounce> list;

		public Builder() {
			super();
		}

		public Builder(MRobTreasureAnnounceList message) {
			super(message);
			if (message != null)
				this.list = copyOf(message.list);
		}

		@Override
		public MRobTreasureAnnounceList build() {
			return new MRobTreasureAnnounceList(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		boolean result = obj == this;
		if (!result) {
			if (!(obj instanceof MRobTreasureAnnounceList))
				return false;
			MRobTreasureAnnounceList other = (MRobTreasureAnnounceList) obj;
			result = equals(list, other.list);
		}
		return result;
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// The fallback of 1 matches the List hash of an empty list, so a null list and an
			// empty list hash alike.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}
}
