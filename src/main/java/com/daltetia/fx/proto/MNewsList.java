/*
 * Wraps a repeated list of MNews messages under tag 1, the only field, so equality and hashing
 * depend on the list alone.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class MNewsList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MNews> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, messageType = MNews.class, label = REPEATED)
	public List<MNews> list = immutableCopyOf(null);

	public MNewsList() {
		super();
	}

	public MNewsList(List<MNews> list) {
		super();
		// Whatever list is passed goes through immutableCopyOf; Builder(MNewsList) in turn takes
		// it out through copyOf.
		this.list = immutableCopyOf(list);
	}

	private MNewsList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		// The same instance gives true, null or another type gives false, and otherwise the
		// base-class equals compares the two lists.
		return (obj == this) ? true
				: (!(obj instanceof MNewsList)) ? false : equals(list,
						((MNewsList) obj).list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list and an empty list both hash to 1.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MNewsList> {

		private static final long serialVersionUID = 1L;

		public List<MNews> list;

		public Builder() {
			super();
		}

		public Builder(MNewsList message) {
			super(message);
			if (message == null)
				return;
			this.list = copyOf(message.list);
		}

		@Override
		public MNewsList build() {
			return new MNewsList(this);
		}
	}
}
