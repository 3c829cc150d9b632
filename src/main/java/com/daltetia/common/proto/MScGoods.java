/*
 * Describes one goods entry as a Wire protobuf message of 32 tagged fields: strings, Integers,
 * three repeated lists of MScSn, MScPriceList and MScSnSon, and one nested MScStore. An instance
 * comes from the public all-fields constructor, the no-arg constructor, or Builder.build(), which
 * hands every builder field to that same constructor in order. Builder(MScGoods) goes the other
 * way, loading a message's fields back into a mutable builder so a changed copy can be built.
 * equals and hashCode both walk the fields in tag order, and the hash is cached in the base
 * class's hashCode field after its first computation.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MScGoods extends Message {

    /**
     * None of the constructors here assign these defaults, so a field left unset stays null rather
     * than taking the value declared here.
     */
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_TITLE = "";
    public static final String DEFAULT_IMG = "";
    public static final String DEFAULT_OLDPRICE = "";
    public static final String DEFAULT_PRICE = "";
    public static final Integer DEFAULT_TOTAL = 0;
    public static final Integer DEFAULT_MAX = 0;
    public static final Integer DEFAULT_HASSN = 0;
    public static final Integer DEFAULT_TYPE = 0;
    /**
     * The list defaults come from the same immutableCopyOf(null) call that the no-arg constructor
     * uses for sn, pl and tag.
     */
    public static final List<MScSn> DEFAULT_SN = immutableCopyOf(null);
    public static final List<MScPriceList> DEFAULT_PL = immutableCopyOf(null);
    public static final Integer DEFAULT_ISCOLLECT = 0;
    public static final Integer DEFAULT_ISNEW = 0;
    public static final Integer DEFAULT_SELLCNT = 0;
    public static final String DEFAULT_FOCUSIMGS = "";
    public static final String DEFAULT_SHARERATE = "";
    public static final String DEFAULT_REBATE = "";
    public static final String DEFAULT_URL = "";
    public static final String DEFAULT_CATECODE = "";
    public static final Integer DEFAULT_SOURCE = 0;
    public static final Integer DEFAULT_MODE = 0;
    public static final Integer DEFAULT_VIEWCNT = 0;
    public static final List<MScSnSon> DEFAULT_TAG = immutableCopyOf(null);
    public static final Integer DEFAULT_DETAILTYPE = 0;
    public static final String DEFAULT_REMARK = "";
    public static final Integer DEFAULT_SHOWTYPE = 0;
    public static final String DEFAULT_CREDIT = "";
    public static final Integer DEFAULT_HASVIPCARD = 0;
    public static final String DEFAULT_MIACCOUNT = "";
    public static final String DEFAULT_VIDEOID = "";
    public static final Integer DEFAULT_HASVIDEO = 0;

    private static final long serialVersionUID = 1L;

    /**
     * Each tag number is the field's key in the encoded form, so renumbering or reusing a tag
     * breaks reading data that was written with the old numbers.
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String id;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String title;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public String img;

    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public String oldPrice;

    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public String price;

    @ProtoField(tag = 6, type = Message.Datatype.INT32)
    public Integer total;

    @ProtoField(tag = 7, type = Message.Datatype.INT32)
    public Integer max;

    @ProtoField(tag = 8, type = Message.Datatype.INT32)
    public Integer hasSn;

    @ProtoField(tag = 9, type = Message.Datatype.INT32)
    public Integer type;

    /**
     * REPEATED means the field may occur many times on the wire, and the entries are gathered into
     * this list in the order they are read.
     */
    @ProtoField(tag = 10, label = Message.Label.REPEATED, messageType = MScSn.class)
    public List<MScSn> sn;

    @ProtoField(tag = 11, label = Message.Label.REPEATED, messageType = MScPriceList.class)
    public List<MScPriceList> pl;

    @ProtoField(tag = 12, type = Message.Datatype.INT32)
    public Integer isCollect;

    @ProtoField(tag = 13, type = Message.Datatype.INT32)
    public Integer isNew;

    @ProtoField(tag = 14, type = Message.Datatype.INT32)
    public Integer sellCnt;

    /**
     * Unlike the scalar fields, this annotation names no Datatype; the field holds a nested
     * MScStore message, which keeps its own fields and tags.
     */
    @ProtoField(tag = 15)
    public MScStore store;

    @ProtoField(tag = 16, type = Message.Datatype.STRING)
    public String focusImgs;

    @ProtoField(tag = 17, type = Message.Datatype.STRING)
    public String shareRate;

    @ProtoField(tag = 18, type = Message.Datatype.STRING)
    public String rebate;

    @ProtoField(tag = 19, type = Message.Datatype.STRING)
    public String url;

    @ProtoField(tag = 20, type = Message.Datatype.STRING)
    public String cateCode;

    @ProtoField(tag = 21, type = Message.Datatype.INT32)
    public Integer source;

    @ProtoField(tag = 22, type = Message.Datatype.INT32)
    public Integer mode;

    @ProtoField(tag = 23, type = Message.Datatype.INT32)
    public Integer viewCnt;

    /**
     * This list sits between Integer fields in tag order, and both equals and hashCode visit it at
     * that place, as the 24th field.
     */
    @ProtoField(tag = 24, label = Message.Label.REPEATED, messageType = MScSnSon.class)
    public List<MScSnSon> tag;

    @ProtoField(tag = 25, type = Message.Datatype.INT32)
    public Integer detailType;

    @ProtoField(tag = 26, type = Message.Datatype.STRING)
    public String remark;

    @ProtoField(tag = 27, type = Message.Datatype.INT32)
    public Integer showType;

    @ProtoField(tag = 28, type = Message.Datatype.STRING)
    public String credit;

    @ProtoField(tag = 29, type = Message.Datatype.INT32)
    public Integer hasVipCard;

    @ProtoField(tag = 30, type = Message.Datatype.STRING)
    public String miAccount;

    @ProtoField(tag = 31, type = Message.Datatype.STRING)
    public String videoId;

    @ProtoField(tag = 32, type = Message.Datatype.INT32)
    public Integer hasVideo;

    /**
     * The 32 parameters are positional and many share the type String or Integer, so a swapped
     * pair still compiles but quietly stores values in the wrong fields; the call from the Builder
     * constructor must keep this exact order.
     */
    public MScGoods(String id, String title, String img, String oldPrice, String price, Integer total, Integer max, Integer hasSn, Integer type, List<MScSn> sn, List<MScPriceList> pl, Integer isCollect, Integer isNew, Integer sellCnt, MScStore store, String focusImgs, String shareRate, String rebate, String url, String cateCode, Integer source, Integer mode, Integer viewCnt, List<MScSnSon> tag, Integer detailType, String remark, Integer showType, String credit, Integer hasVipCard, String miAccount, String videoId, Integer hasVideo) {
        this.id = id;
        this.title = title;
        this.img = img;
        this.oldPrice = oldPrice;
        this.price = price;
        this.total = total;
        this.max = max;
        this.hasSn = hasSn;
        this.type = type;
        // Only the three lists go through immutableCopyOf; every other argument, null included, is
        // stored as given.
        this.sn = immutableCopyOf(sn);
        this.pl = immutableCopyOf(pl);
        this.isCollect = isCollect;
        this.isNew = isNew;
        this.sellCnt = sellCnt;
        this.store = store;
        this.focusImgs = focusImgs;
        this.shareRate = shareRate;
        this.rebate = rebate;
        this.url = url;
        this.cateCode = cateCode;
        this.source = source;
        this.mode = mode;
        this.viewCnt = viewCnt;
        this.tag = immutableCopyOf(tag);
        this.detailType = detailType;
        this.remark = remark;
        this.showType = showType;
        this.credit = credit;
        this.hasVipCard = hasVipCard;
        this.miAccount = miAccount;
        this.videoId = videoId;
        this.hasVideo = hasVideo;
    }

    /**
     * Only the three lists are filled here; every scalar field and store stay null until assigned.
     */
    public MScGoods() {
        this.sn = immutableCopyOf(null);
        this.pl = immutableCopyOf(null);
        this.tag = immutableCopyOf(null);
    }

    /**
     * Runs the all-fields constructor with the builder's current values and then passes the
     * builder to the base class, so each build() gives a new message from whatever the builder
     * holds at that moment.
     */
    private MScGoods(Builder builder) {
        this(builder.id, builder.title, builder.img, builder.oldPrice, builder.price, builder.total, builder.max, builder.hasSn, builder.type, builder.sn, builder.pl, builder.isCollect, builder.isNew, builder.sellCnt, builder.store, builder.focusImgs, builder.shareRate, builder.rebate, builder.url, builder.cateCode, builder.source, builder.mode, builder.viewCnt, builder.tag, builder.detailType, builder.remark, builder.showType, builder.credit, builder.hasVipCard, builder.miAccount, builder.videoId, builder.hasVideo);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof MScGoods)) return false;
        // Returns true only when all 32 fields match pairwise in tag order, and the && chain stops
        // at the first mismatch; a null or non-MScGoods argument fails the instanceof test and
        // returns false.
        return equals(id, ((MScGoods) obj).id) && equals(title, ((MScGoods) obj).title) && equals(img, ((MScGoods) obj).img) && equals(oldPrice, ((MScGoods) obj).oldPrice) && equals(price, ((MScGoods) obj).price) && equals(total, ((MScGoods) obj).total) && equals(max, ((MScGoods) obj).max) && equals(hasSn, ((MScGoods) obj).hasSn) && equals(type, ((MScGoods) obj).type) && equals(sn, ((MScGoods) obj).sn) && equals(pl, ((MScGoods) obj).pl) && equals(isCollect, ((MScGoods) obj).isCollect) && equals(isNew, ((MScGoods) obj).isNew) && equals(sellCnt, ((MScGoods) obj).sellCnt) && equals(store, ((MScGoods) obj).store) && equals(focusImgs, ((MScGoods) obj).focusImgs) && equals(shareRate, ((MScGoods) obj).shareRate) && equals(rebate, ((MScGoods) obj).rebate) && equals(url, ((MScGoods) obj).url) && equals(cateCode, ((MScGoods) obj).cateCode) && equals(source, ((MScGoods) obj).source) && equals(mode, ((MScGoods) obj).mode) && equals(viewCnt, ((MScGoods) obj).viewCnt) && equals(tag, ((MScGoods) obj).tag) && equals(detailType, ((MScGoods) obj).detailType) && equals(remark, ((MScGoods) obj).remark) && equals(showType, ((MScGoods) obj).showType) && equals(credit, ((MScGoods) obj).credit) && equals(hasVipCard, ((MScGoods) obj).hasVipCard) && equals(miAccount, ((MScGoods) obj).miAccount) && equals(videoId, ((MScGoods) obj).videoId) && equals(hasVideo, ((MScGoods) obj).hasVideo);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Folds the fields in tag order by multiplying the running value by 37 and adding the next
        // field's hash, with 0 for a null scalar or store and 1 for a null list; for two fields a
        // then b this gives a*37+b, so values 2 and 3 give 77 while 3 and 2 give 114. Large sums
        // wrap around silently in int arithmetic, and a result of exactly 0 is computed again on
        // every call.
        return result == 0 ? (hashCode = (((((((((((((((((((((((((((((((id != null ? id.hashCode() : 0) * 37 + (title != null ? title.hashCode() : 0)) * 37 + (img != null ? img.hashCode() : 0)) * 37 + (oldPrice != null ? oldPrice.hashCode() : 0)) * 37 + (price != null ? price.hashCode() : 0)) * 37 + (total != null ? total.hashCode() : 0)) * 37 + (max != null ? max.hashCode() : 0)) * 37 + (hasSn != null ? hasSn.hashCode() : 0)) * 37 + (type != null ? type.hashCode() : 0)) * 37 + (sn != null ? sn.hashCode() : 1)) * 37 + (pl != null ? pl.hashCode() : 1)) * 37 + (isCollect != null ? isCollect.hashCode() : 0)) * 37 + (isNew != null ? isNew.hashCode() : 0)) * 37 + (sellCnt != null ? sellCnt.hashCode() : 0)) * 37 + (store != null ? store.hashCode() : 0)) * 37 + (focusImgs != null ? focusImgs.hashCode() : 0)) * 37 + (shareRate != null ? shareRate.hashCode() : 0)) * 37 + (rebate != null ? rebate.hashCode() : 0)) * 37 + (url != null ? url.hashCode() : 0)) * 37 + (cateCode != null ? cateCode.hashCode() : 0)) * 37 + (source != null ? source.hashCode() : 0)) * 37 + (mode != null ? mode.hashCode() : 0)) * 37 + (viewCnt != null ? viewCnt.hashCode() : 0)) * 37 + (tag != null ? tag.hashCode() : 1)) * 37 + (detailType != null ? detailType.hashCode() : 0)) * 37 + (remark != null ? remark.hashCode() : 0)) * 37 + (showType != null ? showType.hashCode() : 0)) * 37 + (credit != null ? credit.hashCode() : 0)) * 37 + (hasVipCard != null ? hasVipCard.hashCode() : 0)) * 37 + (miAccount != null ? miAccount.hashCode() : 0)) * 37 + (videoId != null ? videoId.hashCode() : 0)) * 37 + (hasVideo != null ? hasVideo.hashCode() : 0)) : result;
    }

    /**
     * The builder's fields are public and have no setters, so callers assign them directly and
     * then call build().
     */
    public static final class Builder extends Message.Builder<MScGoods> {

        private static final long serialVersionUID = 1L;

        public String id;

        public String title;

        public String img;

        public String oldPrice;

        public String price;

        public Integer total;

        public Integer max;

        public Integer hasSn;

        public Integer type;

        public List<MScSn> sn;

        public List<MScPriceList> pl;

        public Integer isCollect;

        public Integer isNew;

        public Integer sellCnt;

        public MScStore store;

        public String focusImgs;

        public String shareRate;

        public String rebate;

        public String url;

        public String cateCode;

        public Integer source;

        public Integer mode;

        public Integer viewCnt;

        public List<MScSnSon> tag;

        public Integer detailType;

        public String remark;

        public Integer showType;

        public String credit;

        public Integer hasVipCard;

        public String miAccount;

        public String videoId;

        public Integer hasVideo;

        public Builder() {
        }

        /**
         * Loads every field from an existing message so a caller can change a few of them and
         * build a new instance.
         */
        public Builder(MScGoods message) {
            super(message);
            // With a null message every field stays null, so build() then gives a message whose
            // scalars are null and whose lists come from immutableCopyOf(null).
            if (message == null) return;
            this.id = message.id;
            this.title = message.title;
            this.img = message.img;
            this.oldPrice = message.oldPrice;
            this.price = message.price;
            this.total = message.total;
            this.max = message.max;
            this.hasSn = message.hasSn;
            this.type = message.type;
            // The lists pass through copyOf, while scalars and the nested store are assigned
            // directly, so the builder and the source message hold the same MScStore object.
            this.sn = copyOf(message.sn);
            this.pl = copyOf(message.pl);
            this.isCollect = message.isCollect;
            this.isNew = message.isNew;
            this.sellCnt = message.sellCnt;
            this.store = message.store;
            this.focusImgs = message.focusImgs;
            this.shareRate = message.shareRate;
            this.rebate = message.rebate;
            this.url = message.url;
            this.cateCode = message.cateCode;
            this.source = message.source;
            this.mode = message.mode;
            this.viewCnt = message.viewCnt;
            this.tag = copyOf(message.tag);
            this.detailType = message.detailType;
            this.remark = message.remark;
            this.showType = message.showType;
            this.credit = message.credit;
            this.hasVipCard = message.hasVipCard;
            this.miAccount = message.miAccount;
            this.videoId = message.videoId;
            this.hasVideo = message.hasVideo;
        }

        @Override
        public MScGoods build() {
            // Each call creates a new MScGoods from the current field values, so one builder can
            // produce several messages in turn.
            return new MScGoods(this);
        }
    }
}
