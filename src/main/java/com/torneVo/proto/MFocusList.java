/*
 * A Wire protobuf message that wraps a repeated list of MFocus entries under tag 1. Both
 * constructors store the list through immutableCopyOf, and the Builder path goes through the same
 * public constructor. equals compares only the list, and hashCode caches the list's hash in the
 * inherited hashCode field.
 */
package com.torneVo.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 *焦点图列表
 */
public final class MFocusList extends Message {
    private static final long serialVersionUID = 1L;

    public static final List<MFocus> DEFAULT_LIST = immutableCopyOf((List<MFocus>) null);

    /**
     *焦点图列表
     */
    @ProtoField(tag = 1, messageType = MFocus.class, label = Label.REPEATED)
    public List<MFocus> list;

    public MFocusList(List<MFocus> list) {
        // The caller's list is not stored directly; immutableCopyOf is applied first.
        this.list = immutableCopyOf(list);
    }

    private MFocusList(Builder builder) {
        this(builder.list);
        setBuilder(builder);
    }

    /**
     * The no-argument constructor uses the same immutableCopyOf(null) call as DEFAULT_LIST.
     */
    public MFocusList() {
        this.list = immutableCopyOf((List<MFocus>) null);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof MFocusList))
            return false;
        MFocusList o = (MFocusList) obj;
        return equals(list, o.list);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result != 0)
            return result;
        // A null list hashes to 1, not 0, so this case is not confused with the 0 that marks an
        // uncomputed cache.
        result = list != null ? list.hashCode() : 1;
        hashCode = result;
        return result;
    }

    public static final class Builder extends Message.Builder<MFocusList> {
        private static final long serialVersionUID = 1L;
        public List<MFocus> list;

        public Builder() {
        }

        public Builder(MFocusList message) {
            super(message);
            if (message == null)
                return;
            // The message's list goes through copyOf before it is stored, rather than being
            // assigned directly.
            this.list = copyOf(message.list);
        }

        @Override
        public MFocusList build() {
            return new MFocusList(this);
        }
    }
}
