/*
 * Pairs a repeated MGoodsComment field (tag 1) with an int32 sum (tag 2) as a Wire message.
 * Construction goes through the two-argument constructor, either directly or from the Builder. The
 * list is stored via immutableCopyOf, and sum is stored as given. equals and hashCode cover both
 * fields.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class MGoodsCommentList extends Message {
	private static final long serialVersionUID = 1L;
	public static final List<com.daltetia.common.proto.MGoodsComment> DEFAULT_LIST = immutableCopyOf(null);
	public static final Integer DEFAULT_SUM = 0;

	/**
	 * The initializer value survives only when the no-argument constructor is used, and sum then
	 * stays null.
	 */
	@ProtoField(tag = 1, label = REPEATED, messageType = MGoodsComment.class)
	public List<com.daltetia.common.proto.MGoodsComment> list = DEFAULT_LIST;

	@ProtoField(tag = 2, type = INT32)
	public Integer sum;

	public MGoodsCommentList(
			List<com.daltetia.common.proto.MGoodsComment> list, Integer sum) {
		// Nothing here checks sum against the list's size, so the two values can differ.
		this.list = immutableCopyOf(list);
		this.sum = sum;
	}

	private MGoodsCommentList(Builder builder) {
		this(builder.list, builder.sum);
		setBuilder(builder);
	}

	public static final class Builder extends
			Message.Builder<MGoodsCommentList> {

		private static final long serialVersionUID = 1L;
		public List<com.daltetia.common.proto.MGoodsComment> list;
		public Integer sum;

		public Builder() {
			super();
		}

		public Builder(MGoodsCommentList message) {
			super(message);
			if (message == null)
				return;
			this.list = copyOf(message.list);
			this.sum = message.sum;
		}

		@Override
		public MGoodsCommentList build() {
			return new MGoodsCommentList(this);
		}
	}

	public MGoodsCommentList() {
		super();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MGoodsCommentList))
			return false;
		MGoodsCommentList o = (MGoodsCommentList) obj;
		return equals(list, o.list) && equals(sum, o.sum);
	}

	@Override
	public int hashCode() {
		int result = this.hashCode;
		if (result == 0) {
			// Example: a null list gives 1, and the same holds for an empty one. With sum = 3 the
			// result is 1 × 37 + 3 = 40. A null sum adds 0.
			result = this.list != null ? this.list.hashCode() : 1;
			result = result * 37 + (sum != null ? sum.hashCode() : 0);
			this.hashCode = result;
		}
		return result;
	}
}
