/*
 * Holds one price entry as a Wire protobuf message of seven tagged fields, made of six Strings and
 * one Integer total. An instance is built either with the positional constructor or through
 * Builder.build(), which sends the builder's fields to that constructor, while
 * Builder(MScPriceList) copies a message back into a builder for editing. equals compares all
 * seven fields, and hashCode folds them with a multiplier of 37 and caches the result.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MScPriceList extends Message {

    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_SNS = "";
    public static final String DEFAULT_OLDPRICE = "";
    public static final String DEFAULT_PRICE = "";
    public static final Integer DEFAULT_TOTAL = 0;
    public static final String DEFAULT_CREDIT = "";
    public static final String DEFAULT_INFO = "";

    private static final long serialVersionUID = 1L;

    /**
     * Tag numbers 1 to 7 identify each field in the encoded form, so changing one breaks decoding
     * of data that was written earlier.
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String id;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String sns;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public String oldPrice;

    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public String price;

    @ProtoField(tag = 5, type = Message.Datatype.INT32)
    public Integer total;

    @ProtoField(tag = 6, type = Message.Datatype.STRING)
    public String credit;

    @ProtoField(tag = 7, type = Message.Datatype.STRING)
    public String info;

    /**
     * Parameters are positional and most of them are Strings, so the builder call must pass them
     * in this exact order or values end up in the wrong fields.
     */
    public MScPriceList(String id, String sns, String oldPrice, String price, Integer total, String credit, String info) {
        this.id = id;
        this.sns = sns;
        this.oldPrice = oldPrice;
        this.price = price;
        this.total = total;
        this.credit = credit;
        this.info = info;
    }

    /**
     * Leaves every field null; no field here is a list, so nothing needs to be set up.
     */
    public MScPriceList() {
    }

    private MScPriceList(Builder builder) {
        this(builder.id, builder.sns, builder.oldPrice, builder.price, builder.total, builder.credit, builder.info);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof MScPriceList)) return false;
        // Two instances are equal only when all seven fields match, each pair compared through the
        // base class's equals helper.
        return equals(id, ((MScPriceList) obj).id) && equals(sns, ((MScPriceList) obj).sns) && equals(oldPrice, ((MScPriceList) obj).oldPrice) && equals(price, ((MScPriceList) obj).price) && equals(total, ((MScPriceList) obj).total) && equals(credit, ((MScPriceList) obj).credit) && equals(info, ((MScPriceList) obj).info);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Null fields add 0; for example, with only total set to 5, the running value is 5 after
        // total, 185 after credit and 6845 after info.
        return result == 0 ? (hashCode = ((((((id != null ? id.hashCode() : 0) * 37 + (sns != null ? sns.hashCode() : 0)) * 37 + (oldPrice != null ? oldPrice.hashCode() : 0)) * 37 + (price != null ? price.hashCode() : 0)) * 37 + (total != null ? total.hashCode() : 0)) * 37 + (credit != null ? credit.hashCode() : 0)) * 37 + (info != null ? info.hashCode() : 0)) : result;
    }

    public static final class Builder extends Message.Builder<MScPriceList> {

        private static final long serialVersionUID = 1L;

        public String id;

        public String sns;

        public String oldPrice;

        public String price;

        public Integer total;

        public String credit;

        public String info;

        public Builder() {
        }

        /**
         * Copies each field directly; with a null message every builder field stays null.
         */
        public Builder(MScPriceList message) {
            super(message);
            if (message == null) return;
            this.id = message.id;
            this.sns = message.sns;
            this.oldPrice = message.oldPrice;
            this.price = message.price;
            this.total = message.total;
            this.credit = message.credit;
            this.info = message.info;
        }

        @Override
        public MScPriceList build() {
            return new MScPriceList(this);
        }
    }
}
