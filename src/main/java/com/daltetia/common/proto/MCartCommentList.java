/*
 * Wraps an id, an isHide flag and a repeated list of MCartComment messages in one Wire protobuf
 * message. The constructor and the Builder path both route the list through immutableCopyOf, while
 * a no-argument instance keeps the mutable ArrayList it starts with. equals compares the three
 * fields, and hashCode caches a value in which a null list counts as 1.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MCartCommentList extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final Integer DEFAULT_ISHIDE = 0;

	/**
	 * Made with immutableCopyOf(null). The comment field itself starts from a new ArrayList
	 * instead.
	 */
	public static final List<MCartComment> DEFAULT_COMMENT = immutableCopyOf(null);

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;

	/**
	 * This starts as an empty list the app fills (FrgAddGoodsComment, FrgAddFuwuComment), so a
	 * message with no comments has an empty list rather than null.
	 */
	@ProtoField(tag = 2, messageType = MCartComment.class, label = Label.REPEATED)
	public List<MCartComment> comment = new java.util.ArrayList<MCartComment>();

	@ProtoField(tag = 3, type = Datatype.INT32)
	public Integer isHide;

	public MCartCommentList() {
	}

	public MCartCommentList(String id, List<MCartComment> comment, Integer isHide) {

		this.id = id;
		// This assignment replaces the starting ArrayList, so messages from this constructor or
		// from build() hold the immutableCopyOf result, not that mutable list.
		this.comment = immutableCopyOf(comment);
		this.isHide = isHide;
	}

	private MCartCommentList(Builder builder) {
		// builder.comment may be null, for example after Builder() with no list set.
		// immutableCopyOf then receives null.
		this(builder.id, builder.comment, builder.isHide);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof MCartCommentList))
			return false;
		MCartCommentList o1 = (MCartCommentList) o;
		return equals(id, o1.id) && equals(comment, o1.comment) && equals(isHide, o1.isHide);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			// A null list adds 1, not 0. With id and comment null and isHide 1, the steps give 0,
			// then 1, then 38.
			result = result * 37 + (comment != null ? comment.hashCode() : 1);
			result = result * 37 + (isHide != null ? isHide.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCartCommentList> {

		private static final long serialVersionUID = 1L;

		public String id;

		public List<MCartComment> comment;

		public Integer isHide;

		public Builder() {
		}

		public Builder(MCartCommentList message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			// The list is taken through copyOf, while id and isHide are copied by reference.
			this.comment = MCartCommentList.copyOf(message.comment);
			this.isHide = message.isHide;
		}

		@Override
		public MCartCommentList build() {
			return new MCartCommentList(this);
		}
	}
}
