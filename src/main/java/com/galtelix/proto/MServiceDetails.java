/*
 * Defines a Wire protobuf message for one item's details, made of twenty-two optional scalar
 * fields with tags 1 through 22: strings for identifiers, text and amounts, and int32 for counts
 * and flags. Instances come from the positional constructor or from the nested Builder. The
 * Builder's build() passes its public fields in tag order to that constructor and then hands the
 * builder to the Message base. equals compares every field, and hashCode folds them into a value
 * cached in the inherited hashCode field. Adding or removing a field means changing the
 * declarations, constructor, builder, equals and hashCode together.
 */
package com.galtelix.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

/**
 * 商品详情
 *
 */
public final class MServiceDetails extends Message {

    /**
     * Each String default below is the empty string and each Integer default is 0.
     */
    private static final long serialVersionUID = 1L;

    /* 商品ID */
    public static final String DEFAULT_ID = "";

    /* 商品名称 */
    public static final String DEFAULT_NAME = "";

    /* 商家名称 */
    public static final String DEFAULT_STORENAME = "";

    /* 图片 */
    public static final String DEFAULT_IMG = "";

    /* 图片集合 */
    public static final String DEFAULT_IMGS = "";

    /* 商品原价 */
    public static final String DEFAULT_OLDPRICE = "";

    /* 商品价格 */
    public static final String DEFAULT_PRICE = "";

    /* 商品押金 */
    public static final String DEFAULT_DEPOSIT = "";

    /* 商品地址 */
    public static final String DEFAULT_ADDRESS = "";

    public static final Integer DEFAULT_TOTAL = 0;

    /* 销量 */
    public static final Integer DEFAULT_SELLCOUNT = 0;

    /* 商品详情 */
    public static final String DEFAULT_CONTENT = "";

    /* 商品描述 */
    public static final String DEFAULT_DESCRIPTION = "";

    /* 是否收藏 */
    public static final Integer DEFAULT_ISCOLLECT = 0;

    public static final Integer DEFAULT_MAX = 0;

    /* 信用金 */
    public static final String DEFAULT_CREDIT = "";

    /* 免押金等级 */
    public static final Integer DEFAULT_FREEDEPOSITLEVEL = 0;

    /* 商家ID */
    public static final String DEFAULT_STOREID = "";

    /* 是否显示数量 */
    public static final Integer DEFAULT_ISSHOWNUM = 0;

    /* 是否有vip卡 */
    public static final Integer DEFAULT_HASVIPCARD = 0;

    /* 视频ID */
    public static final String DEFAULT_VIDEOID = "";

    /* 是否有视频 */
    public static final Integer DEFAULT_HASVIDEO = 0;

    /**
     * Tags are the protobuf field numbers, and encoded data carries these numbers rather than the
     * Java names. Renaming a field is therefore harmless to encoded data, but changing a tag
     * breaks reading of anything encoded earlier.
     */
    @ProtoField(tag = 1, type = STRING)
    public String id;

    @ProtoField(tag = 2, type = STRING)
    public String name;

    @ProtoField(tag = 3, type = STRING)
    public String storeName;

    @ProtoField(tag = 4, type = STRING)
    public String img;

    @ProtoField(tag = 5, type = STRING)
    public String imgs;

    /**
     * oldPrice, price, deposit and credit are STRING on the wire rather than numeric, so the
     * message imposes no number format and any arithmetic needs parsing by the caller.
     */
    @ProtoField(tag = 6, type = STRING)
    public String oldPrice;

    @ProtoField(tag = 7, type = STRING)
    public String price;

    @ProtoField(tag = 8, type = STRING)
    public String deposit;

    @ProtoField(tag = 9, type = STRING)
    public String address;

    @ProtoField(tag = 10, type = INT32)
    public Integer total;

    @ProtoField(tag = 11, type = INT32)
    public Integer sellCount;

    @ProtoField(tag = 12, type = STRING)
    public String content;

    @ProtoField(tag = 13, type = STRING)
    public String description;

    /**
     * isCollect and the other is/has fields are plain int32 values, and nothing in this class
     * limits them to particular numbers.
     */
    @ProtoField(tag = 14, type = INT32)
    public Integer isCollect;

    @ProtoField(tag = 15, type = INT32)
    public Integer max;

    @ProtoField(tag = 16, type = STRING)
    public String credit;

    @ProtoField(tag = 17, type = INT32)
    public Integer freeDepositLevel;

    @ProtoField(tag = 18, type = STRING)
    public String storeId;

    @ProtoField(tag = 19, type = INT32)
    public Integer isShowNum;

    @ProtoField(tag = 20, type = INT32)
    public Integer hasVipCard;

    @ProtoField(tag = 21, type = STRING)
    public String videoId;

    @ProtoField(tag = 22, type = INT32)
    public Integer hasVideo;

    /**
     * Arguments are stored in tag order and must be passed in that order. Many neighbouring
     * parameters share a type, so swapping two of them, such as oldPrice and price, still compiles
     * but stores each value in the wrong field. Any argument may be null.
     */
    public MServiceDetails(String id,
                           String name,
                           String storeName,
                           String img,
                           String imgs,
                           String oldPrice,
                           String price,
                           String deposit,
                           String address,
                           Integer total,
                           Integer sellCount,
                           String content,
                           String description,
                           Integer isCollect,
                           Integer max,
                           String credit,
                           Integer freeDepositLevel,
                           String storeId,
                           Integer isShowNum,
                           Integer hasVipCard,
                           String videoId,
                           Integer hasVideo
    ) {
        this.id = id;
        this.name = name;
        this.storeName = storeName;
        this.img = img;
        this.imgs = imgs;
        this.oldPrice = oldPrice;
        this.price = price;
        this.deposit = deposit;
        this.address = address;
        this.total = total;
        this.sellCount = sellCount;
        this.content = content;
        this.description = description;
        this.isCollect = isCollect;
        this.max = max;
        this.credit = credit;
        this.freeDepositLevel = freeDepositLevel;
        this.storeId = storeId;
        this.isShowNum = isShowNum;
        this.hasVipCard = hasVipCard;
        this.videoId = videoId;
        this.hasVideo = hasVideo;
    }

    public MServiceDetails() {
    }

    private MServiceDetails(Builder builder) {
        // Builder fields are passed in the same tag order the public constructor declares, and the
        // compiler cannot catch a misordering wherever adjacent parameters share a type.
        this(builder.id,
                builder.name,
                builder.storeName,
                builder.img,
                builder.imgs,
                builder.oldPrice,
                builder.price,
                builder.deposit,
                builder.address,
                builder.total,
                builder.sellCount,
                builder.content,
                builder.description,
                builder.isCollect,
                builder.max,
                builder.credit,
                builder.freeDepositLevel,
                builder.storeId,
                builder.isShowNum,
                builder.hasVipCard,
                builder.videoId,
                builder.hasVideo
        );
        // Because this(...) must come first, the builder reaches the Message base only once all
        // twenty-two fields are set.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof MServiceDetails)) {
            return false;
        }
        MServiceDetails o = (MServiceDetails) other;
        // Fields are checked in tag order, and the comparison stops at the first pair that
        // differs.
        return equals(id, o.id)
                && equals(name, o.name)
                && equals(storeName, o.storeName)
                && equals(img, o.img)
                && equals(imgs, o.imgs)
                && equals(oldPrice, o.oldPrice)
                && equals(price, o.price)
                && equals(deposit, o.deposit)
                && equals(address, o.address)
                && equals(total, o.total)
                && equals(sellCount, o.sellCount)
                && equals(content, o.content)
                && equals(description, o.description)
                && equals(isCollect, o.isCollect)
                && equals(max, o.max)
                && equals(credit, o.credit)
                && equals(freeDepositLevel, o.freeDepositLevel)
                && equals(storeId, o.storeId)
                && equals(isShowNum, o.isShowNum)
                && equals(hasVipCard, o.hasVipCard)
                && equals(videoId, o.videoId)
                && equals(hasVideo, o.hasVideo);
    }

    @Override
    public int hashCode() {
        // A nonzero cached value is returned without recomputing. Because 0 marks the value as
        // uncomputed, a message whose hash works out to 0, such as one with every field null, is
        // rehashed on every call.
        int result = hashCode;
        if (result == 0) {
            // Each step multiplies by 37 and adds the next field's hash, in tag order, with null
            // counting as 0, and int overflow simply wraps. With only hasVideo set to 1 the result
            // is 1. With only hasVipCard set to 1 it is 1*37*37 = 1369, because two more fields
            // follow it, so the same value gives different hashes in different fields.
            result = (id != null ? id.hashCode() : 0);
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (storeName != null ? storeName.hashCode() : 0);
            result = result * 37 + (img != null ? img.hashCode() : 0);
            result = result * 37 + (imgs != null ? imgs.hashCode() : 0);
            result = result * 37 + (oldPrice != null ? oldPrice.hashCode() : 0);
            result = result * 37 + (price != null ? price.hashCode() : 0);
            result = result * 37 + (deposit != null ? deposit.hashCode() : 0);
            result = result * 37 + (address != null ? address.hashCode() : 0);
            result = result * 37 + (total != null ? total.hashCode() : 0);
            result = result * 37 + (sellCount != null ? sellCount.hashCode() : 0);
            result = result * 37 + (content != null ? content.hashCode() : 0);
            result = result * 37 + (description != null ? description.hashCode() : 0);
            result = result * 37 + (isCollect != null ? isCollect.hashCode() : 0);
            result = result * 37 + (max != null ? max.hashCode() : 0);
            result = result * 37 + (credit != null ? credit.hashCode() : 0);
            result = result * 37 + (freeDepositLevel != null ? freeDepositLevel.hashCode() : 0);
            result = result * 37 + (storeId != null ? storeId.hashCode() : 0);
            result = result * 37 + (isShowNum != null ? isShowNum.hashCode() : 0);
            result = result * 37 + (hasVipCard != null ? hasVipCard.hashCode() : 0);
            result = result * 37 + (videoId != null ? videoId.hashCode() : 0);
            result = result * 37 + (hasVideo != null ? hasVideo.hashCode() : 0);
            // The stored value is not reset when a public field changes later, so fields must not
            // be modified after the first hashCode call or the cache goes stale.
            hashCode = result;
        }
        return result;
    }

    /**
     * Builder fields are public and unvalidated, so any of them left unset arrives in the message
     * as null.
     */
    public static final class Builder extends Message.Builder<MServiceDetails> {

        private static final long serialVersionUID = 1L;

        public String id;
        public String name;
        public String storeName;
        public String img;
        public String imgs;
        public String oldPrice;
        public String price;
        public String deposit;
        public String address;
        public Integer total;
        public Integer sellCount;
        public String content;
        public String description;
        public Integer isCollect;
        public Integer max;
        public String credit;
        public Integer freeDepositLevel;
        public String storeId;
        public Integer isShowNum;
        public Integer hasVipCard;
        public String videoId;
        public Integer hasVideo;

        public Builder() {
        }

        public Builder(MServiceDetails message) {
            // super(message) runs before the null check, so a null message yields a builder with
            // every field null.
            super(message);
            if (message == null) return;
            // Values are taken directly from the message. String and Integer are immutable, so
            // sharing them does not tie later builder edits to the source message.
            this.id = message.id;
            this.name = message.name;
            this.storeName = message.storeName;
            this.img = message.img;
            this.imgs = message.imgs;
            this.oldPrice = message.oldPrice;
            this.price = message.price;
            this.deposit = message.deposit;
            this.address = message.address;
            this.total = message.total;
            this.sellCount = message.sellCount;
            this.content = message.content;
            this.description = message.description;
            this.isCollect = message.isCollect;
            this.max = message.max;
            this.credit = message.credit;
            this.freeDepositLevel = message.freeDepositLevel;
            this.storeId = message.storeId;
            this.isShowNum = message.isShowNum;
            this.hasVipCard = message.hasVipCard;
            this.videoId = message.videoId;
            this.hasVideo = message.hasVideo;
        }

        @Override
        public MServiceDetails build() {
            // Each call makes a new message from the builder's current values, so one builder can
            // produce several messages.
            return new MServiceDetails(this);
        }
    }

}
