/*
 * Pairs a season id with its season name as a two-field Wire protobuf message that can be built
 * directly or through Builder; equals and hashCode use both fields.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

// 商品季节
public final class MSeason extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_SEASON = "";

	/**
	 * Tags 1 and 2 fix each field's identity in the encoded form and must stay stable.
	 */
	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String season;

	private MSeason(Builder builder) {
		this(builder.id, builder.season);
		setBuilder(builder);
	}

	public MSeason(String id, String season) {
		this.id = id;
		this.season = season;
	}

	public MSeason() {
	}

	public static final class Builder extends Message.Builder<MSeason> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String season;

		public Builder() {
		}

		public Builder(MSeason message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.season = message.season;
		}

		@Override
		public MSeason build() {
			return new MSeason(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MSeason))
			return false;
		MSeason o = (MSeason) obj;
		return equals(this.id, o.id) && equals(this.season, o.season);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		// Example: id and season both null give 0, which is never kept as a cached value, so the
		// hash is recomputed on each call; any non-zero result is kept.
		if (hashCode == 0) {
			hashCode = (id != null ? id.hashCode() : 0);
			hashCode = hashCode * 37 + (season != null ? season.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}
}
