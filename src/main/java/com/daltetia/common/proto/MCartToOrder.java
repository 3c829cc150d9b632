/*
 * Defines a Wire protobuf message for one cart-to-order request. It holds a repeated list of
 * MStoreCart entries plus string and integer options, and discountToCash is the one field labeled
 * required. A message comes either from the public constructors or from Builder. Builder.build
 * checks required fields first, then goes through the private constructor into the eight-argument
 * one. equals compares all eight fields, and hashCode folds them with multiplier 37 into the
 * hashCode cache inherited from Message.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MCartToOrder extends Message {

    private static final long serialVersionUID = 1L;
    /**
     * These are the proto default values for each field. The instance fields do not start at these
     * values: all of them start null except cart.
     */
    public static final List<MStoreCart> DEFAULT_CART = immutableCopyOf(null);
    public static final String DEFAULT_STOREID = "";
    public static final String DEFAULT_INFO = "";
    public static final String DEFAULT_COUPONID = "";
    public static final String DEFAULT_EXPRESSID = "";
    public static final Integer DEFAULT_PAYTYPE = 0;
    public static final String DEFAULT_TIME = "";
    public static final Integer DEFAULT_DISCOUNTTOCASH = 0;

    /**
     * Tags 1 to 8 follow the declaration order, which is also the order of the constructor's
     * parameters. cart is a repeated message field, and discountToCash (tag 8) is labeled
     * required.
     */
    @ProtoField(label = Label.REPEATED, messageType = MStoreCart.class, tag = 1)
    public List<MStoreCart> cart = new java.util.ArrayList<MStoreCart>();
    @ProtoField(tag = 2, type = Datatype.STRING)
    public String storeId;
    @ProtoField(tag = 3, type = Datatype.STRING)
    public String info;
    @ProtoField(tag = 4, type = Datatype.STRING)
    public String couponId;
    @ProtoField(tag = 5, type = Datatype.STRING)
    public String expressId;
    @ProtoField(tag = 6, type = Datatype.INT32)
    public Integer payType;
    @ProtoField(tag = 7, type = Datatype.STRING)
    public String time;
    @ProtoField(tag = 8, type = Datatype.INT32, label = Label.REQUIRED)
    public Integer discountToCash;

    /**
     * cart is replaced by the result of immutableCopyOf instead of keeping the initializer's
     * ArrayList. The other seven values are stored exactly as passed, null included.
     */
    public MCartToOrder(List<MStoreCart> cart, String storeId, String info, String couponId, String expressId, Integer payType, String time, Integer discountToCash) {
        this.cart = immutableCopyOf(cart);
        this.storeId = storeId;
        this.info = info;
        this.couponId = couponId;
        this.expressId = expressId;
        this.payType = payType;
        this.time = time;
        this.discountToCash = discountToCash;
    }

    /**
     * Copies the builder's fields through the public constructor, then passes the builder to the
     * Message base through setBuilder.
     */
    private MCartToOrder(Builder builder) {
        this(builder.cart, builder.storeId, builder.info, builder.couponId, builder.expressId, builder.payType, builder.time, builder.discountToCash);
        setBuilder(builder);
    }

    /**
     * Leaves cart as the empty ArrayList from its initializer and every other field null.
     */
    public MCartToOrder() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof MCartToOrder)) return false;
        MCartToOrder o = (MCartToOrder) obj;
        // Each field goes through the inherited two-argument equals helper, and the chain stops at
        // the first mismatch.
        return equals(cart, o.cart)
                && equals(storeId, o.storeId)
                && equals(info, o.info)
                && equals(couponId, o.couponId)
                && equals(expressId, o.expressId)
                && equals(payType, o.payType)
                && equals(time, o.time)
                && equals(discountToCash, o.discountToCash);
    }

    @Override
    public int hashCode() {
        // A cached value of 0 counts as not yet computed, so a message whose fold comes to 0 is
        // rehashed on every call. A null cart seeds the fold with 1, which matches an empty list's
        // hashCode; null scalars add 0.
        int result = hashCode;
        return result != 0 ? result : (hashCode = (((((((cart != null ? cart.hashCode() : 1) * 37
                        + (storeId != null ? storeId.hashCode() : 0)) * 37
                        + (info != null ? info.hashCode() : 0)) * 37
                        + (couponId != null ? couponId.hashCode() : 0)) * 37
                        + (expressId != null ? expressId.hashCode() : 0)) * 37
                        + (payType != null ? payType.hashCode() : 0)) * 37
                        + (time != null ? time.hashCode() : 0)) * 37
                        + (discountToCash != null ? discountToCash.hashCode() : 0));
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<MCartToOrder> {

        private static final long serialVersionUID = 1L;

        public List<MStoreCart> cart;
        public String storeId;
        public String info;
        public String couponId;
        public String expressId;
        public Integer payType;
        public String time;
        public Integer discountToCash;

        public Builder() {
        }

        /**
         * super(message) runs before the null check. A null message therefore gives a builder with
         * every field null. The list goes through copyOf, while the scalars are assigned directly.
         */
        public Builder(MCartToOrder message) {
            super(message);
            if (message == null) return;
            this.cart = copyOf(message.cart);
            this.storeId = message.storeId;
            this.info = message.info;
            this.couponId = message.couponId;
            this.expressId = message.expressId;
            this.payType = message.payType;
            this.time = message.time;
            this.discountToCash = message.discountToCash;
        }

        @Override
        public MCartToOrder build() {
            // The required-field check runs before construction, so a builder with discountToCash
            // left unset does not produce a message.
            checkRequiredFields();
            return new MCartToOrder(this);
        }
    }
}
