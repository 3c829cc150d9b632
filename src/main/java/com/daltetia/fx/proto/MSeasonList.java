/*
 * Wraps a repeated list of MSeason messages under tag 1 as a Wire protobuf message, with a
 * Builder, and with equals and hashCode that use only the list.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class MSeasonList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MSeason> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = REPEATED, messageType = MSeason.class)
	public List<MSeason> list = immutableCopyOf(null);

	private MSeasonList(Builder builder) {
		// The private constructor delegates to the public one, so both paths store the list the
		// same way, through immutableCopyOf.
		this(builder.list);
		setBuilder(builder);
	}

	public MSeasonList(List<MSeason> list) {
		this.list = immutableCopyOf(list);
	}

	public MSeasonList() {
	}

	public static final class Builder extends Message.Builder<MSeasonList> {

		private static final long serialVersionUID = 1L;

		public List<MSeason> list;

		public Builder() {
		}

		public Builder(MSeasonList message) {
			super(message);
			if (message == null)
				return;
			// With a null message the builder's list stays null.
			this.list = copyOf(message.list);
		}

		@Override
		public MSeasonList build() {
			return new MSeasonList(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MSeasonList))
			return false;
		MSeasonList o = (MSeasonList) obj;
		return equals(this.list, o.list);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			// A null list and an empty list both hash to 1, which is the List.hashCode value for
			// no elements.
			hashCode = (list != null ? list.hashCode() : 1);
			this.hashCode = hashCode;
		}
		return hashCode;
	}
}
