/*
 * Wraps a repeated list of service reviews under tag 1 as a Wire message, with a Builder that can
 * start from an existing message and build it back. The field default, DEFAULT_LIST and the
 * constructor all go through immutableCopyOf, so a null list gets the same treatment as the
 * default.
 */
package com.galtelix.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MServiceAssessList extends Message {

    public static final List<MServiceAssess> DEFAULT_LIST = immutableCopyOf(null);
    private static final long serialVersionUID = 1L;

    /**
     *
     * 服务列表
     */
    @ProtoField(tag = 1, messageType = MServiceAssess.class, label = Label.REPEATED)
    public List<MServiceAssess> list = immutableCopyOf(null);

    private MServiceAssessList(Builder builder) {
        this(builder.list);
        setBuilder(builder);
    }

    public MServiceAssessList(List<MServiceAssess> list) {
        this.list = immutableCopyOf(list);
    }

    public MServiceAssessList() {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MServiceAssessList)) return false;
        MServiceAssessList other = (MServiceAssessList) o;
        // Two messages are equal only when the inherited helper finds their lists equal, and list
        // equality means the same reviews in the same order.
        return equals(list, other.list);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list hashes to 1, the same value the List contract gives any empty list, so
            // both land alike.
            result = list != null ? list.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<MServiceAssessList> {

        private static final long serialVersionUID = 1L;
        public List<MServiceAssess> list;

        public Builder() {
            super();
        }

        public Builder(MServiceAssessList message) {
            super(message);
            if (message == null) return;
            this.list = copyOf(message.list);
        }

        @Override
        public MServiceAssessList build() {
            return new MServiceAssessList(this);
        }
    }
}
