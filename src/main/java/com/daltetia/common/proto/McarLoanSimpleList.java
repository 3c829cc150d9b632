/*
 * Wraps a repeated list of McarLoanSimple summaries under tag 1 as one protobuf message, made from
 * a list or through Builder. Both the constructor and the field initializer route their list
 * through immutableCopyOf, and equality and hashing depend only on that list.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * 车贷信息简要列表
 */
public final class McarLoanSimpleList extends Message {

    private static final long serialVersionUID = 1L;
    public static final List<McarLoanSimple> DEFAULT_LIST = immutableCopyOf(null);

    // 车贷信息简要列表
    @ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = McarLoanSimple.class)
    public List<McarLoanSimple> list = immutableCopyOf(null);

    public McarLoanSimpleList() {
    }

    public McarLoanSimpleList(final List<McarLoanSimple> list) {
        // The list given here goes through immutableCopyOf rather than being stored as the same
        // reference.
        this.list = immutableCopyOf(list);
    }

    private McarLoanSimpleList(final Builder builder) {
        this(builder.list);
        setBuilder(builder);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof McarLoanSimpleList)) {
            return false;
        }
        return equals(list, ((McarLoanSimpleList) obj).list);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list hashes to 1, as does an empty one under the java.util.List contract.
            // Since 1 is non-zero, that value is cached after the first call.
            result = list != null ? list.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<McarLoanSimpleList> {

        private static final long serialVersionUID = 1L;

        public List<McarLoanSimple> list;

        public Builder() {
        }

        public Builder(final McarLoanSimpleList message) {
            super(message);
            if (message == null) {
                return;
            }
            // A null message leaves list null; otherwise the message's list is passed through
            // copyOf.
            list = copyOf(message.list);
        }

        @Override
        public McarLoanSimpleList build() {
            return new McarLoanSimpleList(this);
        }
    }
}
