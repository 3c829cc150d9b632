/*
 * A Wire protobuf message that carries the repeated junior list of MFxUser2 entries under tag 1.
 * Every constructor stores the list through immutableCopyOf, and build sends the Builder through
 * the public constructor before calling setBuilder. equals compares only the junior list, and
 * hashCode stores its result in the inherited hashCode field.
 */
package com.torneVo.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 *下级列表
 */
public final class MFxUserList2 extends Message {
    private static final long serialVersionUID = 1L;

    public static final List<MFxUser2> DEFAULT_JUNIOR = immutableCopyOf((List<MFxUser2>) null);

    @ProtoField(tag = 1, messageType = MFxUser2.class, label = Label.REPEATED)
    public List<MFxUser2> junior;

    public MFxUserList2(List<MFxUser2> junior) {
        // immutableCopyOf is applied to the caller's list instead of keeping the reference as
        // given.
        this.junior = immutableCopyOf(junior);
    }

    private MFxUserList2(Builder builder) {
        this(builder.junior);
        setBuilder(builder);
    }

    /**
     * The no-argument constructor uses the same immutableCopyOf(null) call as DEFAULT_JUNIOR.
     */
    public MFxUserList2() {
        this.junior = immutableCopyOf((List<MFxUser2>) null);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof MFxUserList2))
            return false;
        MFxUserList2 o = (MFxUserList2) obj;
        return equals(junior, o.junior);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result != 0)
            return result;
        // A null list yields 1 rather than 0, so the result can still be cached; 0 is the marker
        // for a hash that has not been computed.
        result = junior != null ? junior.hashCode() : 1;
        hashCode = result;
        return result;
    }

    public static final class Builder extends Message.Builder<MFxUserList2> {
        private static final long serialVersionUID = 1L;
        public List<MFxUser2> junior;

        public Builder() {
        }

        public Builder(MFxUserList2 message) {
            super(message);
            if (message == null)
                return;
            // If message is null, the method returns early and junior stays null; otherwise the
            // message's list goes through copyOf before it is stored.
            this.junior = copyOf(message.junior);
        }

        @Override
        public MFxUserList2 build() {
            return new MFxUserList2(this);
        }
    }
}
