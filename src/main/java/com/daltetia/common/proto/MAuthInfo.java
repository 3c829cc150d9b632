/*
 * Carries one authorization record as a Wire protobuf message with eleven optional fields: one
 * INT32 and the rest strings. Callers set the public fields directly, pass all eleven to the
 * constructor, or fill a Builder whose build() forwards to that constructor. Equality and the
 * cached hash both cover every field in tag order, so a new field has to be added to the
 * constructor, both Builder paths, equals and hashCode together.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MAuthInfo extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * These hold the proto3-style defaults: an empty string for each string field and 0 for
	 * isAuthorized. The shown methods never read them.
	 */
	public static final String DEFAULT_ID = "";
	public static final Integer DEFAULT_ISAUTHORIZED = 0;
	public static final String DEFAULT_ACCOUNT = "";
	public static final String DEFAULT_REALNAME = "";
	public static final String DEFAULT_PHONE = "";
	public static final String DEFAULT_IDCARDNO = "";
	public static final String DEFAULT_TRADETYPE = "";
	public static final String DEFAULT_REGION = "";
	public static final String DEFAULT_STARTDATE = "";
	public static final String DEFAULT_ENDDATE = "";
	public static final String DEFAULT_AUTHIMGS = "";

	/**
	 * Tags 1 to 11 are the wire identifiers. The field order in the constructor and in hashCode
	 * follows these tags.
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;

	/**
	 * Typed INT32 on the wire. A value outside the int range cannot be stored here.
	 */
	@ProtoField(tag = 2, type = Datatype.INT32)
	public Integer isAuthorized;

	@ProtoField(tag = 3, type = Datatype.STRING)
	public String account;

	@ProtoField(tag = 4, type = Datatype.STRING)
	public String realName;

	@ProtoField(tag = 5, type = Datatype.STRING)
	public String phone;

	@ProtoField(tag = 6, type = Datatype.STRING)
	public String idCardNo;

	@ProtoField(tag = 7, type = Datatype.STRING)
	public String tradeType;

	@ProtoField(tag = 8, type = Datatype.STRING)
	public String region;

	@ProtoField(tag = 9, type = Datatype.STRING)
	public String startDate;

	@ProtoField(tag = 10, type = Datatype.STRING)
	public String endDate;

	@ProtoField(tag = 11, type = Datatype.STRING)
	public String authImgs;

	public MAuthInfo() {
	}

	/**
	 * All eleven arguments may be null. A null leaves that field unset, and equals and hashCode
	 * then treat it as 0 or as equal to another null.
	 */
	public MAuthInfo(String id, Integer isAuthorized, String account, String realName, String phone, String idCardNo,
			String tradeType, String region, String startDate, String endDate, String authImgs) {

		this.id = id;
		this.isAuthorized = isAuthorized;
		this.account = account;
		this.realName = realName;
		this.phone = phone;
		this.idCardNo = idCardNo;
		this.tradeType = tradeType;
		this.region = region;
		this.startDate = startDate;
		this.endDate = endDate;
		this.authImgs = authImgs;
	}

	private MAuthInfo(Builder builder) {
		// Ten of the arguments are Strings, so swapping two of them, such as startDate and
		// endDate, still compiles. The order must match the parameter list above.
		this(builder.id, builder.isAuthorized, builder.account, builder.realName, builder.phone, builder.idCardNo,
				builder.tradeType, builder.region, builder.startDate, builder.endDate, builder.authImgs);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof MAuthInfo))
			return false;
		MAuthInfo o1 = (MAuthInfo) o;
		// Fields are checked in tag order through the inherited two-argument equals. The first
		// mismatch ends the check.
		return equals(id, o1.id) && equals(isAuthorized, o1.isAuthorized) && equals(account, o1.account)
				&& equals(realName, o1.realName) && equals(phone, o1.phone) && equals(idCardNo, o1.idCardNo)
				&& equals(tradeType, o1.tradeType) && equals(region, o1.region) && equals(startDate, o1.startDate)
				&& equals(endDate, o1.endDate) && equals(authImgs, o1.authImgs);
	}

	@Override
	public int hashCode() {
		// The result is cached in the inherited hashCode field, and 0 marks it as not yet
		// computed. A record whose true hash is 0 is rebuilt on every call.
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			// Null fields add 0. If only isAuthorized is 1, the first step gives 1 and the nine
			// later steps each multiply by 37, giving 37 to the ninth power wrapped to 32 bits.
			result = result * 37 + (isAuthorized != null ? isAuthorized.hashCode() : 0);
			result = result * 37 + (account != null ? account.hashCode() : 0);
			result = result * 37 + (realName != null ? realName.hashCode() : 0);
			result = result * 37 + (phone != null ? phone.hashCode() : 0);
			result = result * 37 + (idCardNo != null ? idCardNo.hashCode() : 0);
			result = result * 37 + (tradeType != null ? tradeType.hashCode() : 0);
			result = result * 37 + (region != null ? region.hashCode() : 0);
			result = result * 37 + (startDate != null ? startDate.hashCode() : 0);
			result = result * 37 + (endDate != null ? endDate.hashCode() : 0);
			result = result * 37 + (authImgs != null ? authImgs.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MAuthInfo> {

		private static final long serialVersionUID = 1L;

		public String id;

		public Integer isAuthorized;

		public String account;

		public String realName;

		public String phone;

		public String idCardNo;

		public String tradeType;

		public String region;

		public String startDate;

		public String endDate;

		public String authImgs;

		public Builder() {
		}

		public Builder(MAuthInfo message) {
			// A null message is allowed: the builder then starts with every field null. Otherwise
			// each field is copied by reference from the message.
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.isAuthorized = message.isAuthorized;
			this.account = message.account;
			this.realName = message.realName;
			this.phone = message.phone;
			this.idCardNo = message.idCardNo;
			this.tradeType = message.tradeType;
			this.region = message.region;
			this.startDate = message.startDate;
			this.endDate = message.endDate;
			this.authImgs = message.authImgs;
		}

		@Override
		public MAuthInfo build() {
			return new MAuthInfo(this);
		}
	}
}
