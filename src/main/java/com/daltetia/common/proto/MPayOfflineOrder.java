/*
 * Holds an id and four cost values, all strings, as a Wire protobuf message. It can be built
 * directly or through Builder, whose build() goes through the private constructor into the
 * five-argument one and then hands the builder to the Message base. Every field is compared in
 * equals and included in a hashCode that is stored after the first call.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MPayOfflineOrder extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_VIPCARDCOST = "";
	public static final String DEFAULT_BALANCECOST = "";
	public static final String DEFAULT_THIRDCOST = "";
	public static final String DEFAULT_CREDITCOST = "";

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String vipCardCost;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String balanceCost;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String thirdCost;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String creditCost;

	/**
	 * All five parameters are String, so the compiler cannot catch a swapped cost. Positions must
	 * follow id, vipCardCost, balanceCost, thirdCost, creditCost.
	 */
	public MPayOfflineOrder(String id, String vipCardCost, String balanceCost,
			String thirdCost, String creditCost) {
		this.id = id;
		this.vipCardCost = vipCardCost;
		this.balanceCost = balanceCost;
		this.thirdCost = thirdCost;
		this.creditCost = creditCost;
	}

	private MPayOfflineOrder(Builder builder) {
		this(builder.id, builder.vipCardCost, builder.balanceCost,
				builder.thirdCost, builder.creditCost);
		setBuilder(builder);
	}

	public MPayOfflineOrder() {
		super();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MPayOfflineOrder))
			return false;
		MPayOfflineOrder other = (MPayOfflineOrder) obj;
		return equals(id, other.id) && equals(vipCardCost, other.vipCardCost)
				&& equals(balanceCost, other.balanceCost)
				&& equals(thirdCost, other.thirdCost)
				&& equals(creditCost, other.creditCost);
	}

	@Override
	public int hashCode() {
		// With every field null, the result is 0. That reads as not yet computed, so the hash is
		// worked out again on each call. With id "a" (hash 97) and the costs null, the result is
		// 97*37^4 = 181793617.
		int result = hashCode;
		return result != 0 ? result
				: (hashCode = ((((id != null ? id.hashCode() : 0)
						* 37 + (vipCardCost != null ? vipCardCost.hashCode() : 0))
						* 37 + (balanceCost != null ? balanceCost.hashCode() : 0))
						* 37 + (thirdCost != null ? thirdCost.hashCode() : 0))
						* 37 + (creditCost != null ? creditCost.hashCode() : 0));
	}

	public static final class Builder extends Message.Builder<MPayOfflineOrder> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String vipCardCost;
		public String balanceCost;
		public String thirdCost;
		public String creditCost;

		/**
		 * Copies the message's field references. A null message leaves the builder with all fields
		 * null.
		 */
		public Builder(MPayOfflineOrder message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.vipCardCost = message.vipCardCost;
			this.balanceCost = message.balanceCost;
			this.thirdCost = message.thirdCost;
			this.creditCost = message.creditCost;
		}

		public Builder() {
			super();
		}

		public MPayOfflineOrder build() {
			return new MPayOfflineOrder(this);
		}
	}

}
