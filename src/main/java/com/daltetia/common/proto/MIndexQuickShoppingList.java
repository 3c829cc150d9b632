/*
 * Combines a string beginTime (tag 1), a repeated MQuickImg list (tag 2) and an int32 isNext (tag
 * 3) in a Wire message. The three-argument constructor is the common path for direct use and for
 * the Builder, and it passes the list through immutableCopyOf. equals and a cached hashCode cover
 * all three fields.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class MIndexQuickShoppingList extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_BEGINTIME = "";
	public static final List<MQuickImg> DEFAULT_IMGS = immutableCopyOf(null);
	public static final Integer DEFAULT_ISNEXT = 0;

	@ProtoField(tag = 1, type = STRING)
	public String beginTime;

	/**
	 * The field initializer calls immutableCopyOf(null) again instead of using DEFAULT_IMGS, and
	 * this value remains only after the no-argument constructor.
	 */
	@ProtoField(tag = 2, label = REPEATED, messageType = MQuickImg.class)
	public List<MQuickImg> imgs = immutableCopyOf(null);

	@ProtoField(tag = 3, type = INT32)
	public Integer isNext;

	public MIndexQuickShoppingList(String beginTime, List<MQuickImg> imgs,
			Integer isNext) {
		this.beginTime = beginTime;
		this.imgs = immutableCopyOf(imgs);
		this.isNext = isNext;
	}

	/**
	 * Passes the builder's three fields to the public constructor, then calls setBuilder.
	 */
	private MIndexQuickShoppingList(Builder builder) {
		this(builder.beginTime, builder.imgs, builder.isNext);
		setBuilder(builder);
	}

	public static final class Builder extends
			Message.Builder<MIndexQuickShoppingList> {

		private static final long serialVersionUID = 1L;

		public String beginTime;
		public List<MQuickImg> imgs;
		public Integer isNext;

		public Builder() {
			super();
		}

		public Builder(MIndexQuickShoppingList message) {
			super(message);
			if (message == null)
				return;
			this.beginTime = message.beginTime;
			// The list goes through copyOf, while beginTime and isNext are assigned directly.
			this.imgs = copyOf(message.imgs);
			this.isNext = message.isNext;
		}

		@Override
		public MIndexQuickShoppingList build() {
			return new MIndexQuickShoppingList(this);
		}
	}

	public MIndexQuickShoppingList() {
		super();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MIndexQuickShoppingList))
			return false;
		MIndexQuickShoppingList o = (MIndexQuickShoppingList) obj;
		return equals(beginTime, o.beginTime) && equals(imgs, o.imgs)
				&& equals(isNext, o.isNext);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = beginTime != null ? beginTime.hashCode() : 0;
			// A null imgs contributes 1, not 0, matching an empty list's hash. Example: beginTime
			// null, empty imgs and isNext = 1 give 0, then 0 × 37 + 1 = 1, then 1 × 37 + 1 = 38.
			result = result * 37 + (imgs != null ? imgs.hashCode() : 1);
			result = result * 37 + (isNext != null ? isNext.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}
}
