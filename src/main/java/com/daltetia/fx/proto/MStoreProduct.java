/*
 * Holds one store product as a Wire protobuf message with 29 tagged fields: text fields such as
 * title and price, integer flags and counts, and a repeated list of MSnPrice entries. Instances
 * come from the public constructors or from Builder, which copies an existing product, lets
 * callers change its public fields, checks the fields marked REQUIRED and then passes every value
 * to the all-fields constructor. equals and hashCode cover all 29 fields, and the hash is cached
 * in the inherited hashCode field once it has been computed.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MStoreProduct extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * These defaults are not applied by anything in this class: an absent field stays null, and
	 * callers may substitute the matching DEFAULT_ value when reading.
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_PRICE = "";
	public static final String DEFAULT_CATECODE = "";
	public static final String DEFAULT_STORECATECODE = "";
	public static final Integer DEFAULT_ISONLINE = 0;
	public static final String DEFAULT_CREDITBUYDISCOUNT = "";
	public static final String DEFAULT_DISCOUNT = "";
	public static final String DEFAULT_DIRECTBACKDISCOUNT = "";
	public static final Integer DEFAULT_WEIGHT = 0;
	public static final String DEFAULT_IMGS = "";
	public static final Integer DEFAULT_MAX = 0;
	public static final String DEFAULT_OLDPRICE = "";
	public static final String DEFAULT_TOTAL = "";
	public static final String DEFAULT_DESCRIPTION = "";
	public static final String DEFAULT_CONTENT = "";
	public static final Integer DEFAULT_ISNEW = 0;
	public static final Integer DEFAULT_HASSN = 0;
	public static final Integer DEFAULT_SHOWTYPE = 0;
	public static final Integer DEFAULT_ISHOT = 0;
	public static final Integer DEFAULT_ISSHOWNUM = 0;
	public static final Integer DEFAULT_EXPIREHOURS = 0;
	public static final String DEFAULT_DEPOSIT = "";
	public static final Integer DEFAULT_ISTOP = 0;
	public static final String DEFAULT_SNVALUE = "";
	/**
	 * immutableCopyOf(null) gives an empty immutable list, so the default for the repeated field
	 * is empty rather than null.
	 */
	public static final List<MSnPrice> DEFAULT_SNPRICELIST = immutableCopyOf(null);
	public static final String DEFAULT_CATENAME = "";
	public static final String DEFAULT_STORECATENAME = "";

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	/**
	 * REQUIRED matters only in Builder.build(), whose checkRequiredFields() rejects a null here;
	 * the public constructors accept null for this field.
	 */
	@ProtoField(tag = 2, type = Message.Datatype.STRING, label = Message.Label.REQUIRED)
	public String img;

	@ProtoField(tag = 3, type = Message.Datatype.STRING, label = Message.Label.REQUIRED)
	public String title;

	@ProtoField(tag = 4, type = Message.Datatype.STRING, label = Message.Label.REQUIRED)
	public String price;

	@ProtoField(tag = 5, type = Message.Datatype.STRING, label = Message.Label.REQUIRED)
	public String cateCode;

	@ProtoField(tag = 6, type = Message.Datatype.STRING, label = Message.Label.REQUIRED)
	public String storeCateCode;

	@ProtoField(tag = 7, type = Message.Datatype.INT32, label = Message.Label.REQUIRED)
	public Integer isOnline;

	@ProtoField(tag = 8, type = Message.Datatype.STRING)
	public String creditBuyDiscount;

	@ProtoField(tag = 9, type = Message.Datatype.STRING)
	public String discount;

	@ProtoField(tag = 10, type = Message.Datatype.STRING)
	public String directBackDiscount;

	@ProtoField(tag = 11, type = Message.Datatype.INT32, label = Message.Label.REQUIRED)
	public Integer weight;

	@ProtoField(tag = 12, type = Message.Datatype.STRING, label = Message.Label.REQUIRED)
	public String imgs;

	@ProtoField(tag = 13, type = Message.Datatype.INT32)
	public Integer max;

	@ProtoField(tag = 14, type = Message.Datatype.STRING, label = Message.Label.REQUIRED)
	public String oldPrice;

	@ProtoField(tag = 15, type = Message.Datatype.STRING, label = Message.Label.REQUIRED)
	public String total;

	@ProtoField(tag = 16, type = Message.Datatype.STRING)
	public String description;

	@ProtoField(tag = 17, type = Message.Datatype.STRING)
	public String content;

	@ProtoField(tag = 18, type = Message.Datatype.INT32, label = Message.Label.REQUIRED)
	public Integer isNew;

	@ProtoField(tag = 19, type = Message.Datatype.INT32)
	public Integer hasSn;

	@ProtoField(tag = 20, type = Message.Datatype.INT32)
	public Integer showType;

	@ProtoField(tag = 21, type = Message.Datatype.INT32, label = Message.Label.REQUIRED)
	public Integer isHot;

	@ProtoField(tag = 22, type = Message.Datatype.INT32)
	public Integer isShowNum;

	@ProtoField(tag = 23, type = Message.Datatype.INT32)
	public Integer expireHours;

	@ProtoField(tag = 24, type = Message.Datatype.STRING)
	public String deposit;

	@ProtoField(tag = 25, type = Message.Datatype.INT32)
	public Integer isTop;

	@ProtoField(tag = 26, type = Message.Datatype.STRING)
	public String snValue;

	@ProtoField(tag = 27, label = Message.Label.REPEATED, messageType = com.daltetia.fx.proto.MSnPrice.class)
	public List<MSnPrice> snPriceList = immutableCopyOf(null);

	@ProtoField(tag = 28, type = Message.Datatype.STRING)
	public String cateName;

	@ProtoField(tag = 29, type = Message.Datatype.STRING)
	public String storeCateName;

	/**
	 * Leaves every scalar field null, including the ones marked REQUIRED, because no
	 * required-field check runs here.
	 */
	public MStoreProduct() {}

	/**
	 * Takes values in tag order from 1 to 29 and stores them as given, without checking required
	 * fields; only the list is copied.
	 */
	public MStoreProduct(String id, String img, String title, String price,
			String cateCode, String storeCateCode, Integer isOnline,
			String creditBuyDiscount, String discount,
			String directBackDiscount, Integer weight, String imgs,
			Integer max, String oldPrice, String total, String description,
			String content, Integer isNew, Integer hasSn, Integer showType,
			Integer isHot, Integer isShowNum, Integer expireHours,
			String deposit, Integer isTop, String snValue,
			List<MSnPrice> snPriceList, String cateName, String storeCateName) {
		this.id = id;
		this.img = img;
		this.title = title;
		this.price = price;
		this.cateCode = cateCode;
		this.storeCateCode = storeCateCode;
		this.isOnline = isOnline;
		this.creditBuyDiscount = creditBuyDiscount;
		this.discount = discount;
		this.directBackDiscount = directBackDiscount;
		this.weight = weight;
		this.imgs = imgs;
		this.max = max;
		this.oldPrice = oldPrice;
		this.total = total;
		this.description = description;
		this.content = content;
		this.isNew = isNew;
		this.hasSn = hasSn;
		this.showType = showType;
		this.isHot = isHot;
		this.isShowNum = isShowNum;
		this.expireHours = expireHours;
		this.deposit = deposit;
		this.isTop = isTop;
		this.snValue = snValue;
		// The immutable copy keeps later changes to the caller's list out of this message, and a
		// null argument becomes an empty list.
		this.snPriceList = immutableCopyOf(snPriceList);
		this.cateName = cateName;
		this.storeCateName = storeCateName;
	}

	/**
	 * Used only by Builder.build(), which has already checked the required fields before this
	 * runs.
	 */
	private MStoreProduct(Builder builder) {
		this(builder.id, builder.img, builder.title, builder.price,
				builder.cateCode, builder.storeCateCode, builder.isOnline,
				builder.creditBuyDiscount, builder.discount,
				builder.directBackDiscount, builder.weight, builder.imgs,
				builder.max, builder.oldPrice, builder.total,
				builder.description, builder.content, builder.isNew,
				builder.hasSn, builder.showType, builder.isHot,
				builder.isShowNum, builder.expireHours, builder.deposit,
				builder.isTop, builder.snValue, builder.snPriceList,
				builder.cateName, builder.storeCateName);
		// Hands the builder to the Wire base class so that data it holds beyond these declared
		// fields, such as unknown fields, goes with the new message.
		setBuilder(builder);
	}

	/**
	 * The inherited static equals helper is null-safe, so two nulls match, and the lists are
	 * compared element by element through MSnPrice.equals.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MStoreProduct))
			return false;
		MStoreProduct o = (MStoreProduct) obj;
		return equals(id, o.id) && equals(img, o.img) && equals(title, o.title)
				&& equals(price, o.price) && equals(cateCode, o.cateCode)
				&& equals(storeCateCode, o.storeCateCode)
				&& equals(isOnline, o.isOnline)
				&& equals(creditBuyDiscount, o.creditBuyDiscount)
				&& equals(discount, o.discount)
				&& equals(directBackDiscount, o.directBackDiscount)
				&& equals(weight, o.weight) && equals(imgs, o.imgs)
				&& equals(max, o.max) && equals(oldPrice, o.oldPrice)
				&& equals(total, o.total)
				&& equals(description, o.description)
				&& equals(content, o.content) && equals(isNew, o.isNew)
				&& equals(hasSn, o.hasSn) && equals(showType, o.showType)
				&& equals(isHot, o.isHot) && equals(isShowNum, o.isShowNum)
				&& equals(expireHours, o.expireHours)
				&& equals(deposit, o.deposit) && equals(isTop, o.isTop)
				&& equals(snValue, o.snValue)
				&& equals(snPriceList, o.snPriceList)
				&& equals(cateName, o.cateName)
				&& equals(storeCateName, o.storeCateName);
	}

	@Override
	public int hashCode() {
		// A stored 0 means the hash has not been computed yet; a product whose fields really hash
		// to 0 is simply recomputed on each call.
		int result = hashCode;
		if (result == 0) {
			result = (id != null) ? id.hashCode() : 0;
			// Each field folds into the running value as result*37 plus its own hash, with 0 for
			// null, so field order matters: an id of "a" alone gives 97, and a following img of
			// null makes it 97*37 = 3589.
			result = result * 37 + ((img != null) ? img.hashCode() : 0);
			result = result * 37 + ((title != null) ? title.hashCode() : 0);
			result = result * 37 + ((price != null) ? price.hashCode() : 0);
			result = result * 37 + ((cateCode != null) ? cateCode.hashCode() : 0);
			result = result * 37 + ((storeCateCode != null) ? storeCateCode.hashCode() : 0);
			result = result * 37 + ((isOnline != null) ? isOnline.hashCode() : 0);
			result = result * 37 + ((creditBuyDiscount != null) ? creditBuyDiscount.hashCode() : 0);
			result = result * 37 + ((discount != null) ? discount.hashCode() : 0);
			result = result * 37 + ((directBackDiscount != null) ? directBackDiscount.hashCode() : 0);
			result = result * 37 + ((weight != null) ? weight.hashCode() : 0);
			result = result * 37 + ((imgs != null) ? imgs.hashCode() : 0);
			result = result * 37 + ((max != null) ? max.hashCode() : 0);
			result = result * 37 + ((oldPrice != null) ? oldPrice.hashCode() : 0);
			result = result * 37 + ((total != null) ? total.hashCode() : 0);
			result = result * 37 + ((description != null) ? description.hashCode() : 0);
			result = result * 37 + ((content != null) ? content.hashCode() : 0);
			result = result * 37 + ((isNew != null) ? isNew.hashCode() : 0);
			result = result * 37 + ((hasSn != null) ? hasSn.hashCode() : 0);
			result = result * 37 + ((showType != null) ? showType.hashCode() : 0);
			result = result * 37 + ((isHot != null) ? isHot.hashCode() : 0);
			result = result * 37 + ((isShowNum != null) ? isShowNum.hashCode() : 0);
			result = result * 37 + ((expireHours != null) ? expireHours.hashCode() : 0);
			result = result * 37 + ((deposit != null) ? deposit.hashCode() : 0);
			result = result * 37 + ((isTop != null) ? isTop.hashCode() : 0);
			result = result * 37 + ((snValue != null) ? snValue.hashCode() : 0);
			// A null list adds 1 rather than 0, the same amount an empty list's hashCode gives.
			result = result * 37 + ((snPriceList != null) ? snPriceList.hashCode() : 1);
			result = result * 37 + ((cateName != null) ? cateName.hashCode() : 0);
			result = result * 37 + ((storeCateName != null) ? storeCateName.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	/**
	 * Its fields are public and start as null; callers set them directly before calling build().
	 */
	public static final class Builder extends Message.Builder<MStoreProduct> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String img;
		public String title;
		public String price;
		public String cateCode;
		public String storeCateCode;
		public Integer isOnline;
		public String creditBuyDiscount;
		public String discount;
		public String directBackDiscount;
		public Integer weight;
		public String imgs;
		public Integer max;
		public String oldPrice;
		public String total;
		public String description;
		public String content;
		public Integer isNew;
		public Integer hasSn;
		public Integer showType;
		public Integer isHot;
		public Integer isShowNum;
		public Integer expireHours;
		public String deposit;
		public Integer isTop;
		public String snValue;
		public List<MSnPrice> snPriceList;
		public String cateName;
		public String storeCateName;

		public Builder() {
		}

		/**
		 * super(message) lets the base builder take what it keeps from the source message; a null
		 * source leaves every field null.
		 */
		public Builder(MStoreProduct message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.img = message.img;
			this.title = message.title;
			this.price = message.price;
			this.cateCode = message.cateCode;
			this.storeCateCode = message.storeCateCode;
			this.isOnline = message.isOnline;
			this.creditBuyDiscount = message.creditBuyDiscount;
			this.discount = message.discount;
			this.directBackDiscount = message.directBackDiscount;
			this.weight = message.weight;
			this.imgs = message.imgs;
			this.max = message.max;
			this.oldPrice = message.oldPrice;
			this.total = message.total;
			this.description = message.description;
			this.content = message.content;
			this.isNew = message.isNew;
			this.hasSn = message.hasSn;
			this.showType = message.showType;
			this.isHot = message.isHot;
			this.isShowNum = message.isShowNum;
			this.expireHours = message.expireHours;
			this.deposit = message.deposit;
			this.isTop = message.isTop;
			this.snValue = message.snValue;
			// copyOf gives the builder its own list, so editing it never touches the source
			// message's immutable list.
			this.snPriceList = copyOf(message.snPriceList);
			this.cateName = message.cateName;
			this.storeCateName = message.storeCateName;
		}

		@Override
		public MStoreProduct build() {
			// Throws if any REQUIRED field is still null, for example when the builder came from
			// the no-argument constructor and img was never set.
			checkRequiredFields();
			return new MStoreProduct(this);
		}
	}

}
