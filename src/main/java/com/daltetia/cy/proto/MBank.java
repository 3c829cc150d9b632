/*
 * A Wire protobuf message with four optional string fields: id, name, logo and type. It can be
 * built directly from values or through Builder. equals compares all four fields, and hashCode
 * combines them and caches the result.
 */
package com.daltetia.cy.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MBank extends Message {

	/**
	 * These DEFAULT_ constants hold empty strings, but the fields themselves start as null when no
	 * value is given.
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_LOGO = "";
	public static final String DEFAULT_TYPE = "";

	/**
	 * Tags 1 to 4 identify each field in the encoded bytes, so renumbering them breaks reading of
	 * data already encoded.
	 */
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String name;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String logo;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String type;

	private static final long serialVersionUID = 1L;

	public MBank(String id, String name, String logo, String type) {
		this.id = id;
		this.name = name;
		this.logo = logo;
		this.type = type;
	}

	public MBank() {
		super();
	}

	/**
	 * Copies the builder's fields through the public constructor, then hands the builder to
	 * setBuilder.
	 */
	private MBank(Builder builder) {
		this(builder.id, builder.name, builder.logo, builder.type);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		boolean ret = true;
		// The same reference is equal at once; a null or foreign obj fails the instanceof test.
		if (obj != this) {
			if (!(obj instanceof MBank)) {
				ret = false;
			} else {
				MBank oMBank = (MBank) obj;
				ret = equals(id, oMBank.id) && equals(name, oMBank.name) && equals(logo, oMBank.logo) && equals(type, oMBank.type);
			}
		}
		return ret;
	}

	@Override
	public int hashCode() {
		// Uses the value cached in the inherited hashCode field. A result of 0 is recomputed on
		// every call. Example: id "a" with the other fields null gives 97, then 3589, then 132793,
		// then 4913341.
		int ret = hashCode;
		if (ret == 0) {
			ret = (id != null ? id.hashCode() : 0);
			ret = (37 * ret) + (name != null ? name.hashCode() : 0);
			ret = (37 * ret) + (logo != null ? logo.hashCode() : 0);
			ret = (37 * ret) + (type != null ? type.hashCode() : 0);
			hashCode = ret;
		}
		return ret;
	}

	public static final class Builder extends Message.Builder<MBank> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String name;
		public String logo;
		public String type;

		public Builder() {
			super();
		}

		public Builder(MBank message) {
			super(message);
			// When message is null, every builder field stays null.
			if (message == null) {
				return;
			}
			id = message.id;
			name = message.name;
			logo = message.logo;
			type = message.type;
		}

		@Override
		public MBank build() {
			return new MBank(this);
		}
	}

}
