/*
 * Holds a four-string record (id, content, startTime, endTime) as a Wire protobuf message. It is
 * built directly or through Builder, and equals and a cached hashCode are both computed over the
 * same four fields.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MRobTreasureAnnounce extends Message {

	private static final long serialVersionUID = 1L;
	/**
	 * Never assigned by a constructor; unset fields remain null and readers fall back to these
	 * values.
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_CONTENT = "";
	public static final String DEFAULT_STARTTIME = "";
	public static final String DEFAULT_ENDTIME = "";
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String content;
	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String startTime;
	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String endTime;

	private MRobTreasureAnnounce(Builder builder) {
		// All four arguments are Strings, so the compiler cannot catch a swap; this order must
		// match the public constructor.
		this(builder.id, builder.content, builder.startTime, builder.endTime);
		// Comes after this(...) as Java requires, and carries the builder's unknown-field data
		// into the message.
		setBuilder(builder);
	}

	public MRobTreasureAnnounce(String id, String content, String startTime,
			String endTime) {
		super();
		this.id = id;
		this.content = content;
		this.startTime = startTime;
		this.endTime = endTime;
	}

	public MRobTreasureAnnounce() {
		super();
	}

	public static final class Builder extends Message.Builder<MRobTreasureAnnounce> {

		private static final long serialVersionUID = 1L;
		public String id;
		public String content;
		public String startTime;
		public String endTime;

		public Builder() {
			super();
		}

		/**
		 * Takes the four references from the source; a null source gives an empty builder.
		 */
		public Builder(MRobTreasureAnnounce message) {
			super(message);
			if (message != null) {
				this.id = message.id;
				this.content = message.content;
				this.startTime = message.startTime;
				this.endTime = message.endTime;
			}
		}

		@Override
		public MRobTreasureAnnounce build() {
			return new MRobTreasureAnnounce(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		// Returns true on identity. Otherwise it requires an MRobTreasureAnnounce and compares the
		// four fields with the null-safe helper.
		boolean result = obj == this;
		if (!result) {
			if (!(obj instanceof MRobTreasureAnnounce))
				return false;
			MRobTreasureAnnounce other = (MRobTreasureAnnounce) obj;
			result = equals(id, other.id) && equals(content, other.content)
					&& equals(startTime, other.startTime)
					&& equals(endTime, other.endTime);
		}
		return result;
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// With only id set to a string whose hash is h, the result is h*37^3 = h*50653,
			// wrapped to int. With all four fields null the result is 0, which the cache treats as
			// not computed, so it is recomputed each call.
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (content != null ? content.hashCode() : 0);
			result = result * 37 + (startTime != null ? startTime.hashCode() : 0);
			result = result * 37 + (endTime != null ? endTime.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}
}
