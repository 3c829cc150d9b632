/*
 * Wire message for a cart: a repeated list of MDishesOrder entries, two coupon ids, an info string
 * and an int discount value, each bound to a protobuf tag by @ProtoField. Instances come from the
 * five-argument constructor or from Builder.build(), which goes through the private constructor.
 * Builder(MDishesCart) seeds a builder from an existing cart so it can be edited and rebuilt.
 * equals and hashCode both use all five fields.
 */
package com.daltetia.catering.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MDishesCart extends Message {

    private static final long serialVersionUID = 1L;

    /**
     * Nothing in this class assigns these DEFAULT_ values to the fields, so unset scalar fields
     * stay null.
     */
    public static final List<MDishesOrder> DEFAULT_ORDERS = immutableCopyOf(null);
    public static final String DEFAULT_STORECOUPONID = "";
    public static final String DEFAULT_SYSCOUPONID = "";
    public static final String DEFAULT_INFO = "";
    public static final Integer DEFAULT_DISCOUNTTOCASH = 0;

    /**
     * The no-argument constructor leaves this as a fresh mutable ArrayList, while the
     * five-argument constructor replaces it with immutableCopyOf(orders).
     */
    @ProtoField(label = Message.Label.REPEATED, messageType = MDishesOrder.class, tag = 1)
    public List<MDishesOrder> orders = new java.util.ArrayList<MDishesOrder>();

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String storeCouponId;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public String sysCouponId;

    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public String info;

    @ProtoField(tag = 5, type = Message.Datatype.INT32)
    public Integer discountToCash;

    public MDishesCart() {
    }

    public MDishesCart(List<MDishesOrder> orders, String storeCouponId, String sysCouponId, String info, Integer discountToCash) {
        this.orders = immutableCopyOf(orders);
        this.storeCouponId = storeCouponId;
        this.sysCouponId = sysCouponId;
        this.info = info;
        this.discountToCash = discountToCash;
    }

    /**
     * Only build() reaches this constructor; it copies the builder's five fields through the
     * public constructor, then passes the builder to setBuilder.
     */
    private MDishesCart(Builder builder) {
        this(builder.orders, builder.storeCouponId, builder.sysCouponId, builder.info, builder.discountToCash);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MDishesCart)) {
            return false;
        }
        MDishesCart other = (MDishesCart) obj;
        return equals(orders, other.orders)
                && equals(storeCouponId, other.storeCouponId)
                && equals(sysCouponId, other.sysCouponId)
                && equals(info, other.info)
                && equals(discountToCash, other.discountToCash);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Caches the result in the inherited hashCode field, where 0 means not yet computed. A
        // null orders list contributes 1 and each other null field contributes 0, folded with
        // multiplier 37 in wrapping int arithmetic. With orders empty or null and every other
        // field null, the result is 37^4 = 1874161.
        return result != 0 ? result : (hashCode = ((((orders != null ? orders.hashCode() : 1) * 37 + (storeCouponId != null ? storeCouponId.hashCode() : 0)) * 37 + (sysCouponId != null ? sysCouponId.hashCode() : 0)) * 37 + (info != null ? info.hashCode() : 0)) * 37 + (discountToCash != null ? discountToCash.hashCode() : 0));
    }

    public static final class Builder extends Message.Builder<MDishesCart> {

        private static final long serialVersionUID = 1L;

        public List<MDishesOrder> orders;
        public String storeCouponId;
        public String sysCouponId;
        public String info;
        public Integer discountToCash;

        public Builder() {
        }

        /**
         * super(message) runs before the null check. orders goes through copyOf, while the other
         * four fields are assigned directly.
         */
        public Builder(MDishesCart message) {
            super(message);
            if (message == null) {
                return;
            }
            orders = copyOf(message.orders);
            storeCouponId = message.storeCouponId;
            sysCouponId = message.sysCouponId;
            info = message.info;
            discountToCash = message.discountToCash;
        }

        @Override
        public MDishesCart build() {
            return new MDishesCart(this);
        }
    }
}
