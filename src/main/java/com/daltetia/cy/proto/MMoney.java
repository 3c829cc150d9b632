/*
 * Holds one money record as a Wire protobuf message with seven fields, tagged 1 to 7. Every field
 * is a string except the int32 type. An instance comes from the field constructor, from the empty
 * constructor, or from Builder.build, which goes through the private builder constructor. equals
 * compares all seven fields, and hashCode combines them and caches the result in the Wire base
 * class's hashCode field.
 */
package com.daltetia.cy.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MMoney extends Message {

	/**
	 * No constructor here applies these defaults, so a field left unset stays null rather than
	 * empty or zero.
	 */
	public static final String DEFAULT_PRICE = "";
	public static final Integer DEFAULT_TYPE = 0;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_TIME = "";
	public static final String DEFAULT_REMARK = "";
	public static final String DEFAULT_TOTALPRICE = "";

	private static final long serialVersionUID = 1L;

	/**
	 * The tag numbers, not the order of declaration, define the encoded form, so changing a tag
	 * breaks reading of data encoded with the old number.
	 */
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String time;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String remark;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String totalPrice;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String price;

	@ProtoField(tag = 6, type = Message.Datatype.INT32)
	public Integer type;

	@ProtoField(tag = 7, type = Message.Datatype.STRING)
	public String img;

	public MMoney(String id, String time, String remark, String totalPrice,
			String price, Integer type, String img) {
		this.id = id;
		this.time = time;
		this.remark = remark;
		this.totalPrice = totalPrice;
		this.price = price;
		this.type = type;
		this.img = img;
	}

	public MMoney() {
		super();
	}

	/**
	 * The public constructor copies the builder's seven values first, in its own argument order;
	 * setBuilder then lets the Wire base class take any state the builder holds.
	 */
	private MMoney(Builder builder) {
		this(builder.id, builder.time, builder.remark, builder.totalPrice,
				builder.price, builder.type, builder.img);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MMoney> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String time;

		public String remark;

		public String totalPrice;

		public String price;

		public Integer type;

		public String img;

		public Builder() {
		}

		/**
		 * super(message) runs even for null, and a null message leaves every builder field null
		 * instead of throwing.
		 */
		public Builder(MMoney message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.time = message.time;
			this.remark = message.remark;
			this.totalPrice = message.totalPrice;
			this.price = message.price;
			this.type = message.type;
			this.img = message.img;
		}

		@Override
		public MMoney build() {
			return new MMoney(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MMoney))
			return false;
		MMoney o = (MMoney) obj;
		// Wire's two-argument equals treats two nulls as equal, and all seven pairs must match.
		return equals(id, o.id) && equals(time, o.time)
				&& equals(remark, o.remark)
				&& equals(totalPrice, o.totalPrice) && equals(price, o.price)
				&& equals(type, o.type) && equals(img, o.img);
	}

	@Override
	public int hashCode() {
		// Zero means not yet computed, so a message whose fields all hash to zero is rehashed on
		// every call. Example: with only type = 1 set, type gives 1 and then img gives 1*37 + 0 =
		// 37. Once a non-zero value is cached, later writes to the public fields do not change it.
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (time != null ? time.hashCode() : 0);
			result = result * 37 + (remark != null ? remark.hashCode() : 0);
			result = result * 37
					+ (totalPrice != null ? totalPrice.hashCode() : 0);
			result = result * 37 + (price != null ? price.hashCode() : 0);
			result = result * 37 + (type != null ? type.hashCode() : 0);
			result = result * 37 + (img != null ? img.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}
}
