/*
 * Wire protobuf message for a single dish with seven scalar fields under tags 1 to 7: id, img,
 * title, price and credit as strings, and sellCnt and total as int32. Values reach the message
 * either directly through the public seven-argument constructor or through Builder.build, which
 * passes the builder's fields in the same order and then calls setBuilder. equals requires all
 * seven fields to match, and hashCode folds them with multiplier 37 and caches the result.
 */
package com.daltetia.catering.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MDishes extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_TITLE = "";
	public static final Integer DEFAULT_SELLCNT = 0;
	public static final String DEFAULT_PRICE = "";
	public static final String DEFAULT_CREDIT = "";
	public static final Integer DEFAULT_TOTAL = 0;

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String img;

	@ProtoField(tag = 3, type = Datatype.STRING)
	public String title;

	@ProtoField(tag = 4, type = Datatype.INT32)
	public Integer sellCnt;

	/**
	 * price and credit are carried as strings, not as numeric types.
	 */
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String price;

	@ProtoField(tag = 6, type = Datatype.STRING)
	public String credit;

	@ProtoField(tag = 7, type = Datatype.INT32)
	public Integer total;

	public MDishes(String id, String img, String title, Integer sellCnt,
			String price, String credit, Integer total) {
		this.id = id;
		this.img = img;
		this.title = title;
		this.sellCnt = sellCnt;
		this.price = price;
		this.credit = credit;
		this.total = total;
	}

	private MDishes(Builder builder) {
		// Argument order must match the public constructor's parameter order exactly. Several
		// neighbouring parameters share a type, so swapping price and credit, or sellCnt and
		// total, would still compile.
		this(builder.id, builder.img, builder.title, builder.sellCnt,
				builder.price, builder.credit, builder.total);
		setBuilder(builder);
	}

	public MDishes() {
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MDishes))
			return false;
		MDishes o = (MDishes) obj;
		return equals(id, o.id) && equals(img, o.img)
				&& equals(title, o.title) && equals(sellCnt, o.sellCnt)
				&& equals(price, o.price) && equals(credit, o.credit)
				&& equals(total, o.total);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Example: id "a" with every other field null gives "a".hashCode() = 97. That value is
			// then multiplied by 37 six times with 0 added each time, wrapping on int overflow.
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (img != null ? img.hashCode() : 0);
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (sellCnt != null ? sellCnt.hashCode() : 0);
			result = result * 37 + (price != null ? price.hashCode() : 0);
			result = result * 37 + (credit != null ? credit.hashCode() : 0);
			result = result * 37 + (total != null ? total.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MDishes> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String img;
		public String title;
		public Integer sellCnt;
		public String price;
		public String credit;
		public Integer total;

		public Builder() {
		}

		public Builder(MDishes message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.img = message.img;
			this.title = message.title;
			this.sellCnt = message.sellCnt;
			this.price = message.price;
			this.credit = message.credit;
			this.total = message.total;
		}

		@Override
		public MDishes build() {
			return new MDishes(this);
		}
	}

}
