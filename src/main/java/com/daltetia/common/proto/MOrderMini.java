/*
 * Describes one order entry as a Wire protobuf message. It has store fields, a repeated list of
 * MOrderGoods, string prices, int32 status and count fields, and a nested MExpress. MOrderList
 * carries these entries in its repeated order field. Values enter through the all-field
 * constructor or through Builder. Builder's build() passes every field by position into that
 * constructor and then hands the builder to the Message base. equals and hashCode cover all
 * eighteen fields, and the hash is stored once computed.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MOrderMini extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * These are defaults for unset fields. The instance fields have no initializers except detail,
	 * so they stay null until something assigns them.
	 */
	public static final String DEFAULT_STOREID = "";
	public static final String DEFAULT_STORENAME = "";
	public static final List<MOrderGoods> DEFAULT_DETAIL = immutableCopyOf(null);
	public static final String DEFAULT_EXPRESSPRICE = "";
	public static final String DEFAULT_PRICE = "";
	public static final Integer DEFAULT_STATE = 0; // 订单状态
	public static final Integer DEFAULT_TOTAL = 0; // 合计件数
	public static final Integer DEFAULT_PAYTYPE = 0; // 支付方式
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_STOREIMG = "";
	public static final Integer DEFAULT_TYPE = 0;
	public static final String DEFAULT_CODE = "";
	public static final Integer DEFAULT_PAYCATE = 0;
	public static final Integer DEFAULT_BACKSTATE = 0;
	public static final String DEFAULT_REFUSEREASON = "";
	public static final String DEFAULT_BACKREASON = "";
	public static final Integer DEFAULT_ISCANDEL = 0;

	/**
	 * Tag numbers identify each field in the encoded bytes, so renumbering or reusing a tag breaks
	 * decoding of data written with the old numbers.
	 */
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String storeId;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String storeName;

	/**
	 * Starts from immutableCopyOf(null), so the no-arg constructor still leaves a list in place.
	 * The all-field constructor replaces it with immutableCopyOf of its argument.
	 */
	@ProtoField(tag = 3, label = Message.Label.REPEATED, messageType = MOrderGoods.class)
	public List<MOrderGoods> detail = immutableCopyOf(null);

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String expressPrice;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String price;

	@ProtoField(tag = 6, type = Message.Datatype.INT32)
	public Integer state;

	@ProtoField(tag = 7, type = Message.Datatype.INT32)
	public Integer total;

	@ProtoField(tag = 8, type = Message.Datatype.INT32)
	public Integer payType;

	@ProtoField(tag = 9, type = Message.Datatype.STRING)
	public String id;

	/**
	 * No Datatype is given, so Wire treats this field as a nested message. The constructor and
	 * Builder store the reference as it is and do not copy it.
	 */
	@ProtoField(tag = 10)
	public MExpress press;

	@ProtoField(tag = 11, type = Message.Datatype.STRING)
	public String storeImg;

	@ProtoField(tag = 12, type = Message.Datatype.INT32)
	public Integer type;

	@ProtoField(tag = 13, type = Message.Datatype.STRING)
	public String code;

	@ProtoField(tag = 14, type = Message.Datatype.INT32)
	public Integer payCate;

	@ProtoField(tag = 15, type = Message.Datatype.INT32)
	public Integer backState;

	@ProtoField(tag = 16, type = Message.Datatype.STRING)
	public String refuseReason;

	@ProtoField(tag = 17, type = Message.Datatype.STRING)
	public String backReason;

	@ProtoField(tag = 18, type = Message.Datatype.INT32)
	public Integer isCanDel;

	/**
	 * The arguments are positional and many share a type, so swapping two String or Integer
	 * arguments compiles but puts the values under the wrong tags. Builder avoids this by naming
	 * each field.
	 */
	public MOrderMini(String storeId, String storeName,
			List<MOrderGoods> detail, String expressPrice, String price,
			Integer state, Integer total, Integer payType, String id,
			MExpress press, String storeImg, Integer type, String code,
			Integer payCate, Integer backState, String refuseReason,
			String backReason, Integer isCanDel) {
		this.storeId = storeId;
		this.storeName = storeName;
		this.detail = immutableCopyOf(detail);
		this.expressPrice = expressPrice;
		this.price = price;
		this.state = state;
		this.total = total;
		this.payType = payType;
		this.id = id;
		this.press = press;
		this.storeImg = storeImg;
		this.type = type;
		this.code = code;
		this.payCate = payCate;
		this.backState = backState;
		this.refuseReason = refuseReason;
		this.backReason = backReason;
		this.isCanDel = isCanDel;
	}

	/**
	 * setBuilder has to come after the this(...) call, because Java requires the delegating
	 * constructor call to be the first statement.
	 */
	private MOrderMini(Builder builder) {
		this(builder.storeId, builder.storeName, builder.detail,
				builder.expressPrice, builder.price, builder.state,
				builder.total, builder.payType, builder.id, builder.press,
				builder.storeImg, builder.type, builder.code, builder.payCate,
				builder.backState, builder.refuseReason, builder.backReason,
				builder.isCanDel);
		setBuilder(builder);
	}

	public MOrderMini() {
		super();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MOrderMini))
			return false;
		MOrderMini other = (MOrderMini) obj;
		// Fields are compared in declaration order and the chain stops at the first mismatch. Two
		// entries that differ only in press are unequal.
		return equals(storeId, other.storeId)
				&& equals(storeName, other.storeName)
				&& equals(detail, other.detail)
				&& equals(expressPrice, other.expressPrice)
				&& equals(price, other.price) && equals(state, other.state)
				&& equals(total, other.total) && equals(payType, other.payType)
				&& equals(id, other.id) && equals(press, other.press)
				&& equals(storeImg, other.storeImg) && equals(type, other.type)
				&& equals(code, other.code) && equals(payCate, other.payCate)
				&& equals(backState, other.backState)
				&& equals(refuseReason, other.refuseReason)
				&& equals(backReason, other.backReason)
				&& equals(isCanDel, other.isCanDel);
	}

	@Override
	public int hashCode() {
		// A stored 0 means not yet hashed. Here the null fallback for detail is 1 rather than 0.
		// For example, with only detail set to an empty list (hash 1) and everything else null,
		// the value is 37^15, which overflows int and wraps around.
		int result = hashCode;
		return result != 0 ? result
				: (hashCode = (((((((((((((((((storeId != null ? storeId.hashCode() : 0)
						* 37 + (storeName != null ? storeName.hashCode() : 0))
						* 37 + (detail != null ? detail.hashCode() : 1))
						* 37 + (expressPrice != null ? expressPrice.hashCode() : 0))
						* 37 + (price != null ? price.hashCode() : 0))
						* 37 + (state != null ? state.hashCode() : 0))
						* 37 + (total != null ? total.hashCode() : 0))
						* 37 + (payType != null ? payType.hashCode() : 0))
						* 37 + (id != null ? id.hashCode() : 0))
						* 37 + (press != null ? press.hashCode() : 0))
						* 37 + (storeImg != null ? storeImg.hashCode() : 0))
						* 37 + (type != null ? type.hashCode() : 0))
						* 37 + (code != null ? code.hashCode() : 0))
						* 37 + (payCate != null ? payCate.hashCode() : 0))
						* 37 + (backState != null ? backState.hashCode() : 0))
						* 37 + (refuseReason != null ? refuseReason.hashCode() : 0))
						* 37 + (backReason != null ? backReason.hashCode() : 0))
						* 37 + (isCanDel != null ? isCanDel.hashCode() : 0));
	}

	public static final class Builder extends Message.Builder<MOrderMini> {

		private static final long serialVersionUID = 1L;

		public String storeId;
		public String storeName;
		public List<MOrderGoods> detail;
		public String expressPrice;
		public String price;
		public Integer state;
		public Integer total;
		public Integer payType;
		public String id;
		public MExpress press;
		public String storeImg;
		public Integer type;
		public String code;
		public Integer payCate;
		public Integer backState;
		public String refuseReason;
		public String backReason;
		public Integer isCanDel;

		/**
		 * super(message) runs before the null check, so a null message gives an empty builder.
		 * Otherwise detail goes through copyOf, while every other field, including press, is
		 * assigned by reference.
		 */
		public Builder(MOrderMini message) {
			super(message);
			if (message == null)
				return;
			this.storeId = message.storeId;
			this.storeName = message.storeName;
			this.detail = copyOf(message.detail);
			this.expressPrice = message.expressPrice;
			this.price = message.price;
			this.state = message.state;
			this.total = message.total;
			this.payType = message.payType;
			this.id = message.id;
			this.press = message.press;
			this.storeImg = message.storeImg;
			this.type = message.type;
			this.code = message.code;
			this.payCate = message.payCate;
			this.backState = message.backState;
			this.refuseReason = message.refuseReason;
			this.backReason = message.backReason;
			this.isCanDel = message.isCanDel;
		}

		public Builder() {
			super();
		}

		/**
		 * Each call constructs a new message from the builder's current field values.
		 */
		public MOrderMini build() {
			return new MOrderMini(this);
		}
	}

}
