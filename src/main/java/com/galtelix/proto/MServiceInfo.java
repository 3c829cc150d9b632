/*
 * Holds one record of 29 optional wire fields, strings and INT32 integers, which the Wire runtime
 * encodes and decodes by the tags on the public fields. Values come in through the positional
 * constructor or through Builder. Builder's build() goes through the private constructor, which
 * forwards every builder field in order and then calls setBuilder. equals compares all 29 fields
 * with the base class's null-safe helper, and hashCode folds the same fields in the same order
 * with a multiplier of 37, caching the result in the inherited hashCode field. Every field starts
 * as null, and nothing here substitutes the DEFAULT_ constants.
 */
package com.galtelix.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MServiceInfo extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * Fallback values for callers that read an unset field. No constructor or method in this class
	 * reads them, so an absent string field is null here rather than the empty string, and an
	 * absent integer is null rather than 0.
	 */
	public static final String DEFAULT_ORDERID = "";
	public static final String DEFAULT_CODE = "";
	public static final String DEFAULT_SERVICEID = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_SERVICENAME = "";
	public static final String DEFAULT_SERVICEPRICE = "";
	public static final String DEFAULT_DEPOSIT = "";
	public static final Integer DEFAULT_STATE = 0;
	public static final String DEFAULT_SYSCOUPONINFO = "";
	public static final String DEFAULT_STORECOUPONINFO = "";
	public static final String DEFAULT_ORDERTOTAL = "";
	public static final String DEFAULT_REALPAY = "";
	public static final String DEFAULT_VERIFYCODE = "";
	public static final String DEFAULT_RESERVETIME = "";
	public static final Integer DEFAULT_PERSONNUM = 0;
	public static final String DEFAULT_LINKMAN = "";
	public static final String DEFAULT_CONTACTPHONE = "";
	public static final String DEFAULT_EXPIRETIME = "";
	public static final Integer DEFAULT_SHOWBTN = 0;
	public static final Integer DEFAULT_PAYCATE = 0;
	public static final String DEFAULT_STOREID = "";
	public static final String DEFAULT_CREATETIME = "";
	public static final String DEFAULT_PRESENTCREATE = "";
	public static final String DEFAULT_MESSAGE = "";
	public static final String DEFAULT_BACKTIME = "";
	public static final String DEFAULT_BACKREASON = "";
	public static final Integer DEFAULT_BACKSTATE = 0;
	public static final String DEFAULT_REFUSEREASON = "";
	public static final String DEFAULT_BUYERPHONE = "";

	/**
	 * Each tag is the field's number on the wire, and tags run 1 to 29 in declaration order.
	 * Changing one makes this class read and write that value under a different number than peers
	 * using the old numbering.
	 */
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String orderId;
	
	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String code;
	
	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String serviceId;
	
	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String img;
	
	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String serviceName;
	
	@ProtoField(tag = 6, type = Message.Datatype.STRING)
	public String servicePrice;
	
	@ProtoField(tag = 7, type = Message.Datatype.STRING)
	public String deposit;
	
	/**
	 * INT32 fields are boxed Integers, so an absent value stays null and can be told apart from 0.
	 */
	@ProtoField(tag = 8, type = Message.Datatype.INT32)
	public Integer state;
	
	@ProtoField(tag = 9, type = Message.Datatype.STRING)
	public String sysCouponInfo;
	
	@ProtoField(tag = 10, type = Message.Datatype.STRING)
	public String storeCouponInfo;
	
	@ProtoField(tag = 11, type = Message.Datatype.STRING)
	public String orderTotal;
	
	@ProtoField(tag = 12, type = Message.Datatype.STRING)
	public String realPay;
	
	@ProtoField(tag = 13, type = Message.Datatype.STRING)
	public String verifyCode;
	
	@ProtoField(tag = 14, type = Message.Datatype.STRING)
	public String reserveTime;
	
	@ProtoField(tag = 15, type = Message.Datatype.INT32)
	public Integer personNum;
	
	@ProtoField(tag = 16, type = Message.Datatype.STRING)
	public String linkman;
	
	@ProtoField(tag = 17, type = Message.Datatype.STRING)
	public String contactPhone;
	
	@ProtoField(tag = 18, type = Message.Datatype.STRING)
	public String expireTime;
	
	@ProtoField(tag = 19, type = Message.Datatype.INT32)
	public Integer showBtn;
	
	@ProtoField(tag = 20, type = Message.Datatype.INT32)
	public Integer payCate;
	
	@ProtoField(tag = 21, type = Message.Datatype.STRING)
	public String storeId;
	
	@ProtoField(tag = 22, type = Message.Datatype.STRING)
	public String createTime;
	
	@ProtoField(tag = 23, type = Message.Datatype.STRING)
	public String presentCreate;
	
	@ProtoField(tag = 24, type = Message.Datatype.STRING)
	public String message;
	
	@ProtoField(tag = 25, type = Message.Datatype.STRING)
	public String backTime;
	
	@ProtoField(tag = 26, type = Message.Datatype.STRING)
	public String backReason;
	
	@ProtoField(tag = 27, type = Message.Datatype.INT32)
	public Integer backState;
	
	@ProtoField(tag = 28, type = Message.Datatype.STRING)
	public String refuseReason;
	
	@ProtoField(tag = 29, type = Message.Datatype.STRING)
	public String buyerPhone;
	
	/**
	 * Assigns each argument to the field of the same name, with no null checks or defaults. The
	 * parameters are positional and mostly Strings, so swapping two neighbours still compiles. The
	 * private Builder constructor depends on this exact order, and a new field must be added here,
	 * there, in Builder and its copy constructor, in equals and in hashCode.
	 */
	public MServiceInfo(String orderId, String code, String serviceId, String img, String serviceName,
			String servicePrice, String deposit, Integer state, String sysCouponInfo, String storeCouponInfo,
			String orderTotal, String realPay, String verifyCode, String reserveTime, Integer personNum,
			String linkman, String contactPhone, String expireTime, Integer showBtn, Integer payCate, String storeId,
			String createTime, String presentCreate, String message, String backTime, String backReason,
			Integer backState, String refuseReason,String buyerPhone) {
		super();
		this.orderId = orderId;
		this.code = code;
		this.serviceId = serviceId;
		this.img = img;
		this.serviceName = serviceName;
		this.servicePrice = servicePrice;
		this.deposit = deposit;
		this.state = state;
		this.sysCouponInfo = sysCouponInfo;
		this.storeCouponInfo = storeCouponInfo;
		this.orderTotal = orderTotal;
		this.realPay = realPay;
		this.verifyCode = verifyCode;
		this.reserveTime = reserveTime;
		this.personNum = personNum;
		this.linkman = linkman;
		this.contactPhone = contactPhone;
		this.expireTime = expireTime;
		this.showBtn = showBtn;
		this.payCate = payCate;
		this.storeId = storeId;
		this.createTime = createTime;
		this.presentCreate = presentCreate;
		this.message = message;
		this.backTime = backTime;
		this.backReason = backReason;
		this.backState = backState;
		this.refuseReason = refuseReason;
		this.buyerPhone = buyerPhone;
	}

	/**
	 * Leaves every field null, the same values a build() from an empty Builder produces.
	 */
	public MServiceInfo() {
		super();
	}

	/**
	 * Mutable staging object: callers set the public fields directly and then call build(), and
	 * any field left unset passes through to the message as null.
	 */
	public static final class Builder extends Message.Builder<MServiceInfo> {

		private static final long serialVersionUID = 1L;
		public String orderId;
		public String code;
		public String serviceId;
		public String img;
		public String serviceName;
		public String servicePrice;
		public String deposit;
		public Integer state;
		public String sysCouponInfo;
		public String storeCouponInfo;
		public String orderTotal;
		public String realPay;
		public String verifyCode;
		public String reserveTime;
		public Integer personNum;
		public String linkman;
		public String contactPhone;
		public String expireTime;
		public Integer showBtn;
		public Integer payCate;
		public String storeId;
		public String createTime;
		public String presentCreate;
		public String message;
		public String backTime;
		public String backReason;
		public Integer backState;
		public String refuseReason;
		public String buyerPhone;
		

		public Builder() {
			super();
		}

		/**
		 * Copies every field from an existing message so a caller can change a few and build a new
		 * one. The values are shared references, which is harmless because String and Integer are
		 * immutable. A null source returns right after super, leaving every field null as with the
		 * no-arg constructor.
		 */
		public Builder(MServiceInfo message) {

			super(message);
			if (message == null)
				return;

			this.orderId = message.orderId;
			this.code = message.code;
			this.serviceId = message.serviceId;
			this.img = message.img;
			this.serviceName = message.serviceName;
			this.servicePrice = message.servicePrice;
			this.deposit = message.deposit;
			this.state = message.state;
			this.sysCouponInfo = message.sysCouponInfo;
			this.storeCouponInfo = message.storeCouponInfo;
			this.orderTotal = message.orderTotal;
			this.realPay = message.realPay;
			this.verifyCode = message.verifyCode;
			this.reserveTime = message.reserveTime;
			this.personNum = message.personNum;
			this.linkman = message.linkman;
			this.contactPhone = message.contactPhone;
			this.expireTime = message.expireTime;
			this.showBtn = message.showBtn;
			this.payCate = message.payCate;
			this.storeId = message.storeId;
			this.createTime = message.createTime;
			this.presentCreate = message.presentCreate;
			this.message = message.message;
			this.backTime = message.backTime;
			this.backReason = message.backReason;
			this.backState = message.backState;
			this.refuseReason = message.refuseReason;
			this.buyerPhone = message.buyerPhone;
		}

		/**
		 * Each call creates a new message from the builder's current values, so the builder can be
		 * changed and built again without altering messages already built.
		 */
		@Override
		public MServiceInfo build() {
			return new MServiceInfo(this);
		}
	}

	/**
	 * Forwards the builder's fields in the public constructor's order, then calls setBuilder so
	 * the Wire base class carries the builder's unknown fields into this message.
	 */
	private MServiceInfo(Builder builder) {

		this(builder.orderId, builder.code, builder.serviceId, builder.img, builder.serviceName,
				builder.servicePrice, builder.deposit, builder.state, builder.sysCouponInfo, builder.storeCouponInfo,
				builder.orderTotal, builder.realPay, builder.verifyCode, builder.reserveTime, builder.personNum,
				builder.linkman, builder.contactPhone, builder.expireTime, builder.showBtn, builder.payCate,
				builder.storeId, builder.createTime, builder.presentCreate, builder.message, builder.backTime,
				builder.backReason, builder.backState,builder.refuseReason,builder.buyerPhone);
		setBuilder(builder);
	}

	/**
	 * Identity returns true at once, and any object that is not an MServiceInfo, including null,
	 * returns false. Otherwise every field must match, with two nulls counting as equal. Unknown
	 * fields are not compared.
	 */
	@Override
	public boolean equals(Object o) {

		if (this != o)
			if (!(o instanceof MServiceInfo))
				return false;
			else {
				MServiceInfo m = (MServiceInfo) o;
				// The || chain stops at the first mismatched field. It covers exactly the 29
				// fields hashCode uses, which keeps equal messages producing equal hashes.
				if (!equals(orderId, m.orderId) || !equals(code, m.code) || !equals(serviceId, m.serviceId)
						|| !equals(img, m.img) || !equals(serviceName, m.serviceName)
						|| !equals(servicePrice, m.servicePrice) || !equals(deposit, m.deposit)
						|| !equals(state, m.state) || !equals(sysCouponInfo, m.sysCouponInfo)
						|| !equals(storeCouponInfo, m.storeCouponInfo) || !equals(orderTotal, m.orderTotal)
						|| !equals(realPay, m.realPay) || !equals(verifyCode, m.verifyCode)
						|| !equals(reserveTime, m.reserveTime) || !equals(personNum, m.personNum)
						|| !equals(linkman, m.linkman) || !equals(contactPhone, m.contactPhone)
						|| !equals(expireTime, m.expireTime) || !equals(showBtn, m.showBtn)
						|| !equals(payCate, m.payCate) || !equals(storeId, m.storeId)
						|| !equals(createTime, m.createTime) || !equals(presentCreate, m.presentCreate)
						|| !equals(message, m.message) || !equals(backTime, m.backTime)
						|| !equals(backReason, m.backReason) || !equals(backState, m.backState)
						|| !equals(refuseReason,m.refuseReason) || !equals(buyerPhone,m.buyerPhone)) {
					return false;
				}
			}

		return true;
	}

	@Override
	public int hashCode() {

		// The inherited hashCode field holds 0 until the first computation, and the value is
		// recomputed only while it is 0. Because the fields are public, the cached value matches
		// them only if none is changed after the first call.
		int result = hashCode;

		if (result == 0) {

			// A null field adds 0, and each step multiplies the running value by 37 before adding
			// the next field, wrapping on int overflow. With every field null the result is 0,
			// which is stored but still reads as not computed, so such a message recomputes on
			// each call.
			result = orderId != null ? orderId.hashCode() : 0;
			result = result * 37 + (code != null ? code.hashCode() : 0);
			result = result * 37 + (serviceId != null ? serviceId.hashCode() : 0);
			result = result * 37 + (img != null ? img.hashCode() : 0);
			result = result * 37 + (serviceName != null ? serviceName.hashCode() : 0);
			result = result * 37 + (servicePrice != null ? servicePrice.hashCode() : 0);
			result = result * 37 + (deposit != null ? deposit.hashCode() : 0);
			result = result * 37 + (state != null ? state.hashCode() : 0);
			result = result * 37 + (sysCouponInfo != null ? sysCouponInfo.hashCode() : 0);
			result = result * 37 + (storeCouponInfo != null ? storeCouponInfo.hashCode() : 0);

			result = result * 37 + (orderTotal != null ? orderTotal.hashCode() : 0);
			result = result * 37 + (realPay != null ? realPay.hashCode() : 0);
			result = result * 37 + (verifyCode != null ? verifyCode.hashCode() : 0);
			result = result * 37 + (reserveTime != null ? reserveTime.hashCode() : 0);
			result = result * 37 + (personNum != null ? personNum.hashCode() : 0);
			result = result * 37 + (linkman != null ? linkman.hashCode() : 0);
			result = result * 37 + (contactPhone != null ? contactPhone.hashCode() : 0);
			result = result * 37 + (expireTime != null ? expireTime.hashCode() : 0);
			result = result * 37 + (showBtn != null ? showBtn.hashCode() : 0);
			result = result * 37 + (payCate != null ? payCate.hashCode() : 0);

			result = result * 37 + (storeId != null ? storeId.hashCode() : 0);
			result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
			result = result * 37 + (presentCreate != null ? presentCreate.hashCode() : 0);
			result = result * 37 + (message != null ? message.hashCode() : 0);
			result = result * 37 + (backTime != null ? backTime.hashCode() : 0);
			result = result * 37 + (backReason != null ? backReason.hashCode() : 0);
			result = result * 37 + (backState != null ? backState.hashCode() : 0);
			result = result * 37 + (refuseReason != null ? refuseReason.hashCode() : 0);
			result = result * 37 + (buyerPhone != null ? buyerPhone.hashCode() : 0);
			hashCode = result;
		}

		return result;
	}
}
