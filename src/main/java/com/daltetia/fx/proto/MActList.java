/*
 * Wire message holding one repeated field of MAct entries, built from a list or through its
 * Builder. Both paths store an immutable copy of the list, and hashCode caches the list's hash in
 * the inherited hashCode field.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class MActList extends Message {

	public static final List<MAct> DEFAULT_LIST = Message
			.<MAct> immutableCopyOf(null);
	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, label = REPEATED, messageType = MAct.class)
	public List<MAct> list = Message.<MAct> immutableCopyOf(null);

	public MActList(List<MAct> list) {
		this.list = Message.<MAct> immutableCopyOf(list);
	}

	public MActList() {
	}

	private MActList(MActList.Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MActList))
			return false;
		MActList o = (MActList) obj;
		return equals(list, o.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// An empty list hashes to 1, the same value a null list gets here. Because 1 is
			// nonzero, an empty message's hash is cached after the first call.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MActList> {

		public List<MAct> list;

		private static final long serialVersionUID = 1L;

		public Builder() {
		}

		public Builder(MActList message) {
			super(message);
			if (message == null)
				return;
			this.list = MActList.copyOf(message.list);
		}

		@Override
		public MActList build() {
			return new MActList(this);
		}
	}
}
