/*
 * Wire protobuf message grouping one store's entries: store fields, repeated goods, coupon,
 * express and payType entries, and the nested MExpressTime message time. The four repeated fields
 * start as immutableCopyOf(null) lists, and the all-field constructor runs each list argument
 * through immutableCopyOf. Builder.build() feeds the builder's public fields into that
 * constructor. equals compares all fifteen fields in tag order, and hashCode folds them with
 * multiplier 37 into a value cached in the inherited hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MShoppingCart extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_STOREID = "";
	public static final String DEFAULT_STORENAME = "";
	public static final String DEFAULT_TOTAL = "";
	/**
	 * These DEFAULT_ values are not applied by any constructor here. A scalar field left unset
	 * stays null, and a list field keeps whatever immutableCopyOf returned.
	 */
	public static final List<MCart> DEFAULT_GOODS = immutableCopyOf(null);
	public static final Integer DEFAULT_GOODSNUM = 0;
	public static final List<MCoupon> DEFAULT_COUPON = immutableCopyOf(null);
	public static final List<MExpress> DEFAULT_EXPRESS = immutableCopyOf(null);
	public static final List<Integer> DEFAULT_PAYTYPE = immutableCopyOf(null);
	public static final Integer DEFAULT_ISEXIST = 0;
	public static final String DEFAULT_STOREIMG = "";
	public static final Integer DEFAULT_ISTIME = 0;
	public static final String DEFAULT_VIPCARDBALANCE = "";
	public static final Integer DEFAULT_DIRECTDISCOUNT = 0;
	public static final Integer DEFAULT_STORETYPE = 0;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String storeId;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String storeName;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String total;

	/**
	 * The field initializer matters for the no-argument constructor, which sets nothing else.
	 * Without it, goods would start as null there.
	 */
	@ProtoField(tag = 4, messageType = MCart.class, label = Message.Label.REPEATED)
	public List<MCart> goods = immutableCopyOf(null);

	@ProtoField(tag = 5, type = Message.Datatype.INT32)
	public Integer goodsNum;

	@ProtoField(tag = 6, messageType = MCoupon.class, label = Message.Label.REPEATED)
	public List<MCoupon> coupon = immutableCopyOf(null);

	@ProtoField(tag = 7, messageType = MExpress.class, label = Message.Label.REPEATED)
	public List<MExpress> express = immutableCopyOf(null);

	/**
	 * This is a repeated scalar rather than a message list, so it has no messageType, and each
	 * element is a boxed Integer.
	 */
	@ProtoField(tag = 8, type = Message.Datatype.INT32, label = Message.Label.REPEATED)
	public List<Integer> payType = immutableCopyOf(null);

	@ProtoField(tag = 9, type = Message.Datatype.INT32)
	public Integer isExist;

	@ProtoField(tag = 10, type = Message.Datatype.STRING)
	public String storeImg;

	/**
	 * No Datatype or label is given here, so the field's declared class MExpressTime describes it
	 * as a single nested message.
	 */
	@ProtoField(tag = 11)
	public MExpressTime time;

	@ProtoField(tag = 12, type = Message.Datatype.INT32)
	public Integer isTime;

	@ProtoField(tag = 13, type = Message.Datatype.STRING)
	public String vipCardBalance;

	@ProtoField(tag = 14, type = Message.Datatype.INT32)
	public Integer directDiscount;

	@ProtoField(tag = 15, type = Message.Datatype.INT32)
	public Integer storeType;

	/**
	 * Only the four list arguments go through immutableCopyOf. The time message and the scalars
	 * are stored as given, so time refers to the same object the caller passed in.
	 */
	public MShoppingCart(String storeId, String storeName, String total,
			List<MCart> goods, Integer goodsNum, List<MCoupon> coupon,
			List<MExpress> express, List<Integer> payType, Integer isExist,
			String storeImg, MExpressTime time, Integer isTime,
			String vipCardBalance, Integer directDiscount, Integer storeType) {
		this.storeId = storeId;
		this.storeName = storeName;
		this.total = total;
		this.goods = immutableCopyOf(goods);
		this.goodsNum = goodsNum;
		this.coupon = immutableCopyOf(coupon);
		this.express = immutableCopyOf(express);
		this.payType = immutableCopyOf(payType);
		this.isExist = isExist;
		this.storeImg = storeImg;
		this.time = time;
		this.isTime = isTime;
		this.vipCardBalance = vipCardBalance;
		this.directDiscount = directDiscount;
		this.storeType = storeType;
	}

	public MShoppingCart() {
	}

	private MShoppingCart(Builder builder) {
		this(builder.storeId, builder.storeName, builder.total, builder.goods,
				builder.goodsNum, builder.coupon, builder.express,
				builder.payType, builder.isExist, builder.storeImg,
				builder.time, builder.isTime, builder.vipCardBalance,
				builder.directDiscount, builder.storeType);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MShoppingCart> {

		private static final long serialVersionUID = 1L;

		public String storeId;
		public String storeName;
		public String total;
		public List<MCart> goods;
		public Integer goodsNum;
		public List<MCoupon> coupon;
		public List<MExpress> express;
		public List<Integer> payType;
		public Integer isExist;
		public String storeImg;
		public MExpressTime time;
		public Integer isTime;
		public String vipCardBalance;
		public Integer directDiscount;
		public Integer storeType;

		public Builder() {
		}

		/**
		 * The four lists are taken from the message through copyOf, while time and the scalars are
		 * assigned directly. A null message leaves every builder field null.
		 */
		public Builder(MShoppingCart message) {
			super(message);
			if (message == null)
				return;
			this.storeId = message.storeId;
			this.storeName = message.storeName;
			this.total = message.total;
			this.goods = copyOf(message.goods);
			this.goodsNum = message.goodsNum;
			this.coupon = copyOf(message.coupon);
			this.express = copyOf(message.express);
			this.payType = copyOf(message.payType);
			this.isExist = message.isExist;
			this.storeImg = message.storeImg;
			this.time = message.time;
			this.isTime = message.isTime;
			this.vipCardBalance = message.vipCardBalance;
			this.directDiscount = message.directDiscount;
			this.storeType = message.storeType;
		}

		@Override
		public MShoppingCart build() {
			return new MShoppingCart(this);
		}
	}

	/**
	 * The fields are compared in declaration order, and the lists are compared through the
	 * inherited equals helper. Two carts match only if all fifteen fields match, including the
	 * nested time message.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MShoppingCart))
			return false;
		MShoppingCart o = (MShoppingCart) obj;
		return equals(storeId, o.storeId)
				&& equals(storeName, o.storeName)
				&& equals(total, o.total)
				&& equals(goods, o.goods)
				&& equals(goodsNum, o.goodsNum)
				&& equals(coupon, o.coupon)
				&& equals(express, o.express)
				&& equals(payType, o.payType)
				&& equals(isExist, o.isExist)
				&& equals(storeImg, o.storeImg)
				&& equals(time, o.time)
				&& equals(isTime, o.isTime)
				&& equals(vipCardBalance, o.vipCardBalance)
				&& equals(directDiscount, o.directDiscount)
				&& equals(storeType, o.storeType);
	}

	/**
	 * A null list adds 1 but a null scalar or null time adds 0, so a missing list and a missing
	 * scalar in the same position hash differently. Starting with storeId, storeName and total
	 * null gives 0, 0, 0. A null goods then gives 0 * 37 + 1 = 1, and a null goodsNum gives 1 * 37
	 * + 0 = 37. A cached 0 is treated as not computed.
	 */
	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = storeId != null ? storeId.hashCode() : 0;
			result = result * 37 + (storeName != null ? storeName.hashCode() : 0);
			result = result * 37 + (total != null ? total.hashCode() : 0);
			result = result * 37 + (goods != null ? goods.hashCode() : 1);
			result = result * 37 + (goodsNum != null ? goodsNum.hashCode() : 0);
			result = result * 37 + (coupon != null ? coupon.hashCode() : 1);
			result = result * 37 + (express != null ? express.hashCode() : 1);
			result = result * 37 + (payType != null ? payType.hashCode() : 1);
			result = result * 37 + (isExist != null ? isExist.hashCode() : 0);
			result = result * 37 + (storeImg != null ? storeImg.hashCode() : 0);
			result = result * 37 + (time != null ? time.hashCode() : 0);
			result = result * 37 + (isTime != null ? isTime.hashCode() : 0);
			result = result * 37 + (vipCardBalance != null ? vipCardBalance.hashCode() : 0);
			result = result * 37 + (directDiscount != null ? directDiscount.hashCode() : 0);
			result = result * 37 + (storeType != null ? storeType.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}
}
