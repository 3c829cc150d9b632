/*
 * Defines a Wire protobuf message that holds a repeated list of MServiceConvention entries and
 * three int32 counters, with a nested Builder. A message is made either by a public constructor or
 * by filling the Builder and calling build(). build() goes through the private constructor into
 * the four-argument one and then hands the builder to the Message base. equals compares all four
 * fields, and hashCode caches its result.
 */
package com.galtelix.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class MServiceConventionList extends Message {

    private static final long serialVersionUID = 1L;

    public static final List<MServiceConvention> DEFAULT_LIST = immutableCopyOf(null);
    public static final Integer DEFAULT_PAYNUM = 0;
    public static final Integer DEFAULT_VERIFYNUM = 0;
    public static final Integer DEFAULT_COMMENTNUM = 0;

    /**
     * Tags 1 to 4 are the protobuf field numbers carried on the wire, so renumbering any of them
     * breaks decoding of data encoded under the old numbers.
     */
    @ProtoField(tag = 1, label = REPEATED, messageType = MServiceConvention.class)
    public List<MServiceConvention> list = immutableCopyOf(null);

    @ProtoField(tag = 2, type = INT32)
    public Integer payNum;

    @ProtoField(tag = 3, type = INT32)
    public Integer verifyNum;

    @ProtoField(tag = 4, type = INT32)
    public Integer commentNum;

    public MServiceConventionList() {
    }

    public MServiceConventionList(List<MServiceConvention> list,
                                  Integer payNum,
                                  Integer verifyNum,
                                  Integer commentNum
    ) {
        this.list = immutableCopyOf(list);
        this.payNum = payNum;
        this.verifyNum = verifyNum;
        this.commentNum = commentNum;
    }

    private MServiceConventionList(Builder builder) {
        this(builder.list, builder.payNum, builder.verifyNum, builder.commentNum);
        // Java requires this(...) to run first, so the builder reaches the Message base only after
        // all four fields are assigned.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof MServiceConventionList)) {
            return false;
        }
        MServiceConventionList o = (MServiceConventionList) other;
        return equals(list, o.list) && equals(payNum, o.payNum)
                && equals(verifyNum, o.verifyNum) && equals(commentNum, o.commentNum);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed. A null
        // list counts as 1, the same hash an empty List has, so a message with all counters null
        // hashes to 37*37*37 = 50653. An empty list with payNum 2 gives (1*37+2)*37*37 = 53391.
        int result = hashCode;
        if (result == 0) {
            result = (list != null ? list.hashCode() : 1);
            result = result * 37 + (payNum != null ? payNum.hashCode() : 0);
            result = result * 37 + (verifyNum != null ? verifyNum.hashCode() : 0);
            result = result * 37 + (commentNum != null ? commentNum.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MServiceConventionList> {

        private static final long serialVersionUID = 1L;

        public List<MServiceConvention> list;
        public Integer payNum;
        public Integer verifyNum;
        public Integer commentNum;

        public Builder() {
        }

        public Builder(MServiceConventionList message) {
            super(message);
            // super(message) runs before this check, so a null message yields a builder whose four
            // fields are all null.
            if (message == null) return;
            this.list = copyOf(message.list);
            this.payNum = message.payNum;
            this.verifyNum = message.verifyNum;
            this.commentNum = message.commentNum;
        }

        @Override
        public MServiceConventionList build() {
            return new MServiceConventionList(this);
        }
    }

}
