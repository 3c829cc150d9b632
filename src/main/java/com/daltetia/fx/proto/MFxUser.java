/*
 * A Wire message of five optional string fields, id, account, name, phone and email, with tags 1
 * to 5. The Builder either starts empty or copies the fields from an existing message. build
 * passes those fields positionally to the public constructor through the private one, then calls
 * setBuilder. equals and hashCode use all five fields in tag order.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MFxUser extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * These empty-string defaults are declarations only; no constructor applies them, so unset
	 * fields remain null.
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_ACCOUNT = "";
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_PHONE = "";
	public static final String DEFAULT_EMAIL = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String account;

	@ProtoField(tag = 3, type = Datatype.STRING)
	public String name;

	@ProtoField(tag = 4, type = Datatype.STRING)
	public String phone;

	@ProtoField(tag = 5, type = Datatype.STRING)
	public String email;

	public MFxUser() {
	}

	/**
	 * All five arguments are Strings in tag order, so passing two of them in the wrong order still
	 * compiles and stores them under the wrong fields.
	 */
	public MFxUser(String id, String account, String name, String phone,
			String email) {
		this.id = id;
		this.account = account;
		this.name = name;
		this.phone = phone;
		this.email = email;
	}

	private MFxUser(Builder builder) {
		// Forwards the builder's fields in the same positional order before setBuilder runs.
		this(builder.id, builder.account, builder.name, builder.phone,
				builder.email);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MFxUser))
			return false;
		MFxUser o = (MFxUser) obj;
		// Compares in tag order and stops at the first field that differs.
		return equals(id, o.id) && equals(account, o.account)
				&& equals(name, o.name) && equals(phone, o.phone)
				&& equals(email, o.email);
	}

	@Override
	public int hashCode() {
		// Reuses the inherited cached value when it is nonzero.
		int result = hashCode;
		if (result == 0) {
			// A user with all five fields null folds to 0, which matches the not-computed marker,
			// so it is rehashed on every call; any other result is cached.
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (account != null ? account.hashCode() : 0);
			result = result * 37 + (name != null ? name.hashCode() : 0);
			result = result * 37 + (phone != null ? phone.hashCode() : 0);
			result = result * 37 + (email != null ? email.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends
			Message.Builder<MFxUser> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String account;
		public String name;
		public String phone;
		public String email;

		public Builder() {
		}

		/**
		 * Copies all five values from the given message; with null, every field stays null.
		 */
		public Builder(MFxUser message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.account = message.account;
			this.name = message.name;
			this.phone = message.phone;
			this.email = message.email;
		}

		@Override
		public MFxUser build() {
			return new MFxUser(this);
		}
	}

}
