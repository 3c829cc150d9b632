/*
 * Defines a Wire protobuf message describing one express or delivery option. It holds a name, a
 * code, a price and a threshold as strings, an id, and two INT32 flags, isDefault and hasFull.
 * Builder funnels through the private constructor into the seven-argument one. equals and hashCode
 * cover every field in tag order.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MExpress extends Message {

    private static final long serialVersionUID = 1L;
    /**
     * These are the proto defaults for the seven fields. The instance fields start null, not at
     * these values.
     */
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_CODE = "";
    public static final String DEFAULT_PRICE = "";
    public static final Integer DEFAULT_ISDEFAULT = 0;
    public static final String DEFAULT_ID = "";
    public static final Integer DEFAULT_HASFULL = 0;
    public static final String DEFAULT_FULL = "";

    /**
     * Tags 1 to 7 match the declaration order and the constructor's parameter order. id sits at
     * tag 5, after the display fields.
     */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public String name;
    @ProtoField(tag = 2, type = Datatype.STRING)
    public String code;
    @ProtoField(tag = 3, type = Datatype.STRING)
    public String price;
    @ProtoField(tag = 4, type = Datatype.INT32)
    public Integer isDefault;
    @ProtoField(tag = 5, type = Datatype.STRING)
    public String id;
    @ProtoField(tag = 6, type = Datatype.INT32)
    public Integer hasFull;
    @ProtoField(tag = 7, type = Datatype.STRING)
    public String full;

    /**
     * All seven values are stored as given, including nulls. No check relates hasFull to full.
     */
    public MExpress(String name, String code, String price, Integer isDefault, String id, Integer hasFull, String full) {
        this.name = name;
        this.code = code;
        this.price = price;
        this.isDefault = isDefault;
        this.id = id;
        this.hasFull = hasFull;
        this.full = full;
    }

    /**
     * Builds through the public constructor, then hands the builder to the Message base.
     */
    private MExpress(Builder builder) {
        this(builder.name, builder.code, builder.price, builder.isDefault, builder.id, builder.hasFull, builder.full);
        setBuilder(builder);
    }

    public MExpress() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof MExpress)) return false;
        MExpress o = (MExpress) obj;
        // The inherited helper compares each pair of fields and treats two nulls as equal.
        return equals(name, o.name)
                && equals(code, o.code)
                && equals(price, o.price)
                && equals(isDefault, o.isDefault)
                && equals(id, o.id)
                && equals(hasFull, o.hasFull)
                && equals(full, o.full);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Example: with only isDefault set to 1 and every other field null, the fold gives 1 after
        // isDefault, then 37, 1369 and 50653 after the three later fields. The result is cached
        // unless it comes to 0.
        return result != 0 ? result : (hashCode = ((((((name != null ? name.hashCode() : 0) * 37
                                + (code != null ? code.hashCode() : 0)) * 37
                                + (price != null ? price.hashCode() : 0)) * 37
                                + (isDefault != null ? isDefault.hashCode() : 0)) * 37
                                + (id != null ? id.hashCode() : 0)) * 37
                                + (hasFull != null ? hasFull.hashCode() : 0)) * 37
                                + (full != null ? full.hashCode() : 0));
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<MExpress> {

        private static final long serialVersionUID = 1L;

        public String name;
        public String code;
        public String price;
        public Integer isDefault;
        public String id;
        public Integer hasFull;
        public String full;

        public Builder() {
        }

        /**
         * super(message) runs before the null check. All seven values are then assigned directly.
         */
        public Builder(MExpress message) {
            super(message);
            if (message == null) return;
            this.name = message.name;
            this.code = message.code;
            this.price = message.price;
            this.isDefault = message.isDefault;
            this.id = message.id;
            this.hasFull = message.hasFull;
            this.full = message.full;
        }

        @Override
        public MExpress build() {
            return new MExpress(this);
        }
    }
}
