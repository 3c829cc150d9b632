/*
 * A Wire protobuf message for a card with id, name, an INT32 type and account. It is built
 * directly or through Builder. equals compares all four fields, and hashCode mixes them in tag
 * order and caches the result.
 */
package com.daltetia.cy.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MBankCard extends Message {

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_ACCOUNT = "";
	/**
	 * DEFAULT_TYPE is 0, while the strings default to empty; the instance fields still start as
	 * null.
	 */
	public static final Integer DEFAULT_TYPE = 0;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String name;

	/**
	 * The type field is tag 3 and account is tag 4, which matches the argument order of the
	 * constructor below.
	 */
	@ProtoField(tag = 3, type = Message.Datatype.INT32)
	public Integer type;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String account;

	private static final long serialVersionUID = 1L;

	public MBankCard(String id, String name, Integer type, String account) {
		this.id = id;
		this.name = name;
		this.type = type;
		this.account = account;
	}

	public MBankCard() {
		super();
	}

	/**
	 * Builds from the builder's values in the same id, name, type, account order, then calls
	 * setBuilder.
	 */
	private MBankCard(Builder builder) {
		this(builder.id, builder.name, builder.type, builder.account);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		boolean ret = true;
		// The same reference is equal at once; otherwise obj must be an MBankCard whose four
		// fields all match.
		if (obj != this) {
			if (!(obj instanceof MBankCard)) {
				ret = false;
			} else {
				MBankCard oMBankCard = (MBankCard) obj;
				ret = equals(id, oMBankCard.id) && equals(name, oMBankCard.name) && equals(type, oMBankCard.type) && equals(account, oMBankCard.account);
			}
		}
		return ret;
	}

	@Override
	public int hashCode() {
		// Computes the hash only while the cached field is 0. Integer.hashCode is the value
		// itself, so with only type 2 set: 0, 0, then 37*0+2 = 2, then 74, which is cached.
		int ret = hashCode;
		if (ret == 0) {
			ret = (id != null ? id.hashCode() : 0);
			ret = (37 * ret) + (name != null ? name.hashCode() : 0);
			ret = (37 * ret) + (type != null ? type.hashCode() : 0);
			ret = (37 * ret) + (account != null ? account.hashCode() : 0);
			hashCode = ret;
		}
		return ret;
	}

	public static final class Builder extends Message.Builder<MBankCard> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String name;
		public Integer type;
		public String account;

		public Builder() {
			super();
		}

		public Builder(MBankCard message) {
			super(message);
			// A null message leaves id, name, type and account all null.
			if (message == null) {
				return;
			}
			id = message.id;
			name = message.name;
			type = message.type;
			account = message.account;
		}

		@Override
		public MBankCard build() {
			return new MBankCard(this);
		}
	}

}
