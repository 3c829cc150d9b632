/*
 * Carries one record of 31 optional protobuf fields, tags 1 through 31, as a Wire message: mostly
 * strings and int32 values plus one nested MScPrice. Callers build it either with the positional
 * constructor or by filling the public Builder fields and calling build, which goes through the
 * private constructor and then passes the builder to the Message base with setBuilder. equals
 * compares all 31 fields, and hashCode folds them in the same order into a cached int, so any
 * added or removed field must be handled in both methods.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MCreditGoods extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * These are declared defaults for the scalar fields, but neither constructor applies them, so
	 * a field that is not passed in or not set on the Builder stays null.
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_CREDIT = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_URL = "";
	public static final String DEFAULT_LINKMAN = "";
	public static final String DEFAULT_CONTACTPHONE = "";
	public static final String DEFAULT_CONTACTADDRESS = "";
	public static final Integer DEFAULT_STATE = 0;
	public static final Integer DEFAULT_TOTAL = 0;
	public static final Integer DEFAULT_VIPLIMITS = 0;
	public static final String DEFAULT_GOODSTYPE = "";
	public static final String DEFAULT_VERIFYCODE = "";
	public static final String DEFAULT_RESERVETIME = "";
	public static final String DEFAULT_EXPIRETIME = "";
	public static final Integer DEFAULT_PERSONNUM = 0;
	public static final String DEFAULT_FOCUSIMGS = "";
	public static final String DEFAULT_STORENAME = "";
	public static final String DEFAULT_STOREADDRESS = "";
	public static final String DEFAULT_STOREID = "";
	public static final String DEFAULT_EXCHANGEHTIME = "";
	public static final Integer DEFAULT_HASSN = 0;
	public static final String DEFAULT_ORDERID = "";
	public static final Integer DEFAULT_HASVERIFY = 0;
	public static final String DEFAULT_OLDPRICE = "";
	public static final Integer DEFAULT_STORETYPE = 0;
	public static final Integer DEFAULT_EXGOODSTYPE = 0;
	public static final String DEFAULT_VIDEOID = "";
	public static final Integer DEFAULT_HASVIDEO = 0;
	public static final Integer DEFAULT_ORDERSRC = 0;

	/**
	 * Each tag is the field number in the encoded form, so changing or reusing one breaks reading
	 * of data written with the old numbering.
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String title;

	@ProtoField(tag = 3, type = Datatype.STRING)
	public String credit;

	@ProtoField(tag = 4, type = Datatype.STRING)
	public String img;

	@ProtoField(tag = 5, type = Datatype.STRING)
	public String url;

	@ProtoField(tag = 6, type = Datatype.STRING)
	public String linkman;

	@ProtoField(tag = 7, type = Datatype.STRING)
	public String contactPhone;

	@ProtoField(tag = 8, type = Datatype.STRING)
	public String contactAddress;

	/**
	 * This is a boxed Integer, so the field can hold null, which is distinct from the
	 * DEFAULT_STATE value of 0.
	 */
	@ProtoField(tag = 9, type = Datatype.INT32)
	public Integer state;

	@ProtoField(tag = 10, type = Datatype.INT32)
	public Integer total;

	@ProtoField(tag = 11, type = Datatype.INT32)
	public Integer vipLimits;

	@ProtoField(tag = 12, type = Datatype.STRING)
	public String goodsType;

	@ProtoField(tag = 13, type = Datatype.STRING)
	public String verifyCode;

	@ProtoField(tag = 14, type = Datatype.STRING)
	public String reserveTime;

	@ProtoField(tag = 15, type = Datatype.STRING)
	public String expireTime;

	@ProtoField(tag = 16, type = Datatype.INT32)
	public Integer personNum;

	@ProtoField(tag = 17, type = Datatype.STRING)
	public String focusImgs;

	@ProtoField(tag = 18, type = Datatype.STRING)
	public String storeName;

	@ProtoField(tag = 19, type = Datatype.STRING)
	public String storeAddress;

	@ProtoField(tag = 20, type = Datatype.STRING)
	public String storeId;

	@ProtoField(tag = 21, type = Datatype.STRING)
	public String exchangehTime;

	@ProtoField(tag = 22, type = Datatype.INT32)
	public Integer hasSn;

	/**
	 * This is the only field with neither a Datatype nor a DEFAULT_ constant, and it holds an
	 * embedded MScPrice message.
	 */
	@ProtoField(tag = 23)
	public MScPrice curScPrice;

	@ProtoField(tag = 24, type = Datatype.STRING)
	public String orderId;

	@ProtoField(tag = 25, type = Datatype.INT32)
	public Integer hasVerify;

	@ProtoField(tag = 26, type = Datatype.STRING)
	public String oldPrice;

	@ProtoField(tag = 27, type = Datatype.INT32)
	public Integer storeType;

	@ProtoField(tag = 28, type = Datatype.INT32)
	public Integer exGoodsType;

	@ProtoField(tag = 29, type = Datatype.STRING)
	public String videoId;

	@ProtoField(tag = 30, type = Datatype.INT32)
	public Integer hasVideo;

	@ProtoField(tag = 31, type = Datatype.INT32)
	public Integer orderSrc;

	public MCreditGoods() {
	}

	/**
	 * Arguments are positional in tag order 1 to 31. Many neighbouring arguments share the String
	 * or Integer type, so swapping two of them still compiles and stores the values under the
	 * wrong fields.
	 */
	public MCreditGoods(String id, String title, String credit, String img,
			String url, String linkman, String contactPhone,
			String contactAddress, Integer state, Integer total,
			Integer vipLimits, String goodsType, String verifyCode,
			String reserveTime, String expireTime, Integer personNum,
			String focusImgs, String storeName, String storeAddress,
			String storeId, String exchangehTime, Integer hasSn,
			MScPrice curScPrice, String orderId, Integer hasVerify,
			String oldPrice, Integer storeType, Integer exGoodsType,
			String videoId, Integer hasVideo, Integer orderSrc) {
		// Each argument is stored as given, nulls included, and curScPrice keeps the caller's
		// reference.
		this.id = id;
		this.title = title;
		this.credit = credit;
		this.img = img;
		this.url = url;
		this.linkman = linkman;
		this.contactPhone = contactPhone;
		this.contactAddress = contactAddress;
		this.state = state;
		this.total = total;
		this.vipLimits = vipLimits;
		this.goodsType = goodsType;
		this.verifyCode = verifyCode;
		this.reserveTime = reserveTime;
		this.expireTime = expireTime;
		this.personNum = personNum;
		this.focusImgs = focusImgs;
		this.storeName = storeName;
		this.storeAddress = storeAddress;
		this.storeId = storeId;
		this.exchangehTime = exchangehTime;
		this.hasSn = hasSn;
		this.curScPrice = curScPrice;
		this.orderId = orderId;
		this.hasVerify = hasVerify;
		this.oldPrice = oldPrice;
		this.storeType = storeType;
		this.exGoodsType = exGoodsType;
		this.videoId = videoId;
		this.hasVideo = hasVideo;
		this.orderSrc = orderSrc;
	}

	/**
	 * Forwards every Builder field in the tag order the public constructor expects. setBuilder is
	 * called only after all fields are assigned.
	 */
	private MCreditGoods(Builder builder) {
		this(builder.id, builder.title, builder.credit, builder.img,
				builder.url, builder.linkman, builder.contactPhone,
				builder.contactAddress, builder.state, builder.total,
				builder.vipLimits, builder.goodsType, builder.verifyCode,
				builder.reserveTime, builder.expireTime, builder.personNum,
				builder.focusImgs, builder.storeName, builder.storeAddress,
				builder.storeId, builder.exchangehTime, builder.hasSn,
				builder.curScPrice, builder.orderId, builder.hasVerify,
				builder.oldPrice, builder.storeType, builder.exGoodsType,
				builder.videoId, builder.hasVideo, builder.orderSrc);
		setBuilder(builder);
	}

	/**
	 * Two instances are equal only when all 31 fields match pairwise; the instanceof test also
	 * rejects null.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MCreditGoods))
			return false;
		MCreditGoods o = (MCreditGoods) obj;
		// The && chain stops at the first field that differs. curScPrice is compared through the
		// MScPrice message's own equality.
		return equals(id, o.id) && equals(title, o.title)
				&& equals(credit, o.credit) && equals(img, o.img)
				&& equals(url, o.url) && equals(linkman, o.linkman)
				&& equals(contactPhone, o.contactPhone)
				&& equals(contactAddress, o.contactAddress)
				&& equals(state, o.state) && equals(total, o.total)
				&& equals(vipLimits, o.vipLimits)
				&& equals(goodsType, o.goodsType)
				&& equals(verifyCode, o.verifyCode)
				&& equals(reserveTime, o.reserveTime)
				&& equals(expireTime, o.expireTime)
				&& equals(personNum, o.personNum)
				&& equals(focusImgs, o.focusImgs)
				&& equals(storeName, o.storeName)
				&& equals(storeAddress, o.storeAddress)
				&& equals(storeId, o.storeId)
				&& equals(exchangehTime, o.exchangehTime)
				&& equals(hasSn, o.hasSn)
				&& equals(curScPrice, o.curScPrice)
				&& equals(orderId, o.orderId)
				&& equals(hasVerify, o.hasVerify)
				&& equals(oldPrice, o.oldPrice)
				&& equals(storeType, o.storeType)
				&& equals(exGoodsType, o.exGoodsType)
				&& equals(videoId, o.videoId) && equals(hasVideo, o.hasVideo)
				&& equals(orderSrc, o.orderSrc);
	}

	@Override
	public int hashCode() {
		// hashCode is the inherited cache, where 0 means not yet computed. An instance whose
		// fields fold to 0, such as one with every field null, is rehashed on each call.
		int result = hashCode;
		if (result == 0) {
			// Folds the fields in tag order as result*37 + fieldHash, with null counting as 0;
			// e.g. an id hash of 1 and a title hash of 2 give 1*37+2 = 39 after two steps, and int
			// arithmetic wraps on overflow during the remaining 29 steps.
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (credit != null ? credit.hashCode() : 0);
			result = result * 37 + (img != null ? img.hashCode() : 0);
			result = result * 37 + (url != null ? url.hashCode() : 0);
			result = result * 37 + (linkman != null ? linkman.hashCode() : 0);
			result = result * 37
					+ (contactPhone != null ? contactPhone.hashCode() : 0);
			result = result * 37
					+ (contactAddress != null ? contactAddress.hashCode() : 0);
			result = result * 37 + (state != null ? state.hashCode() : 0);
			result = result * 37 + (total != null ? total.hashCode() : 0);
			result = result * 37
					+ (vipLimits != null ? vipLimits.hashCode() : 0);
			result = result * 37 + (goodsType != null ? goodsType.hashCode() : 0);
			result = result * 37 + (verifyCode != null ? verifyCode.hashCode() : 0);
			result = result * 37 + (reserveTime != null ? reserveTime.hashCode() : 0);
			result = result * 37 + (expireTime != null ? expireTime.hashCode() : 0);
			result = result * 37 + (personNum != null ? personNum.hashCode() : 0);
			result = result * 37 + (focusImgs != null ? focusImgs.hashCode() : 0);
			result = result * 37 + (storeName != null ? storeName.hashCode() : 0);
			result = result * 37 + (storeAddress != null ? storeAddress.hashCode() : 0);
			result = result * 37 + (storeId != null ? storeId.hashCode() : 0);
			result = result * 37 + (exchangehTime != null ? exchangehTime.hashCode() : 0);
			result = result * 37 + (hasSn != null ? hasSn.hashCode() : 0);
			result = result * 37 + (curScPrice != null ? curScPrice.hashCode() : 0);
			result = result * 37 + (orderId != null ? orderId.hashCode() : 0);
			result = result * 37 + (hasVerify != null ? hasVerify.hashCode() : 0);
			result = result * 37 + (oldPrice != null ? oldPrice.hashCode() : 0);
			result = result * 37 + (storeType != null ? storeType.hashCode() : 0);
			result = result * 37 + (exGoodsType != null ? exGoodsType.hashCode() : 0);
			result = result * 37 + (videoId != null ? videoId.hashCode() : 0);
			result = result * 37 + (hasVideo != null ? hasVideo.hashCode() : 0);
			result = result * 37 + (orderSrc != null ? orderSrc.hashCode() : 0);
			// The value is stored only after the full fold, so a partly computed value is never
			// cached.
			hashCode = result;
		}
		return result;
	}

	/**
	 * A mutable holder with one public field per message field; set the wanted fields, then call
	 * build to get an MCreditGoods.
	 */
	public static final class Builder extends
			Message.Builder<MCreditGoods> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String title;
		public String credit;
		public String img;
		public String url;
		public String linkman;
		public String contactPhone;
		public String contactAddress;
		public Integer state;
		public Integer total;
		public Integer vipLimits;
		public String goodsType;
		public String verifyCode;
		public String reserveTime;
		public String expireTime;
		public Integer personNum;
		public String focusImgs;
		public String storeName;
		public String storeAddress;
		public String storeId;
		public String exchangehTime;
		public Integer hasSn;
		public MScPrice curScPrice;
		public String orderId;
		public Integer hasVerify;
		public String oldPrice;
		public Integer storeType;
		public Integer exGoodsType;
		public String videoId;
		public Integer hasVideo;
		public Integer orderSrc;

		public Builder() {
		}

		/**
		 * Starts from an existing message's values, so a caller can change a few fields and build
		 * a new message.
		 */
		public Builder(MCreditGoods message) {
			super(message);
			// With a null message, every Builder field stays null. super(message) has already run
			// before this test, as Java requires.
			if (message == null)
				return;
			this.id = message.id;
			this.title = message.title;
			this.credit = message.credit;
			this.img = message.img;
			this.url = message.url;
			this.linkman = message.linkman;
			this.contactPhone = message.contactPhone;
			this.contactAddress = message.contactAddress;
			this.state = message.state;
			this.total = message.total;
			this.vipLimits = message.vipLimits;
			this.goodsType = message.goodsType;
			this.verifyCode = message.verifyCode;
			this.reserveTime = message.reserveTime;
			this.expireTime = message.expireTime;
			this.personNum = message.personNum;
			this.focusImgs = message.focusImgs;
			this.storeName = message.storeName;
			this.storeAddress = message.storeAddress;
			this.storeId = message.storeId;
			this.exchangehTime = message.exchangehTime;
			this.hasSn = message.hasSn;
			// This is a plain reference assignment, so the builder and the source message share
			// one MScPrice object.
			this.curScPrice = message.curScPrice;
			this.orderId = message.orderId;
			this.hasVerify = message.hasVerify;
			this.oldPrice = message.oldPrice;
			this.storeType = message.storeType;
			this.exGoodsType = message.exGoodsType;
			this.videoId = message.videoId;
			this.hasVideo = message.hasVideo;
			this.orderSrc = message.orderSrc;
		}

		/**
		 * Each call creates a new message from the builder's current values. Reassigning builder
		 * fields afterwards does not change messages that were already built.
		 */
		@Override
		public MCreditGoods build() {
			return new MCreditGoods(this);
		}
	}

}
