/*
 * Defines a Wire protobuf message for a page of coupons: a repeated list of MCoupon plus a total
 * held as a string. Builder and the no-arg constructor both end in the two-argument constructor or
 * in the field initializers. equals and hashCode cover both fields.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MCouponList extends Message {

    private static final long serialVersionUID = 1L;
    public static final List<MCoupon> DEFAULT_LIST = immutableCopyOf(null);
    public static final String DEFAULT_TOTAL = "";

    /**
     * Unlike the cart lists in the other messages, this initializer uses immutableCopyOf(null), so
     * the no-arg constructor gives the same kind of list as DEFAULT_LIST.
     */
    @ProtoField(label = Label.REPEATED, messageType = MCoupon.class, tag = 1)
    public List<MCoupon> list = immutableCopyOf(null);
    /**
     * total is STRING on the wire, unlike the INT32 total inside MCoupon.
     */
    @ProtoField(tag = 2, type = Datatype.STRING)
    public String total;

    public MCouponList(List<MCoupon> list, String total) {
        this.list = immutableCopyOf(list);
        this.total = total;
    }

    private MCouponList(Builder builder) {
        this(builder.list, builder.total);
        setBuilder(builder);
    }

    public MCouponList() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof MCouponList)) return false;
        MCouponList o = (MCouponList) obj;
        return equals(list, o.list)
                && equals(total, o.total);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Example: with list null or empty (both seed 1) and total null, the hash is 1*37+0 = 37.
        return result != 0 ? result : (hashCode = ((list != null ? list.hashCode() : 1) * 37
                + (total != null ? total.hashCode() : 0)));
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<MCouponList> {

        private static final long serialVersionUID = 1L;

        public List<MCoupon> list;
        public String total;

        public Builder() {
        }

        /**
         * A null message leaves list and total null. Otherwise list goes through copyOf and total
         * is assigned directly.
         */
        public Builder(MCouponList message) {
            super(message);
            if (message == null) return;
            this.list = copyOf(message.list);
            this.total = message.total;
        }

        @Override
        public MCouponList build() {
            return new MCouponList(this);
        }
    }
}
