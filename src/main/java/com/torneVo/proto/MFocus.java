/*
 * A Wire protobuf message holding one focus image entry: an id, an image address, a redirect type
 * and content, and a store type. It can be built directly from five values or through its Builder,
 * whose build passes itself to the private constructor. equals compares all five fields, and
 * hashCode computes a value from them and caches it in the inherited hashCode field.
 */
package com.torneVo.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 *焦点图Info
 */
public final class MFocus extends Message {
    private static final long serialVersionUID = 1L;
/**
 *图片id
 */
    public static final String DEFAULT_ID = "";
    /**
     *图片地址
     */
    public static final String DEFAULT_IMG = "";
    /**
     *重定向类型
     */
    public static final Integer DEFAULT_REDIRECTTYPE = 0;
    /**
     *重定向内容
     */
    public static final String DEFAULT_REDIRECTCONTENT = "";
    /**
     *专区类型
     */
    public static final Integer DEFAULT_STORETYPE = 0;

    /**
     * The tag numbers 1 to 5 identify the fields in encoded data, so changing them breaks decoding
     * of messages that were already encoded.
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String id;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String img;

    @ProtoField(tag = 3, type = Message.Datatype.INT32)
    public Integer redirectType;

    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public String redirectContent;

    @ProtoField(tag = 5, type = Message.Datatype.INT32)
    public Integer storeType;

    public MFocus(String id, String img, Integer redirectType, String redirectContent, Integer storeType) {
        this.id = id;
        this.img = img;
        this.redirectType = redirectType;
        this.redirectContent = redirectContent;
        this.storeType = storeType;
    }

    /**
     * This reuses the public constructor for the field copies, then hands the builder to the
     * Message base through setBuilder.
     */
    private MFocus(Builder builder) {
        this(builder.id, builder.img, builder.redirectType, builder.redirectContent, builder.storeType);
        setBuilder(builder);
    }

    public MFocus() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof MFocus))
            return false;
        MFocus o = (MFocus) obj;
        return equals(id, o.id) && equals(img, o.img) && equals(redirectType, o.redirectType)
                && equals(redirectContent, o.redirectContent) && equals(storeType, o.storeType);
    }

    @Override
    public int hashCode() {
        // A cached value of 0 counts as not yet computed, so a message whose hash really is 0,
        // such as one with all five fields null, recomputes it on every call.
        int result = hashCode;
        if (result != 0)
            return result;
        // Each null field adds 0; for example, id "a" (hash 97) with the other four fields null
        // gives 97 × 37⁴ = 97 × 1874161 = 181793617.
        result = id != null ? id.hashCode() : 0;
        result = result * 37 + (img != null ? img.hashCode() : 0);
        result = result * 37 + (redirectType != null ? redirectType.hashCode() : 0);
        result = result * 37 + (redirectContent != null ? redirectContent.hashCode() : 0);
        result = result * 37 + (storeType != null ? storeType.hashCode() : 0);
        hashCode = result;
        return result;
    }

    public static final class Builder extends Message.Builder<MFocus> {
        private static final long serialVersionUID = 1L;
        public String id;
        public String img;
        public Integer redirectType;
        public String redirectContent;
        public Integer storeType;

        public Builder() {
        }

        /**
         * A null message leaves every builder field null after the base constructor runs.
         */
        public Builder(MFocus message) {
            super(message);
            if (message == null)
                return;
            this.id = message.id;
            this.img = message.img;
            this.redirectType = message.redirectType;
            this.redirectContent = message.redirectContent;
            this.storeType = message.storeType;
        }

        @Override
        public MFocus build() {
            return new MFocus(this);
        }
    }
}
