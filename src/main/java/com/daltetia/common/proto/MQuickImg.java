/*
 * Holds one record of eight fields as a Wire protobuf message: six strings, two Integers (type and
 * hasSn) and one nested MScPriceList. Values come in through the public constructor or through
 * Builder, whose build() hands its fields to the private constructor. equals and hashCode both
 * cover the same eight fields, and the hash is cached in the inherited hashCode field after the
 * first call.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MQuickImg extends Message {

    private static final long serialVersionUID = 1L;
    /**
     * The constructors never apply these defaults. A field that is not set stays null, so a reader
     * has to fall back to the matching DEFAULT_ value itself.
     */
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_TITLE = "";
    public static final Integer DEFAULT_TYPE = 0;
    public static final String DEFAULT_IMG = "";
    public static final String DEFAULT_PRICE = "";
    public static final Integer DEFAULT_HASSN = 0;
    public static final String DEFAULT_OLDPRICE = "";
    /**
     * Peers match fields by tag number, so renumbering a tag breaks decoding against them, while
     * renaming a field does not change the encoded bytes.
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String id;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String title;
    @ProtoField(tag = 3, type = Message.Datatype.INT32)
    public Integer type;
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public String img;
    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public String price;
    @ProtoField(tag = 6, type = Message.Datatype.INT32)
    public Integer hasSn;
    /**
     * No datatype is given, so the field is encoded as a nested message of its declared type,
     * MScPriceList.
     */
    @ProtoField(tag = 7)
    public MScPriceList curScPrice;
    @ProtoField(tag = 8, type = Message.Datatype.STRING)
    public String oldPrice;

    private MQuickImg(Builder builder) {
        // Six of the eight arguments are Strings, so swapping two of them still compiles; keep
        // this order in step with the public constructor's parameters.
        this(builder.id, builder.title, builder.type, builder.img, builder.price, builder.hasSn, builder.curScPrice, builder.oldPrice);
        // Java requires this(...) to come first, so the builder is attached only after the fields
        // are set; the builder's unknown-field data reaches the message this way.
        setBuilder(builder);
    }

    public MQuickImg(String id, String title, Integer type, String img,
                     String price, Integer hasSn, MScPriceList curScPrice,
                     String oldPrice) {
        super();
        this.id = id;
        this.title = title;
        this.type = type;
        this.img = img;
        this.price = price;
        this.hasSn = hasSn;
        this.curScPrice = curScPrice;
        this.oldPrice = oldPrice;
    }

    /**
     * Leaves every field null.
     */
    public MQuickImg() {
        super();
    }

    public static final class Builder extends Message.Builder<MQuickImg> {

        private static final long serialVersionUID = 1L;
        public String id;
        public String title;
        public Integer type;
        public String img;
        public String price;
        public Integer hasSn;
        public MScPriceList curScPrice;
        public String oldPrice;

        public Builder() {
            super();
        }

        /**
         * Copies references, not values: curScPrice is then shared, so a change made to the nested
         * object through the builder is also seen through the source message. A null message
         * leaves the builder empty.
         */
        public Builder(MQuickImg message) {
            super(message);
            if (message != null) {
                this.id = message.id;
                this.title = message.title;
                this.type = message.type;
                this.img = message.img;
                this.price = message.price;
                this.hasSn = message.hasSn;
                this.curScPrice = message.curScPrice;
                this.oldPrice = message.oldPrice;
            }
        }

        @Override
        public MQuickImg build() {
            return new MQuickImg(this);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Identity is checked first. After that, the instanceof test rejects null and other
        // classes, and the inherited null-safe helper compares field by field, so two nulls count
        // as equal.
        boolean result = obj == this;
        if (!result) {
            if (!(obj instanceof MQuickImg))
                return false;
            MQuickImg other = (MQuickImg) obj;
            result = equals(id, other.id) && equals(title, other.title) && equals(type, other.type) && equals(img, other.img) && equals(price, other.price) && equals(hasSn, other.hasSn) && equals(curScPrice, other.curScPrice) && equals(oldPrice, other.oldPrice);
        }
        return result;
    }

    @Override
    public int hashCode() {
        // A cached value of 0 means "not computed", so a message whose fields are all null hashes
        // to 0 and is recomputed on every call. The cache is never cleared, so the fields must not
        // change after the first call.
        int result = hashCode;
        if (result == 0) {
            // Each step multiplies by 37 and adds the next field's hash, and int overflow wraps
            // silently. With only oldPrice set, the result is exactly oldPrice.hashCode(), because
            // every earlier step leaves 0.
            result = id != null ? id.hashCode() : 0;
            result = result * 37 + (title != null ? title.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (img != null ? img.hashCode() : 0);
            result = result * 37 + (price != null ? price.hashCode() : 0);
            result = result * 37 + (hasSn != null ? hasSn.hashCode() : 0);
            result = result * 37 + (curScPrice != null ? curScPrice.hashCode() : 0);
            result = result * 37 + (oldPrice != null ? oldPrice.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }
}
