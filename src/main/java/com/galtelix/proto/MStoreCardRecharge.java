/*
 * Carries one entry of four optional fields, an INT32 type and three strings, under tags 1 to 4.
 * Builder copies or collects the values, and build() forwards them positionally to the public
 * constructor and calls setBuilder. equals and hashCode both walk type, time, price and content in
 * that order, with the hash cached in the inherited field.
 */
package com.galtelix.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MStoreCardRecharge extends Message {

	private static final long serialVersionUID = 1L;

	public static final Integer DEFAULT_TYPE = 0;
	public static final String DEFAULT_TIME = "";
	public static final String DEFAULT_PRICE = "";
	public static final String DEFAULT_CONTENT = "";

	@ProtoField(tag = 1, type = Message.Datatype.INT32)
	public Integer type;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String time;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String price;
	
	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String content;

	public MStoreCardRecharge(Integer type, String time, String price, String content) {
		super();
		this.type = type;
		this.time = time;
		this.price = price;
		this.content = content;
	}

	public MStoreCardRecharge() {
		super();
	}

	public static final class Builder extends Message.Builder<MStoreCardRecharge> {

		private static final long serialVersionUID = 1L;

		public Integer type;
		public String time;
		public String price;
		public String content;
		
		public Builder() {
			super();
		}

		/**
		 * A null source returns after super, leaving all four fields null. Otherwise each value is
		 * copied by reference, which is harmless because Integer and String are immutable.
		 */
		public Builder(MStoreCardRecharge m) {

			super(m);
			if (m == null)
				return;

			this.type = m.type;
			this.time = m.time;
			this.price = m.price;
			this.content = m.content;
		}

		@Override
		public MStoreCardRecharge build() {
			return new MStoreCardRecharge(this);
		}
	}

	private MStoreCardRecharge(Builder builder) {

		this(builder.type, builder.time, builder.price,builder.content);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {

		if (this != o)
			if (!(o instanceof MStoreCardRecharge))
				return false;
			else {
				MStoreCardRecharge m = (MStoreCardRecharge) o;
				if (!equals(type, m.type) || !equals(time, m.time) || !equals(price, m.price)
						|| !equals(content, m.content)) {
					return false;
				}
			}

		return true;
	}

	@Override
	public int hashCode() {
		int result = hashCode;

		if (result == 0) {

			// Example: type 2 with the rest null gives 2, then 2*37 = 74, 74*37 = 2738, 2738*37 =
			// 101306. All fields null gives 0, which is never treated as cached.
			result = type != null ? type.hashCode() : 0;
			result = result * 37 + (time != null ? time.hashCode() : 0);
			result = result * 37 + (price != null ? price.hashCode() : 0);
			result = result * 37 + (content != null ? content.hashCode() : 0);
			hashCode = result;
		}

		return result;
	}
}
