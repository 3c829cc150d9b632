/*
 * Wire message wrapping a repeated field of MActivityCategory entries under tag 1. The public
 * constructor and the Builder path both end with an immutable copy of the list. hashCode caches
 * the list's hash in the inherited hashCode field after the first nonzero result.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class MActivityCategoryList extends Message {

	public static final List<MActivityCategory> DEFAULT_ACTIVITYCATEGORY = Message
			.<MActivityCategory> immutableCopyOf(null);
	private static final long serialVersionUID = 1L;

	/**
	 * Starts as an empty immutable list, so a message made with the no-argument constructor does
	 * not hold a null list.
	 */
	@ProtoField(tag = 1, label = REPEATED, messageType = MActivityCategory.class)
	public List<MActivityCategory> activityCategory = Message
			.<MActivityCategory> immutableCopyOf(null);

	public MActivityCategoryList(List<MActivityCategory> activityCategory) {
		this.activityCategory = Message
				.<MActivityCategory> immutableCopyOf(activityCategory);
	}

	public MActivityCategoryList() {
	}

	private MActivityCategoryList(MActivityCategoryList.Builder builder) {
		this(builder.activityCategory);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MActivityCategoryList))
			return false;
		MActivityCategoryList o = (MActivityCategoryList) obj;
		return equals(activityCategory, o.activityCategory);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = activityCategory != null ? activityCategory.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends
			Message.Builder<MActivityCategoryList> {

		public List<MActivityCategory> activityCategory;

		private static final long serialVersionUID = 1L;

		public Builder() {
		}

		public Builder(MActivityCategoryList message) {
			super(message);
			if (message == null)
				return;
			// The builder gets its own copy through copyOf. A null message skips this step and
			// leaves the field null, and build then turns that null into an empty list.
			this.activityCategory = MActivityCategoryList
					.copyOf(message.activityCategory);
		}

		@Override
		public MActivityCategoryList build() {
			return new MActivityCategoryList(this);
		}
	}
}
