/*
 * Represents one goods entry as a Wire protobuf message with fifteen optional fields under tags 1
 * to 15: strings, int32 counts and one nested MScPrice message. A message comes from the
 * all-fields constructor, the empty constructor, or Builder.build(), which routes the builder's
 * fields through the all-fields constructor and then calls setBuilder. Builder(MMiniGoods) copies
 * every field back out, so editing means copying into a builder, changing fields and building
 * again. equals and hashCode walk the same fifteen fields in the same order, and the hash is
 * cached in the inherited hashCode field.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class MMiniGoods extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * No constructor here reads these constants, so a field that was never set stays null rather
	 * than taking its listed default, and code reading a field has to handle null itself.
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_LOGO = "";
	public static final Integer DEFAULT_TOTAL = 0;
	public static final String DEFAULT_PRICE = "";
	public static final String DEFAULT_REBATE = "";
	public static final Integer DEFAULT_SELLCNT = 0;
	public static final String DEFAULT_OLDPRICE = "";
	public static final Integer DEFAULT_ALLCNT = 0;
	public static final String DEFAULT_STOREID = "";
	public static final String DEFAULT_STORENAME = "";
	public static final Integer DEFAULT_DETAILTYPE = 0;
	public static final Integer DEFAULT_TYPE = 0;
	public static final Integer DEFAULT_HASSN = 0;

	/**
	 * Tags, not field names, identify values in the encoded bytes, so renumbering or reusing a tag
	 * makes earlier encoded data land in the wrong field.
	 */
	@ProtoField(tag = 1, type = STRING)
	public String id;

	/** 商品标题 */
	@ProtoField(tag = 2, type = STRING)
	public String title;

	/** 商品图标 */
	@ProtoField(tag = 3, type = STRING)
	public String logo;

	/** 总数 */
	@ProtoField(tag = 4, type = INT32)
	public Integer total;

	/** 商品价格 */
	@ProtoField(tag = 5, type = STRING)
	public String price;

	/** 单个商品省钱金额 */
	@ProtoField(tag = 6, type = STRING)
	public String rebate;

	/** 卖出个数 */
	@ProtoField(tag = 7, type = INT32)
	public Integer sellCnt;

	/** 原价 */
	@ProtoField(tag = 8, type = STRING)
	public String oldPrice;

	/** 所有个数 */
	@ProtoField(tag = 9, type = INT32)
	public Integer allCnt;

	/** 商家id */
	@ProtoField(tag = 10, type = STRING)
	public String storeId;

	/** 商家名称 */
	@ProtoField(tag = 11, type = STRING)
	public String storeName;

	/** 商品详细类型 */
	@ProtoField(tag = 12, type = INT32)
	public Integer detailType;

	/** 商品类型 */
	@ProtoField(tag = 13, type = INT32)
	public Integer type;

	/** 是否有系列号 */
	@ProtoField(tag = 14, type = INT32)
	public Integer hasSn;

	// 当前商品的规格或单品的价格信息
	@ProtoField(tag = 15)
	public MScPrice curScPrice;

	/**
	 * Stores each argument as given, with no null checks; the parameter order follows tags 1 to
	 * 15, and the Builder-based constructor below depends on that order.
	 */
	public MMiniGoods(String id, String title, String logo, Integer total,
			String price, String rebate, Integer sellCnt, String oldPrice,
			Integer allCnt, String storeId, String storeName,
			Integer detailType, Integer type, Integer hasSn,
			MScPrice curScPrice) {
		super();
		this.id = id;
		this.title = title;
		this.logo = logo;
		this.total = total;
		this.price = price;
		this.rebate = rebate;
		this.sellCnt = sellCnt;
		this.oldPrice = oldPrice;
		this.allCnt = allCnt;
		this.storeId = storeId;
		this.storeName = storeName;
		this.detailType = detailType;
		this.type = type;
		this.hasSn = hasSn;
		this.curScPrice = curScPrice;
	}

	public MMiniGoods() {
		super();
	}

	/**
	 * Reached through build(); the fields go in through the public constructor first, and then
	 * setBuilder hands the builder to the Message base class.
	 */
	private MMiniGoods(Builder builder) {
		this(builder.id, builder.title, builder.logo, builder.total,
				builder.price, builder.rebate, builder.sellCnt,
				builder.oldPrice, builder.allCnt, builder.storeId,
				builder.storeName, builder.detailType, builder.type,
				builder.hasSn, builder.curScPrice);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// A null obj fails instanceof and yields false; since the class is final, no other type
		// can pass this check.
		if (!(obj instanceof MMiniGoods)) {
			return false;
		}
		MMiniGoods o = (MMiniGoods) obj;
		// All fifteen fields, including the nested curScPrice, must match through the base class's
		// two-argument equals; keep this list in step with hashCode.
		return equals(id, o.id) && equals(title, o.title)
				&& equals(logo, o.logo) && equals(total, o.total)
				&& equals(price, o.price) && equals(rebate, o.rebate)
				&& equals(sellCnt, o.sellCnt) && equals(oldPrice, o.oldPrice)
				&& equals(allCnt, o.allCnt) && equals(storeId, o.storeId)
				&& equals(storeName, o.storeName)
				&& equals(detailType, o.detailType) && equals(type, o.type)
				&& equals(hasSn, o.hasSn) && equals(curScPrice, o.curScPrice);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// Zero means not yet computed. The fields are public and assigning one does not clear the
		// cache, so they must not change after the first call.
		if (result == 0) {
			// Each step multiplies the running value by 37 in wrapping int arithmetic and adds the
			// next field's hash, with null counted as 0; with only hasSn = 1 set, the value is 0
			// up to type, 1 after hasSn, and 1*37 + 0 = 37 after curScPrice.
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (logo != null ? logo.hashCode() : 0);
			result = result * 37 + (total != null ? total.hashCode() : 0);
			result = result * 37 + (price != null ? price.hashCode() : 0);
			result = result * 37 + (rebate != null ? rebate.hashCode() : 0);
			result = result * 37 + (sellCnt != null ? sellCnt.hashCode() : 0);
			result = result * 37 + (oldPrice != null ? oldPrice.hashCode() : 0);
			result = result * 37 + (allCnt != null ? allCnt.hashCode() : 0);
			result = result * 37 + (storeId != null ? storeId.hashCode() : 0);
			result = result * 37
					+ (storeName != null ? storeName.hashCode() : 0);
			result = result * 37
					+ (detailType != null ? detailType.hashCode() : 0);
			result = result * 37 + (type != null ? type.hashCode() : 0);
			result = result * 37 + (hasSn != null ? hasSn.hashCode() : 0);
			result = result * 37
					+ (curScPrice != null ? curScPrice.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MMiniGoods> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String title;
		public String logo;
		public Integer total;
		public String price;
		public String rebate;
		public Integer sellCnt;
		public String oldPrice;
		public Integer allCnt;
		public String storeId;
		public String storeName;
		public Integer detailType;
		public Integer type;
		public Integer hasSn;
		public MScPrice curScPrice;

		public Builder() {
			super();
		}

		/**
		 * With a null message every builder field stays null; otherwise curScPrice is assigned by
		 * reference, so the builder and the source message share that nested object.
		 */
		public Builder(MMiniGoods message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.title = message.title;
			this.logo = message.logo;
			this.total = message.total;
			this.price = message.price;
			this.rebate = message.rebate;
			this.sellCnt = message.sellCnt;
			this.oldPrice = message.oldPrice;
			this.allCnt = message.allCnt;
			this.storeId = message.storeId;
			this.storeName = message.storeName;
			this.detailType = message.detailType;
			this.type = message.type;
			this.hasSn = message.hasSn;
			this.curScPrice = message.curScPrice;
		}

		@Override
		public MMiniGoods build() {
			// Builder fields left unset reach the new message as null.
			return new MMiniGoods(this);
		}
	}
}
