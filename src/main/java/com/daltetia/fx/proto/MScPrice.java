/*
 * Describes one item's pricing as a Wire protobuf message: id, sns, old and current price, credit
 * and info as strings, and total as an int32. Values come in through the seven-argument
 * constructor or through Builder.build(), which hands the builder's fields to the private
 * constructor in the same order. equals and hashCode span all seven fields, and the hash is cached
 * in the inherited field.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

// 抢购商品
public final class MScPrice extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_SNS = "";
	public static final String DEFAULT_OLDPRICE = "";
	public static final String DEFAULT_PRICE = "";
	public static final Integer DEFAULT_TOTAL = 0;
	public static final String DEFAULT_CREDIT = "";
	public static final String DEFAULT_INFO = "";

	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String sns;

	/**
	 * Prices are carried as strings, so this class does no numeric parsing or rounding.
	 */
	@ProtoField(tag = 3, type = STRING)
	public String oldPrice;

	@ProtoField(tag = 4, type = STRING)
	public String price;

	/**
	 * INT32 maps to Integer here, so an unset total is null rather than 0.
	 */
	@ProtoField(tag = 5, type = INT32)
	public Integer total;

	@ProtoField(tag = 6, type = STRING)
	public String credit;

	@ProtoField(tag = 7, type = STRING)
	public String info;

	private MScPrice(Builder builder) {
		// The argument order must match the public constructor: oldPrice before price, and total
		// before credit.
		this(builder.id, builder.sns, builder.oldPrice, builder.price,
				builder.total, builder.credit, builder.info);
		setBuilder(builder);
	}

	public MScPrice(String id, String sns, String oldPrice, String price,
			Integer total, String credit, String info) {
		this.id = id;
		this.sns = sns;
		this.oldPrice = oldPrice;
		this.price = price;
		this.total = total;
		this.credit = credit;
		this.info = info;
	}

	public MScPrice() {
	}

	public static final class Builder extends Message.Builder<MScPrice> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String sns;
		public String oldPrice;
		public String price;
		public Integer total;
		public String credit;
		public String info;

		public Builder() {
		}

		public Builder(MScPrice message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.sns = message.sns;
			this.oldPrice = message.oldPrice;
			this.price = message.price;
			this.total = message.total;
			this.credit = message.credit;
			this.info = message.info;
		}

		@Override
		public MScPrice build() {
			return new MScPrice(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MScPrice))
			return false;
		MScPrice o = (MScPrice) obj;
		return equals(this.id, o.id) && equals(this.sns, o.sns)
				&& equals(this.oldPrice, o.oldPrice)
				&& equals(this.price, o.price) && equals(this.total, o.total)
				&& equals(this.credit, o.credit) && equals(this.info, o.info);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			hashCode = (id != null ? id.hashCode() : 0);
			hashCode = hashCode * 37 + (sns != null ? sns.hashCode() : 0);
			hashCode = hashCode * 37
					+ (oldPrice != null ? oldPrice.hashCode() : 0);
			hashCode = hashCode * 37 + (price != null ? price.hashCode() : 0);
			// Integer.hashCode is the value itself, so total 3 with every other field null gives 3
			// here, then 111 after credit and 4107 after info.
			hashCode = hashCode * 37 + (total != null ? total.hashCode() : 0);
			hashCode = hashCode * 37
					+ (credit != null ? credit.hashCode() : 0);
			hashCode = hashCode * 37 + (info != null ? info.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}
}
