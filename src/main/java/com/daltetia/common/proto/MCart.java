/*
 * Describes one cart line as a Wire protobuf message with twenty optional fields. Most are strings
 * or INT32s, and code is a repeated list of MGoodsCode messages. Messages come from public field
 * assignment, the twenty-argument constructor, or a Builder whose build() calls that constructor.
 * code is the only field treated differently. The constructor passes it through immutableCopyOf,
 * the Builder takes it with copyOf, and hashCode counts a null list as 1 rather than 0. equals and
 * hashCode cover all twenty fields in tag order.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MCart extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * Strings default to "" and integers to 0, following the declared wire type of each field.
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_OLDPRICE = "";
	public static final String DEFAULT_NOWPRICE = "";
	public static final Integer DEFAULT_NUM = 0;
	public static final String DEFAULT_GOODSID = "";
	public static final String DEFAULT_INFO = "";
	public static final Integer DEFAULT_TYPE = 0;
	public static final Integer DEFAULT_TOTAL = 0;
	public static final Integer DEFAULT_MAX = 0;
	public static final Integer DEFAULT_ISEXIST = 0;
	public static final Integer DEFAULT_HASSN = 0;
	public static final String DEFAULT_SNS = "";
	public static final Integer DEFAULT_DETAILTYPE = 0;
	public static final String DEFAULT_DISCOUNT = "";
	public static final String DEFAULT_CREDIT = "";
	public static final String DEFAULT_DIRDISCOUNT = "";
	public static final String DEFAULT_EXTRACREDITPER = "";

	/**
	 * Built from immutableCopyOf(null), the same call used to give the code field its starting
	 * value.
	 */
	public static final List<MGoodsCode> DEFAULT_CODE = immutableCopyOf(null);

	/**
	 * Tags 1 to 20 identify the fields on the wire. They must stay unique and unchanged for data
	 * already written with them.
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String img;

	@ProtoField(tag = 3, type = Datatype.STRING)
	public String title;

	@ProtoField(tag = 4, type = Datatype.STRING)
	public String oldPrice;

	@ProtoField(tag = 5, type = Datatype.STRING)
	public String nowPrice;

	/**
	 * num, type, total, max, isExist, hasSn and detailType are all INT32, so each holds a Java int
	 * range value or null.
	 */
	@ProtoField(tag = 6, type = Datatype.INT32)
	public Integer num;

	@ProtoField(tag = 7, type = Datatype.STRING)
	public String goodsId;

	@ProtoField(tag = 8, type = Datatype.STRING)
	public String info;

	@ProtoField(tag = 9, type = Datatype.INT32)
	public Integer type;

	/**
	 * REPEATED with messageType MGoodsCode makes this a list of nested messages. It starts as
	 * immutableCopyOf(null) rather than a plain null, and the constructor replaces it.
	 */
	@ProtoField(tag = 10, messageType = MGoodsCode.class, label = Label.REPEATED)
	public List<MGoodsCode> code = immutableCopyOf(null);

	@ProtoField(tag = 11, type = Datatype.INT32)
	public Integer total;

	@ProtoField(tag = 12, type = Datatype.INT32)
	public Integer max;

	@ProtoField(tag = 13, type = Datatype.INT32)
	public Integer isExist;

	@ProtoField(tag = 14, type = Datatype.INT32)
	public Integer hasSn;

	@ProtoField(tag = 15, type = Datatype.STRING)
	public String sns;

	@ProtoField(tag = 16, type = Datatype.INT32)
	public Integer detailType;

	@ProtoField(tag = 17, type = Datatype.STRING)
	public String discount;

	@ProtoField(tag = 18, type = Datatype.STRING)
	public String credit;

	@ProtoField(tag = 19, type = Datatype.STRING)
	public String dirDiscount;

	@ProtoField(tag = 20, type = Datatype.STRING)
	public String extraCreditPer;

	public MCart() {
	}

	/**
	 * The parameters follow tag order 1 to 20. Only code gets extra handling; every other argument
	 * is stored as given.
	 */
	public MCart(String id, String img, String title, String oldPrice, String nowPrice, Integer num, String goodsId,
			String info, Integer type, List<MGoodsCode> code, Integer total, Integer max, Integer isExist,
			Integer hasSn, String sns, Integer detailType, String discount, String credit, String dirDiscount,
			String extraCreditPer) {

		this.id = id;
		this.img = img;
		this.title = title;
		this.oldPrice = oldPrice;
		this.nowPrice = nowPrice;
		this.num = num;
		this.goodsId = goodsId;
		this.info = info;
		this.type = type;
		// code goes through immutableCopyOf so the stored list comes from that helper, not
		// straight from the caller's reference.
		this.code = immutableCopyOf(code);
		this.total = total;
		this.max = max;
		this.isExist = isExist;
		this.hasSn = hasSn;
		this.sns = sns;
		this.detailType = detailType;
		this.discount = discount;
		this.credit = credit;
		this.dirDiscount = dirDiscount;
		this.extraCreditPer = extraCreditPer;
	}

	private MCart(Builder builder) {
		// Many parameters share the type String, so a swapped pair, such as oldPrice and nowPrice,
		// compiles silently. The argument order must match the constructor exactly.
		this(builder.id, builder.img, builder.title, builder.oldPrice, builder.nowPrice, builder.num, builder.goodsId,
				builder.info, builder.type, builder.code, builder.total, builder.max, builder.isExist, builder.hasSn,
				builder.sns, builder.detailType, builder.discount, builder.credit, builder.dirDiscount,
				builder.extraCreditPer);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof MCart))
			return false;
		MCart o1 = (MCart) o;
		// code is compared as a whole list, so two carts with the same MGoodsCode entries in a
		// different order are counted as unequal if the helper uses List.equals.
		return equals(id, o1.id) && equals(img, o1.img) && equals(title, o1.title) && equals(oldPrice, o1.oldPrice)
				&& equals(nowPrice, o1.nowPrice) && equals(num, o1.num) && equals(goodsId, o1.goodsId)
				&& equals(info, o1.info) && equals(type, o1.type) && equals(code, o1.code) && equals(total, o1.total)
				&& equals(max, o1.max) && equals(isExist, o1.isExist) && equals(hasSn, o1.hasSn) && equals(sns, o1.sns)
				&& equals(detailType, o1.detailType) && equals(discount, o1.discount) && equals(credit, o1.credit)
				&& equals(dirDiscount, o1.dirDiscount) && equals(extraCreditPer, o1.extraCreditPer);
	}

	@Override
	public int hashCode() {
		// The hash is computed on first use and kept in the inherited hashCode field. A later
		// change to any public field does not refresh it.
		int result = hashCode;
		if (result == 0) {
			// Each step is result times 37 plus the field hash, with int overflow wrapping. If
			// only num is 2, the steps give 0 up to num, then 2, then 2 times 37 for each of the
			// fourteen later fields.
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (img != null ? img.hashCode() : 0);
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (oldPrice != null ? oldPrice.hashCode() : 0);
			result = result * 37 + (nowPrice != null ? nowPrice.hashCode() : 0);
			result = result * 37 + (num != null ? num.hashCode() : 0);
			result = result * 37 + (goodsId != null ? goodsId.hashCode() : 0);
			result = result * 37 + (info != null ? info.hashCode() : 0);
			result = result * 37 + (type != null ? type.hashCode() : 0);
			// A null list adds 1 instead of 0, so a cart whose code is null hashes differently
			// from one whose other fields match but whose code is an empty list.
			result = result * 37 + (code != null ? code.hashCode() : 1);
			result = result * 37 + (total != null ? total.hashCode() : 0);
			result = result * 37 + (max != null ? max.hashCode() : 0);
			result = result * 37 + (isExist != null ? isExist.hashCode() : 0);
			result = result * 37 + (hasSn != null ? hasSn.hashCode() : 0);
			result = result * 37 + (sns != null ? sns.hashCode() : 0);
			result = result * 37 + (detailType != null ? detailType.hashCode() : 0);
			result = result * 37 + (discount != null ? discount.hashCode() : 0);
			result = result * 37 + (credit != null ? credit.hashCode() : 0);
			result = result * 37 + (dirDiscount != null ? dirDiscount.hashCode() : 0);
			result = result * 37 + (extraCreditPer != null ? extraCreditPer.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCart> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String img;

		public String title;

		public String oldPrice;

		public String nowPrice;

		public Integer num;

		public String goodsId;

		public String info;

		public Integer type;

		/**
		 * Starts null in a new Builder. build() passes whatever list is here through
		 * immutableCopyOf in the constructor.
		 */
		public List<MGoodsCode> code;

		public Integer total;

		public Integer max;

		public Integer isExist;

		public Integer hasSn;

		public String sns;

		public Integer detailType;

		public String discount;

		public String credit;

		public String dirDiscount;

		public String extraCreditPer;

		public Builder() {
		}

		public Builder(MCart message) {
			// Java requires super(message) first, so the null check follows it. A null message
			// leaves every builder field null, code included.
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.img = message.img;
			this.title = message.title;
			this.oldPrice = message.oldPrice;
			this.nowPrice = message.nowPrice;
			this.num = message.num;
			this.goodsId = message.goodsId;
			this.info = message.info;
			this.type = message.type;
			// Only the list is taken through copyOf. The other nineteen fields are copied by
			// reference.
			this.code = MCart.copyOf(message.code);
			this.total = message.total;
			this.max = message.max;
			this.isExist = message.isExist;
			this.hasSn = message.hasSn;
			this.sns = message.sns;
			this.detailType = message.detailType;
			this.discount = message.discount;
			this.credit = message.credit;
			this.dirDiscount = message.dirDiscount;
			this.extraCreditPer = message.extraCreditPer;
		}

		@Override
		public MCart build() {
			return new MCart(this);
		}
	}
}
