/*
 * Defines a Wire protobuf message describing one coupon in eighteen optional fields: ids and
 * names, amounts and times held as strings, and integer codes for source, style, exchange and
 * flags. As in the sibling messages, Builder copies its fields through the private constructor
 * into the full constructor. equals compares every field. hashCode folds them with multiplier 37,
 * in tag order, into the inherited cache.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MCoupon extends Message {

    private static final long serialVersionUID = 1L;
    /**
     * These are the proto defaults: empty strings for the string fields and 0 for the INT32
     * fields. The instance fields themselves start null, not at these values.
     */
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_STOREID = "";
    public static final String DEFAULT_STORENAME = "";
    public static final String DEFAULT_FULL = "";
    public static final String DEFAULT_VALUE = "";
    public static final String DEFAULT_IMG = "";
    public static final String DEFAULT_BEGINTIME = "";
    public static final String DEFAULT_ENDTIME = "";
    public static final String DEFAULT_INFO = "";
    public static final String DEFAULT_CODE = "";
    public static final Integer DEFAULT_SOURCE = 0;
    public static final Integer DEFAULT_STYLETYPE = 0;
    public static final String DEFAULT_STYLEPARAM = "";
    public static final Integer DEFAULT_TOTAL = 0;
    public static final Integer DEFAULT_EXCHANGETYPE = 0;
    public static final Integer DEFAULT_EXCHANGEVALUE = 0;
    public static final Integer DEFAULT_FLAG = 0;
    public static final Integer DEFAULT_STORETYPE = 0;

    /**
     * Tags 1 to 18 run in declaration order. The constructor's parameter list, equals, hashCode
     * and Builder all keep that same order. full and value are strings, not numbers.
     */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public String id;
    @ProtoField(tag = 2, type = Datatype.STRING)
    public String storeId;
    @ProtoField(tag = 3, type = Datatype.STRING)
    public String storeName;
    @ProtoField(tag = 4, type = Datatype.STRING)
    public String full;
    @ProtoField(tag = 5, type = Datatype.STRING)
    public String value;
    @ProtoField(tag = 6, type = Datatype.STRING)
    public String img;
    @ProtoField(tag = 7, type = Datatype.STRING)
    public String beginTime;
    @ProtoField(tag = 8, type = Datatype.STRING)
    public String endTime;
    @ProtoField(tag = 9, type = Datatype.STRING)
    public String info;
    @ProtoField(tag = 10, type = Datatype.STRING)
    public String code;
    /**
     * source, styleType, total, exchangeType, exchangeValue, flag and storeType are INT32 fields.
     * In this message, total is an integer, unlike the string total in MCouponList.
     */
    @ProtoField(tag = 11, type = Datatype.INT32)
    public Integer source;
    @ProtoField(tag = 12, type = Datatype.INT32)
    public Integer styleType;
    @ProtoField(tag = 13, type = Datatype.STRING)
    public String styleParam;
    @ProtoField(tag = 14, type = Datatype.INT32)
    public Integer total;
    @ProtoField(tag = 15, type = Datatype.INT32)
    public Integer exchangeType;
    @ProtoField(tag = 16, type = Datatype.INT32)
    public Integer exchangeValue;
    @ProtoField(tag = 17, type = Datatype.INT32)
    public Integer flag;
    @ProtoField(tag = 18, type = Datatype.INT32)
    public Integer storeType;

    /**
     * Every argument is stored as given, and nothing is validated or defaulted. A null parameter
     * leaves its field null, and that field then adds 0 to the hash.
     */
    public MCoupon(String id, String storeId, String storeName, String full, String value, String img, String beginTime, String endTime, String info, String code, Integer source, Integer styleType, String styleParam, Integer total, Integer exchangeType, Integer exchangeValue, Integer flag, Integer storeType) {
        this.id = id;
        this.storeId = storeId;
        this.storeName = storeName;
        this.full = full;
        this.value = value;
        this.img = img;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.info = info;
        this.code = code;
        this.source = source;
        this.styleType = styleType;
        this.styleParam = styleParam;
        this.total = total;
        this.exchangeType = exchangeType;
        this.exchangeValue = exchangeValue;
        this.flag = flag;
        this.storeType = storeType;
    }

    /**
     * The call passes eighteen values positionally. Reordering the Builder fields or the
     * parameters without updating this call would silently put values in the wrong fields, because
     * many adjacent parameters share a type.
     */
    private MCoupon(Builder builder) {
        this(builder.id, builder.storeId, builder.storeName, builder.full, builder.value, builder.img, builder.beginTime, builder.endTime, builder.info, builder.code, builder.source, builder.styleType, builder.styleParam, builder.total, builder.exchangeType, builder.exchangeValue, builder.flag, builder.storeType);
        // setBuilder runs after the fields are assigned and passes the builder to the Message
        // base.
        setBuilder(builder);
    }

    /**
     * Every field is left null.
     */
    public MCoupon() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof MCoupon)) return false;
        MCoupon o = (MCoupon) obj;
        // The comparison goes field by field with the inherited null-tolerant helper and stops at
        // the first difference. Two coupons match only when all eighteen values match, nulls
        // included.
        return equals(id, o.id)
                && equals(storeId, o.storeId)
                && equals(storeName, o.storeName)
                && equals(full, o.full)
                && equals(value, o.value)
                && equals(img, o.img)
                && equals(beginTime, o.beginTime)
                && equals(endTime, o.endTime)
                && equals(info, o.info)
                && equals(code, o.code)
                && equals(source, o.source)
                && equals(styleType, o.styleType)
                && equals(styleParam, o.styleParam)
                && equals(total, o.total)
                && equals(exchangeType, o.exchangeType)
                && equals(exchangeValue, o.exchangeValue)
                && equals(flag, o.flag)
                && equals(storeType, o.storeType);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field doubles as a cache, and 0 means not computed. A coupon
        // whose fields are all null folds to 0, so it is recomputed on every call.
        int result = hashCode;
        // The first field is multiplied by 37 seventeen times, so early fields overflow int
        // freely; the result is still deterministic. Example: a coupon with only storeType set to
        // 5 and every other field null hashes to exactly 5, because each earlier step is 0*37+0.
        return result != 0 ? result : (hashCode = (((((((((((((((((id != null ? id.hashCode() : 0) * 37
                                + (storeId != null ? storeId.hashCode() : 0)) * 37
                                + (storeName != null ? storeName.hashCode() : 0)) * 37
                                + (full != null ? full.hashCode() : 0)) * 37
                                + (value != null ? value.hashCode() : 0)) * 37
                                + (img != null ? img.hashCode() : 0)) * 37
                                + (beginTime != null ? beginTime.hashCode() : 0)) * 37
                                + (endTime != null ? endTime.hashCode() : 0)) * 37
                                + (info != null ? info.hashCode() : 0)) * 37
                                + (code != null ? code.hashCode() : 0)) * 37
                                + (source != null ? source.hashCode() : 0)) * 37
                                + (styleType != null ? styleType.hashCode() : 0)) * 37
                                + (styleParam != null ? styleParam.hashCode() : 0)) * 37
                                + (total != null ? total.hashCode() : 0)) * 37
                                + (exchangeType != null ? exchangeType.hashCode() : 0)) * 37
                                + (exchangeValue != null ? exchangeValue.hashCode() : 0)) * 37
                                + (flag != null ? flag.hashCode() : 0)) * 37
                                + (storeType != null ? storeType.hashCode() : 0));
    }

    /**
     * The Builder has public mutable fields that mirror the message's fields one for one. It has
     * no required-field check, so build always goes straight to the private constructor.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<MCoupon> {

        private static final long serialVersionUID = 1L;

        public String id;
        public String storeId;
        public String storeName;
        public String full;
        public String value;
        public String img;
        public String beginTime;
        public String endTime;
        public String info;
        public String code;
        public Integer source;
        public Integer styleType;
        public String styleParam;
        public Integer total;
        public Integer exchangeType;
        public Integer exchangeValue;
        public Integer flag;
        public Integer storeType;

        public Builder() {
        }

        /**
         * super(message) runs first, and a null message returns early with every field null.
         * Otherwise the eighteen values are assigned directly; there are no lists here that would
         * need copyOf.
         */
        public Builder(MCoupon message) {
            super(message);
            if (message == null) return;
            this.id = message.id;
            this.storeId = message.storeId;
            this.storeName = message.storeName;
            this.full = message.full;
            this.value = message.value;
            this.img = message.img;
            this.beginTime = message.beginTime;
            this.endTime = message.endTime;
            this.info = message.info;
            this.code = message.code;
            this.source = message.source;
            this.styleType = message.styleType;
            this.styleParam = message.styleParam;
            this.total = message.total;
            this.exchangeType = message.exchangeType;
            this.exchangeValue = message.exchangeValue;
            this.flag = message.flag;
            this.storeType = message.storeType;
        }

        @Override
        public MCoupon build() {
            // Hands this builder to the private constructor, which reads all eighteen fields.
            return new MCoupon(this);
        }
    }
}
