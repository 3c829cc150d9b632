/*
 * Holds one eleven-field record as a Wire protobuf message. Ten fields are strings, including
 * issue, currentNum, totalCredit and myNumbers; the only Integer is state, and no string is
 * parsed. The public constructor or Builder fills the fields. equals and a cached hashCode both
 * cover all eleven fields in tag order.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MRobTreasureRecord extends Message {

	private static final long serialVersionUID = 1L;
	/**
	 * The constructors leave unset fields null instead of applying these. Code that reads the
	 * message must substitute the matching DEFAULT_ value.
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_ISSUE = "";
	public static final Integer DEFAULT_STATE = 0;
	public static final String DEFAULT_LOGO = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_RATEVALUE = "";
	public static final String DEFAULT_CURRENTNUM = "";
	public static final String DEFAULT_TOTALCREDIT = "";
	public static final String DEFAULT_HITNUMBER = "";
	public static final String DEFAULT_MYNUMBERS = "";
	public static final String DEFAULT_ADDRESSID = "";
	/**
	 * Tags 1 to 11 follow declaration order. Peers decode by tag number, so tags must not be
	 * renumbered or reused.
	 */
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String issue;
	/**
	 * The only numeric field; any int32 value is stored without a range check.
	 */
	@ProtoField(tag = 3, type = Message.Datatype.INT32)
	public Integer state;
	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String logo;
	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String title;
	@ProtoField(tag = 6, type = Message.Datatype.STRING)
	public String rateValue;
	@ProtoField(tag = 7, type = Message.Datatype.STRING)
	public String currentNum;
	@ProtoField(tag = 8, type = Message.Datatype.STRING)
	public String totalCredit;
	@ProtoField(tag = 9, type = Message.Datatype.STRING)
	public String hitNumber;
	@ProtoField(tag = 10, type = Message.Datatype.STRING)
	public String myNumbers;
	@ProtoField(tag = 11, type = Message.Datatype.STRING)
	public String addressId;

	private MRobTreasureRecord(Builder builder) {
		// Ten of the eleven arguments are Strings, so a misplaced one still compiles. The order
		// must be kept aligned with the public constructor's parameter list.
		this(builder.id, builder.issue, builder.state, builder.logo, builder.title, builder.rateValue, builder.currentNum, builder.totalCredit, builder.hitNumber, builder.myNumbers, builder.addressId);
		// Runs after the fields are set, since this(...) must come first, and copies the builder's
		// unknown-field data onto the message.
		setBuilder(builder);
	}

	/**
	 * Assigns each argument unchanged; nulls are kept as unset fields.
	 */
	public MRobTreasureRecord(String id, String issue, Integer state,
							  String logo, String title, String rateValue, String currentNum,
							  String totalCredit, String hitNumber, String myNumbers,
							  String addressId) {
		super();
		this.id = id;
		this.issue = issue;
		this.state = state;
		this.logo = logo;
		this.title = title;
		this.rateValue = rateValue;
		this.currentNum = currentNum;
		this.totalCredit = totalCredit;
		this.hitNumber = hitNumber;
		this.myNumbers = myNumbers;
		this.addressId = addressId;
	}

	/**
	 * All eleven fields stay null.
	 */
	public MRobTreasureRecord() {
		super();
	}

	/**
	 * Callers set the public fields and then call build(), which constructs a fresh message each
	 * time from the current field values.
	 */
	public static final class Builder extends Message.Builder<MRobTreasureRecord> {

		private static final long serialVersionUID = 1L;
		public String id;
		public String issue;
		public Integer state;
		public String logo;
		public String title;
		public String rateValue;
		public String currentNum;
		public String totalCredit;
		public String hitNumber;
		public String myNumbers;
		public String addressId;

		public Builder() {
			super();
		}

		/**
		 * A shallow copy of the eleven references; passing null leaves the builder empty.
		 */
		public Builder(MRobTreasureRecord message) {
			super(message);
			if (message != null) {
				this.id = message.id;
				this.issue = message.issue;
				this.state = message.state;
				this.logo = message.logo;
				this.title = message.title;
				this.rateValue = message.rateValue;
				this.currentNum = message.currentNum;
				this.totalCredit = message.totalCredit;
				this.hitNumber = message.hitNumber;
				this.myNumbers = message.myNumbers;
				this.addressId = message.addressId;
			}
		}

		@Override
		public MRobTreasureRecord build() {
			return new MRobTreasureRecord(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		// True at once for the same instance. Otherwise it needs an MRobTreasureRecord, then
		// compares fields in tag order with the null-safe helper and stops at the first mismatch.
		boolean result = obj == this;
		if (!result) {
			if (!(obj instanceof MRobTreasureRecord))
				return false;
			MRobTreasureRecord other = (MRobTreasureRecord) obj;
			result = equals(id, other.id) && equals(issue, other.issue)
					&& equals(state, other.state) && equals(logo, other.logo)
					&& equals(title, other.title)
					&& equals(rateValue, other.rateValue)
					&& equals(currentNum, other.currentNum)
					&& equals(totalCredit, other.totalCredit)
					&& equals(hitNumber, other.hitNumber)
					&& equals(myNumbers, other.myNumbers)
					&& equals(addressId, other.addressId);
		}
		return result;
	}

	@Override
	public int hashCode() {
		// 0 is the "not yet computed" marker, so a record whose fields are all null is rehashed on
		// every call. The fields must not change after hashing, because the cache is never
		// cleared.
		int result = hashCode;
		if (result == 0) {
			// Folds the fields with multiplier 37. If only addressId is non-null, the result is
			// exactly addressId.hashCode(); if only id is set, its hash is multiplied by 37^10
			// with int wrap-around.
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (issue != null ? issue.hashCode() : 0);
			result = result * 37 + (state != null ? state.hashCode() : 0);
			result = result * 37 + (logo != null ? logo.hashCode() : 0);
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (rateValue != null ? rateValue.hashCode() : 0);
			result = result * 37 + (currentNum != null ? currentNum.hashCode() : 0);
			result = result * 37 + (totalCredit != null ? totalCredit.hashCode() : 0);
			result = result * 37 + (hitNumber != null ? hitNumber.hashCode() : 0);
			result = result * 37 + (myNumbers != null ? myNumbers.hashCode() : 0);
			result = result * 37 + (addressId != null ? addressId.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}
}
