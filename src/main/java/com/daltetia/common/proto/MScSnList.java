/*
 * Wraps a single repeated field of MScSn entries as a Wire protobuf message, filled by the list
 * constructor or by Builder.build(). equals compares the list alone, and hashCode caches that
 * list's hash.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MScSnList extends Message {

    private static final long serialVersionUID = 1L;

    /**
     * The no-arg constructor builds its empty list with the same immutableCopyOf(null) call.
     */
    public static final List<MScSn> DEFAULT_SN = immutableCopyOf(null);

    @ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MScSn.class)
    public List<MScSn> sn;

    public MScSnList() {
        this.sn = immutableCopyOf(null);
    }

    public MScSnList(List<MScSn> sn) {
        this.sn = immutableCopyOf(sn);
    }

    private MScSnList(Builder builder) {
        this(builder.sn);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof MScSnList)) return false;
        return equals(sn, ((MScSnList) obj).sn);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // A null list counts as 1, and the value is stored in the base class's hashCode field so
        // it is computed only once unless it comes out as 0.
        return result == 0 ? (hashCode = sn != null ? sn.hashCode() : 1) : result;
    }

    public static final class Builder extends Message.Builder<MScSnList> {

        private static final long serialVersionUID = 1L;

        public List<MScSn> sn;

        public Builder() {
        }

        public Builder(MScSnList message) {
            super(message);
            if (message == null) return;
            this.sn = copyOf(message.sn);
        }

        @Override
        public MScSnList build() {
            return new MScSnList(this);
        }
    }
}
