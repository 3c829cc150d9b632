/*
 * Wire protobuf message holding a repeated MNotify list at tag 1, built directly or through its
 * Builder; equals compares the lists and hashCode caches the list hash.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * Wire message wrapping a repeated list of MNotify under tag 1 (the answer of "MNotifyList").
 */
public final class MNotifyList extends Message {

	public static final List<MNotify> DEFAULT_LIST = immutableCopyOf(null);

	/**
	 * Unlike MFileList, this field starts as immutableCopyOf(null) rather than an ArrayList.
	 */
	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MNotify.class)
	public List<MNotify> list = immutableCopyOf(null);

	private static final long serialVersionUID = 1L;

	public MNotifyList() {
		super();
	}

	public MNotifyList(List<MNotify> list) {
		this.list = immutableCopyOf(list);
	}

	private MNotifyList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof MNotifyList)) return false;
		return equals(list, ((MNotifyList) obj).list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// Null hashes to 1, the same value the java.util.List contract gives an empty list.
		return result != 0 ? result : (hashCode = list != null ? list.hashCode() : 1);
	}

	public static final class Builder extends Message.Builder<MNotifyList> {

		private static final long serialVersionUID = 1L;

		public List<MNotify> list;

		public Builder() {
		}

		public Builder(MNotifyList message) {
			super(message);
			// A null message leaves the builder list null; build then passes null to
			// immutableCopyOf.
			if (message == null) return;
			this.list = copyOf(message.list);
		}

		@Override
		public MNotifyList build() {
			return new MNotifyList(this);
		}
	}
}
