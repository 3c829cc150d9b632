/*
 * Holds one account record as a Wire protobuf message with nine optional fields, one of which is a
 * nested MCoupon. A message is made by setting its public fields, by calling the nine-argument
 * constructor, or by filling a Builder and calling build(), which runs that same constructor.
 * equals compares all nine fields, and hashCode folds them into a value cached in the inherited
 * hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MAccount extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_VERIFY = "";
	public static final Integer DEFAULT_USERTYPE = 0;
	public static final Integer DEFAULT_DPLEVEL = 0;
	public static final Integer DEFAULT_DPSTATE = 0;
	public static final String DEFAULT_USERNAME = "";
	public static final String DEFAULT_MIACCOUNT = "";
	public static final String DEFAULT_MIPASSWORD = "";

	/**
	 * Tag numbers, not field names, identify each field on the wire. Renumbering or reusing tags 1
	 * to 9 breaks the reading of data written with the old numbers.
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String verify;

	@ProtoField(tag = 3, type = Datatype.INT32)
	public Integer userType;

	@ProtoField(tag = 4, type = Datatype.INT32)
	public Integer dpLevel;

	@ProtoField(tag = 5, type = Datatype.INT32)
	public Integer dpState;

	/**
	 * Unlike the scalar fields, this annotation gives no Datatype, because the field holds a whole
	 * MCoupon message.
	 */
	@ProtoField(tag = 6)
	public MCoupon redPacket;

	@ProtoField(tag = 7, type = Datatype.STRING)
	public String userName;

	@ProtoField(tag = 8, type = Datatype.STRING)
	public String miAccount;

	@ProtoField(tag = 9, type = Datatype.STRING)
	public String miPassword;

	public MAccount() {
	}

	public MAccount(String id, String verify, Integer userType, Integer dpLevel, Integer dpState, MCoupon redPacket,
			String userName, String miAccount, String miPassword) {

		this.id = id;
		this.verify = verify;
		this.userType = userType;
		this.dpLevel = dpLevel;
		this.dpState = dpState;
		this.redPacket = redPacket;
		this.userName = userName;
		this.miAccount = miAccount;
		this.miPassword = miPassword;
	}

	private MAccount(Builder builder) {
		// Builder values pass through the public constructor, so both ways of building assign
		// fields the same way. setBuilder runs only after all nine fields are set.
		this(builder.id, builder.verify, builder.userType, builder.dpLevel, builder.dpState, builder.redPacket,
				builder.userName, builder.miAccount, builder.miPassword);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof MAccount))
			return false;
		MAccount o1 = (MAccount) o;
		// The && chain stops at the first field that differs, so two accounts that differ only in
		// miPassword still run every earlier comparison.
		return equals(id, o1.id) && equals(verify, o1.verify) && equals(userType, o1.userType)
				&& equals(dpLevel, o1.dpLevel) && equals(dpState, o1.dpState) && equals(redPacket, o1.redPacket)
				&& equals(userName, o1.userName) && equals(miAccount, o1.miAccount) && equals(miPassword, o1.miPassword);
	}

	@Override
	public int hashCode() {
		// A stored 0 means the hash is not yet computed, so it is built once and then reused. The
		// fields are public and the cache is never reset, so a field changed after the first call
		// keeps the old hash.
		int result = hashCode;
		if (result == 0) {
			// A null field adds 0, and each step multiplies by 37 with int wrap-around. With only
			// id set to "a" (hash 97), the value is 97 multiplied by 37 eight more times, wrapped
			// to 32 bits.
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (verify != null ? verify.hashCode() : 0);
			result = result * 37 + (userType != null ? userType.hashCode() : 0);
			result = result * 37 + (dpLevel != null ? dpLevel.hashCode() : 0);
			result = result * 37 + (dpState != null ? dpState.hashCode() : 0);
			result = result * 37 + (redPacket != null ? redPacket.hashCode() : 0);
			result = result * 37 + (userName != null ? userName.hashCode() : 0);
			result = result * 37 + (miAccount != null ? miAccount.hashCode() : 0);
			result = result * 37 + (miPassword != null ? miPassword.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MAccount> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String verify;

		public Integer userType;

		public Integer dpLevel;

		public Integer dpState;

		public MCoupon redPacket;

		public String userName;

		public String miAccount;

		public String miPassword;

		public Builder() {
		}

		public Builder(MAccount message) {
			// Java requires super(message) to run first, so the null check must come after it. A
			// null message leaves all nine builder fields null.
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.verify = message.verify;
			this.userType = message.userType;
			this.dpLevel = message.dpLevel;
			this.dpState = message.dpState;
			this.redPacket = message.redPacket;
			this.userName = message.userName;
			this.miAccount = message.miAccount;
			this.miPassword = message.miPassword;
		}

		@Override
		public MAccount build() {
			return new MAccount(this);
		}
	}
}
