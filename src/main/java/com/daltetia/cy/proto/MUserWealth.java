/*
 * Carries a user's wealth summary as a Wire message with four fields, tags 1 to 4: an id, an int32
 * hasVipCard value, and two balances held as strings. It is built either straight from the four
 * values or through Builder, whose build goes through the private constructor and setBuilder.
 * equals matches all four fields with null-safe comparison. hashCode folds them with the
 * multiplier 37 and caches the result in the Wire base class.
 */
package com.daltetia.cy.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MUserWealth extends Message {

	/**
	 * No constructor copies these defaults into the fields, so an unset flag or balance reads as
	 * null, not 0 or an empty string.
	 */
	public static final String DEFAULT_BALANCE = "";
	public static final Integer DEFAULT_HASVIPCARD = 0;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_VIPCARDBALANCE = "";

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.INT32)
	public Integer hasVipCard;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String vipCardBalance;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String balance;

	public MUserWealth(String id, Integer hasVipCard, String vipCardBalance,
			String balance) {
		this.id = id;
		this.hasVipCard = hasVipCard;
		this.vipCardBalance = vipCardBalance;
		this.balance = balance;
	}

	public MUserWealth() {
		super();
	}

	/**
	 * The arguments must keep the public constructor's order of id, hasVipCard, vipCardBalance,
	 * balance, or values land in the wrong fields.
	 */
	private MUserWealth(Builder builder) {
		this(builder.id, builder.hasVipCard, builder.vipCardBalance,
				builder.balance);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MUserWealth> {

		private static final long serialVersionUID = 1L;

		public String id;

		public Integer hasVipCard;

		public String vipCardBalance;

		public String balance;

		public Builder() {
		}

		/**
		 * A null message leaves all four builder fields null, after super(message) has run.
		 */
		public Builder(MUserWealth message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.hasVipCard = message.hasVipCard;
			this.vipCardBalance = message.vipCardBalance;
			this.balance = message.balance;
		}

		@Override
		public MUserWealth build() {
			return new MUserWealth(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MUserWealth))
			return false;
		MUserWealth o = (MUserWealth) obj;
		// All four pairs must be equal, and a null pair counts as equal.
		return equals(id, o.id) && equals(hasVipCard, o.hasVipCard)
				&& equals(vipCardBalance, o.vipCardBalance)
				&& equals(balance, o.balance);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// Example: with only hasVipCard = 1 set, the steps give 0, then 0*37 + 1 = 1, then 37,
		// then 1369. A message with every field null hashes to 0, so nothing is cached for it.
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (hasVipCard != null ? hasVipCard.hashCode()
					: 0);
			result = result * 37
					+ (vipCardBalance != null ? vipCardBalance.hashCode() : 0);
			result = result * 37 + (balance != null ? balance.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}
}
