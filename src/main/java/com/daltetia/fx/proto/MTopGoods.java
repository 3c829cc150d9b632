/*
 * Holds a featured goods entry as a Wire protobuf message with four optional string fields: id,
 * title, img and price. Builder copies an existing entry or starts empty, and build() passes its
 * fields to the four-argument constructor; equals compares all four fields and hashCode caches a
 * combined hash.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MTopGoods extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_PRICE = "";

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String title;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String img;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String price;

	/**
	 * Stores each value as given; null is allowed for every field because none is marked REQUIRED.
	 */
	public MTopGoods(String id, String title, String img, String price) {
		this.id = id;
		this.title = title;
		this.img = img;
		this.price = price;
	}

	public MTopGoods() {}

	private MTopGoods(Builder builder) {
		this(builder.id, builder.title, builder.img, builder.price);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MTopGoods))
			return false;
		MTopGoods o = (MTopGoods) obj;
		return equals(id, o.id) && equals(title, o.title)
				&& equals(img, o.img) && equals(price, o.price);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// For example, an id of "a" with the other three fields null gives 97, then 3589,
			// 132793 and 4913341 as each null field multiplies the value by 37.
			result = (id != null) ? id.hashCode() : 0;
			result = result * 37 + ((title != null) ? title.hashCode() : 0);
			result = result * 37 + ((img != null) ? img.hashCode() : 0);
			result = result * 37 + ((price != null) ? price.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MTopGoods> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String title;
		public String img;
		public String price;

		public Builder() {
		}

		/**
		 * A null source returns at once and leaves all four fields null.
		 */
		public Builder(MTopGoods message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.title = message.title;
			this.img = message.img;
			this.price = message.price;
		}

		@Override
		public MTopGoods build() {
			// No required-field check is needed, since none of the four fields is marked REQUIRED.
			return new MTopGoods(this);
		}
	}

}
