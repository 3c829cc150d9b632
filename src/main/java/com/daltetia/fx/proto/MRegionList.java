/*
 * Wraps a repeated list of MRegion entries as a Wire protobuf message, with a Builder, and with
 * equals and hashCode based only on that list.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class MRegionList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MRegion> DEFAULT_LIST = immutableCopyOf(null);

	/**
	 * REPEATED with messageType tells Wire that each element is encoded as an embedded MRegion
	 * message under tag 1.
	 */
	@ProtoField(tag = 1, label = REPEATED, messageType = MRegion.class)
	public List<MRegion> list = immutableCopyOf(null);

	private MRegionList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	public MRegionList(List<MRegion> list) {
		this.list = immutableCopyOf(list);
	}

	public MRegionList() {
	}

	public static final class Builder extends Message.Builder<MRegionList> {

		private static final long serialVersionUID = 1L;

		public List<MRegion> list;

		public Builder() {
		}

		public Builder(MRegionList message) {
			super(message);
			if (message == null)
				return;
			this.list = copyOf(message.list);
		}

		@Override
		public MRegionList build() {
			return new MRegionList(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MRegionList))
			return false;
		MRegionList o = (MRegionList) obj;
		return equals(this.list, o.list);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			// A null list hashes to 1, and an empty list also hashes to 1 under List.hashCode, so
			// both cases cache the same value.
			hashCode = (list != null ? list.hashCode() : 1);
			this.hashCode = hashCode;
		}
		return hashCode;
	}
}
