/*
 * Holds one comment as a Wire protobuf message of four optional fields: detailId, stars, content
 * and imgs. It is built from public fields, the four-argument constructor, or a Builder whose
 * build() uses that constructor. equals checks all four fields and hashCode caches a value folded
 * from them.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MCartComment extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_DETAILID = "";
	public static final Integer DEFAULT_STARS = 0;
	public static final String DEFAULT_CONTENT = "";
	public static final String DEFAULT_IMGS = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String detailId;

	/**
	 * INT32 on the wire. No range is checked here, so any int value, or null, is accepted.
	 */
	@ProtoField(tag = 2, type = Datatype.INT32)
	public Integer stars;

	@ProtoField(tag = 3, type = Datatype.STRING)
	public String content;

	@ProtoField(tag = 4, type = Datatype.STRING)
	public String imgs;

	public MCartComment() {
	}

	public MCartComment(String detailId, Integer stars, String content, String imgs) {

		this.detailId = detailId;
		this.stars = stars;
		this.content = content;
		this.imgs = imgs;
	}

	private MCartComment(Builder builder) {
		// Arguments must keep the order detailId, stars, content, imgs. content and imgs are both
		// Strings and would compile if swapped.
		this(builder.detailId, builder.stars, builder.content, builder.imgs);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof MCartComment))
			return false;
		MCartComment o1 = (MCartComment) o;
		return equals(detailId, o1.detailId) && equals(stars, o1.stars) && equals(content, o1.content)
				&& equals(imgs, o1.imgs);
	}

	@Override
	public int hashCode() {
		// Computed once and cached in the inherited hashCode field. With only stars set to 5, the
		// steps give 5, then 185, then 6845.
		int result = hashCode;
		if (result == 0) {
			result = detailId != null ? detailId.hashCode() : 0;
			result = result * 37 + (stars != null ? stars.hashCode() : 0);
			result = result * 37 + (content != null ? content.hashCode() : 0);
			result = result * 37 + (imgs != null ? imgs.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCartComment> {

		private static final long serialVersionUID = 1L;

		public String detailId;

		public Integer stars;

		public String content;

		public String imgs;

		public Builder() {
		}

		public Builder(MCartComment message) {
			// A null message is accepted and gives an empty builder.
			super(message);
			if (message == null)
				return;
			this.detailId = message.detailId;
			this.stars = message.stars;
			this.content = message.content;
			this.imgs = message.imgs;
		}

		@Override
		public MCartComment build() {
			return new MCartComment(this);
		}
	}
}
