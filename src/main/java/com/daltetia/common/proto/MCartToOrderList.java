/*
 * Defines a Wire protobuf message that groups several MCartToOrder requests under one list, named
 * store. It adds a display flag, an address id and a platform coupon id that apply to the whole
 * group. Builder and the constructors meet in the four-argument constructor. equals and hashCode
 * cover all four fields in declaration order.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MCartToOrderList extends Message {

    private static final long serialVersionUID = 1L;
    /**
     * These are the proto defaults. The fields start null except store, which starts as a mutable
     * empty ArrayList.
     */
    public static final List<MCartToOrder> DEFAULT_STORE = immutableCopyOf(null);
    public static final Integer DEFAULT_SHOWNAME = 0;
    public static final String DEFAULT_ADDRESSID = "";
    public static final String DEFAULT_PLATFORMCOUPONID = "";

    /**
     * store (tag 1) repeats MCartToOrder messages. None of the four fields is labeled required.
     */
    @ProtoField(label = Label.REPEATED, messageType = MCartToOrder.class, tag = 1)
    public List<MCartToOrder> store = new java.util.ArrayList<MCartToOrder>();
    @ProtoField(tag = 2, type = Datatype.INT32)
    public Integer showName;
    @ProtoField(tag = 3, type = Datatype.STRING)
    public String addressId;
    @ProtoField(tag = 4, type = Datatype.STRING)
    public String platformCouponId;

    /**
     * store passes through immutableCopyOf. The three scalars are kept as given, null included.
     */
    public MCartToOrderList(List<MCartToOrder> store, Integer showName, String addressId, String platformCouponId) {
        this.store = immutableCopyOf(store);
        this.showName = showName;
        this.addressId = addressId;
        this.platformCouponId = platformCouponId;
    }

    /**
     * Goes through the public constructor, then hands the builder to the base class with
     * setBuilder.
     */
    private MCartToOrderList(Builder builder) {
        this(builder.store, builder.showName, builder.addressId, builder.platformCouponId);
        setBuilder(builder);
    }

    public MCartToOrderList() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof MCartToOrderList)) return false;
        MCartToOrderList o = (MCartToOrderList) obj;
        // equals treats a null store and an empty one as different values, even though hashCode
        // gives both the same seed of 1.
        return equals(store, o.store)
                && equals(showName, o.showName)
                && equals(addressId, o.addressId)
                && equals(platformCouponId, o.platformCouponId);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Example: with store empty (seed 1), showName 2, and addressId and platformCouponId null,
        // the fold is ((1*37+2)*37+0)*37+0 = 53391. That value is stored in the inherited cache
        // for later calls.
        return result != 0 ? result : (hashCode = (((store != null ? store.hashCode() : 1) * 37
                + (showName != null ? showName.hashCode() : 0)) * 37
                + (addressId != null ? addressId.hashCode() : 0)) * 37
                + (platformCouponId != null ? platformCouponId.hashCode() : 0));
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<MCartToOrderList> {

        private static final long serialVersionUID = 1L;

        public List<MCartToOrder> store;
        public Integer showName;
        public String addressId;
        public String platformCouponId;

        public Builder() {
        }

        /**
         * super(message) runs first, and a null message leaves all four fields null.
         */
        public Builder(MCartToOrderList message) {
            super(message);
            if (message == null) return;
            this.store = copyOf(message.store);
            this.showName = message.showName;
            this.addressId = message.addressId;
            this.platformCouponId = message.platformCouponId;
        }

        @Override
        public MCartToOrderList build() {
            // build does not call checkRequiredFields, because no field here is required. Nested
            // MCartToOrder entries are not checked at this point either.
            return new MCartToOrderList(this);
        }
    }
}
