/*
 * Holds payment data as a Wire protobuf message. The data is an ids string, price, offline and
 * user balance strings, int32 order type and pay category, and a nested MExtinfo. Builder.build()
 * feeds the builder's fields through the private constructor into the seven-argument one, which
 * then hands the builder to the Message base. equals and hashCode cover all seven fields, and the
 * hash is stored after first use.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MPayMixOrder extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * price, offline and userPlatformBalance are strings, not numbers, so any arithmetic on them
	 * needs the caller to parse them first. Unset fields can fall back to these empty-string or 0
	 * defaults.
	 */
	public static final String DEFAULT_IDS = "";
	public static final String DEFAULT_PRICE = "";
	public static final String DEFAULT_OFFLINE = "";
	public static final String DEFAULT_USERPLATFORMBALANCE = "";
	public static final Integer DEFAULT_ORDERTYPE = 0;
	public static final Integer DEFAULT_PAYCATE = 0;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String ids;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String price;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String offline;

	/**
	 * With no Datatype given, this field is encoded as a nested message. The constructor and
	 * Builder keep the same MExtinfo reference.
	 */
	@ProtoField(tag = 4)
	public MExtinfo extInfo;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String userPlatformBalance;

	@ProtoField(tag = 6, type = Message.Datatype.INT32)
	public Integer orderType;

	@ProtoField(tag = 7, type = Message.Datatype.INT32)
	public Integer payCate;

	/**
	 * Four of the parameters are String and two are Integer, so argument order must follow the tag
	 * order shown above or the values land in the wrong fields.
	 */
	public MPayMixOrder(String ids, String price, String offline,
			MExtinfo extInfo, String userPlatformBalance, Integer orderType,
			Integer payCate) {
		this.ids = ids;
		this.price = price;
		this.offline = offline;
		this.extInfo = extInfo;
		this.userPlatformBalance = userPlatformBalance;
		this.orderType = orderType;
		this.payCate = payCate;
	}

	private MPayMixOrder(Builder builder) {
		this(builder.ids, builder.price, builder.offline, builder.extInfo,
				builder.userPlatformBalance, builder.orderType, builder.payCate);
		setBuilder(builder);
	}

	public MPayMixOrder() {
		super();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MPayMixOrder))
			return false;
		MPayMixOrder other = (MPayMixOrder) obj;
		return equals(ids, other.ids) && equals(price, other.price)
				&& equals(offline, other.offline)
				&& equals(extInfo, other.extInfo)
				&& equals(userPlatformBalance, other.userPlatformBalance)
				&& equals(orderType, other.orderType)
				&& equals(payCate, other.payCate);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// A stored 0 means not yet computed. Each null field adds 0. With only orderType set to 1,
		// the first four fields give 0, orderType makes it 1, and the final payCate step gives
		// 1*37 + 0 = 37.
		return result != 0 ? result
				: (hashCode = ((((((ids != null ? ids.hashCode() : 0)
						* 37 + (price != null ? price.hashCode() : 0))
						* 37 + (offline != null ? offline.hashCode() : 0))
						* 37 + (extInfo != null ? extInfo.hashCode() : 0))
						* 37 + (userPlatformBalance != null ? userPlatformBalance.hashCode() : 0))
						* 37 + (orderType != null ? orderType.hashCode() : 0))
						* 37 + (payCate != null ? payCate.hashCode() : 0));
	}

	public static final class Builder extends Message.Builder<MPayMixOrder> {

		private static final long serialVersionUID = 1L;

		public String ids;
		public String price;
		public String offline;
		public MExtinfo extInfo;
		public String userPlatformBalance;
		public Integer orderType;
		public Integer payCate;

		/**
		 * super(message) still runs first. A null message then leaves every field null, and
		 * extInfo is shared by reference, not copied.
		 */
		public Builder(MPayMixOrder message) {
			super(message);
			if (message == null)
				return;
			this.ids = message.ids;
			this.price = message.price;
			this.offline = message.offline;
			this.extInfo = message.extInfo;
			this.userPlatformBalance = message.userPlatformBalance;
			this.orderType = message.orderType;
			this.payCate = message.payCate;
		}

		public Builder() {
			super();
		}

		public MPayMixOrder build() {
			return new MPayMixOrder(this);
		}
	}

}
