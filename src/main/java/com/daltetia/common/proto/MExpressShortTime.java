/*
 * Defines a Wire protobuf message holding one time window as a begin and an end string.
 * MExpressTime uses it as the element of its repeated time field. Builder and both constructors
 * end up setting the same two fields, which equals and hashCode then compare and fold.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MExpressShortTime extends Message {

    private static final long serialVersionUID = 1L;
    public static final String DEFAULT_BEGINTIME = "";
    public static final String DEFAULT_ENDTIME = "";

    /**
     * beginTime and endTime are plain strings. Nothing here orders or checks them against each
     * other.
     */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public String beginTime;
    @ProtoField(tag = 2, type = Datatype.STRING)
    public String endTime;

    /**
     * Both values are stored as given, and either may be null.
     */
    public MExpressShortTime(String beginTime, String endTime) {
        this.beginTime = beginTime;
        this.endTime = endTime;
    }

    private MExpressShortTime(Builder builder) {
        // Delegates to the two-argument constructor, then hands the builder to the Message base.
        this(builder.beginTime, builder.endTime);
        setBuilder(builder);
    }

    public MExpressShortTime() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof MExpressShortTime)) return false;
        MExpressShortTime o = (MExpressShortTime) obj;
        // Two windows are equal only when both bounds match; null matches only null.
        return equals(beginTime, o.beginTime)
                && equals(endTime, o.endTime);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // With both bounds null the fold is 0*37+0 = 0, which the cache reads as not computed, so
        // that case is recomputed on every call.
        return result != 0 ? result : (hashCode = ((beginTime != null ? beginTime.hashCode() : 0) * 37
                + (endTime != null ? endTime.hashCode() : 0)));
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<MExpressShortTime> {

        private static final long serialVersionUID = 1L;

        public String beginTime;
        public String endTime;

        public Builder() {
        }

        /**
         * A null message gives a builder with both fields null.
         */
        public Builder(MExpressShortTime message) {
            super(message);
            if (message == null) return;
            this.beginTime = message.beginTime;
            this.endTime = message.endTime;
        }

        @Override
        public MExpressShortTime build() {
            return new MExpressShortTime(this);
        }
    }
}
