/*
 * Wraps a repeated list of MNewsCate messages under tag 1. The constructor passes the list through
 * immutableCopyOf, copyOf carries it into a Builder, and build() goes back through the constructor
 * and then calls setBuilder.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class MNewsCateList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MNewsCate> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, messageType = MNewsCate.class, label = REPEATED)
	public List<MNewsCate> list = immutableCopyOf(null);

	public MNewsCateList() {
		super();
	}

	public MNewsCateList(List<MNewsCate> list) {
		super();
		this.list = immutableCopyOf(list);
	}

	private MNewsCateList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		// The nested ternaries return true for the same instance, false for null or any other
		// type, and otherwise compare the two lists.
		return (obj == this) ? true
				: (!(obj instanceof MNewsCateList)) ? false : equals(list,
						((MNewsCateList) obj).list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Null hashes to 1, as an empty list does under List.hashCode.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MNewsCateList> {

		private static final long serialVersionUID = 1L;

		public List<MNewsCate> list;

		public Builder() {
			super();
		}

		public Builder(MNewsCateList message) {
			super(message);
			if (message == null)
				return;
			this.list = copyOf(message.list);
		}

		@Override
		public MNewsCateList build() {
			return new MNewsCateList(this);
		}
	}
}
