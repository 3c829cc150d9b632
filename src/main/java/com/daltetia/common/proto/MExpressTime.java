/*
 * Defines a Wire protobuf message pairing a repeated list of day strings with a repeated list of
 * MExpressShortTime windows. Nothing in the code links the entries of one list to entries of the
 * other. Builder and the constructors pass both lists through immutableCopyOf, and equals and
 * hashCode compare and fold the two lists.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MExpressTime extends Message {

    private static final long serialVersionUID = 1L;
    public static final List<String> DEFAULT_DAY = immutableCopyOf(null);
    public static final List<MExpressShortTime> DEFAULT_TIME = immutableCopyOf(null);

    /**
     * day (tag 1) is a repeated STRING field. time (tag 2) repeats MExpressShortTime messages.
     */
    @ProtoField(label = Label.REPEATED, tag = 1, type = Datatype.STRING)
    public List<String> day = immutableCopyOf(null);
    @ProtoField(label = Label.REPEATED, messageType = MExpressShortTime.class, tag = 2)
    public List<MExpressShortTime> time = immutableCopyOf(null);

    /**
     * Both lists go through immutableCopyOf, and the two may have different lengths.
     */
    public MExpressTime(List<String> day, List<MExpressShortTime> time) {
        this.day = immutableCopyOf(day);
        this.time = immutableCopyOf(time);
    }

    private MExpressTime(Builder builder) {
        this(builder.day, builder.time);
        setBuilder(builder);
    }

    public MExpressTime() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof MExpressTime)) return false;
        MExpressTime o = (MExpressTime) obj;
        // The lists are compared through the inherited helper, so element order counts as part of
        // equality.
        return equals(day, o.day)
                && equals(time, o.time);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Unlike the scalar fields elsewhere, a null time contributes 1 rather than 0. Example:
        // with both lists null or empty the hash is 1*37+1 = 38.
        return result != 0 ? result : (hashCode = ((day != null ? day.hashCode() : 1) * 37
                + (time != null ? time.hashCode() : 1)));
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<MExpressTime> {

        private static final long serialVersionUID = 1L;

        public List<String> day;
        public List<MExpressShortTime> time;

        public Builder() {
        }

        /**
         * A null message leaves both lists null. Otherwise each list goes through copyOf before
         * the builder holds it.
         */
        public Builder(MExpressTime message) {
            super(message);
            if (message == null) return;
            this.day = copyOf(message.day);
            this.time = copyOf(message.time);
        }

        @Override
        public MExpressTime build() {
            // No required-field check runs here; this hands the builder to the private
            // constructor.
            return new MExpressTime(this);
        }
    }
}
