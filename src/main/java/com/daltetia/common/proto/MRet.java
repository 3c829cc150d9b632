/*
 * Wire protobuf message pairing an int32 code at tag 1 with a string at tag 2, built directly or
 * through its Builder. equals compares both fields and hashCode combines them as code * 37 + msg,
 * caching the result in the inherited hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Wire message for a plain result: a numeric code and a text (a message, an uploaded file's URL, a count
 * or a code, depending on the call).
 */
public final class MRet extends Message {

    private static final long serialVersionUID = 1L;
    /**
     * Defaults for the two fields; the fields themselves start null, so an unset code is null, not
     * 0.
     */
    public static final Integer DEFAULT_CODE = 0;
    public static final String DEFAULT_MSG = "";

    @ProtoField(tag = 1, type = Datatype.INT32)
    public Integer code;
    @ProtoField(tag = 2, type = Datatype.STRING)
    public String msg;

    public MRet(Integer code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    private MRet(Builder builder) {
        this(builder.code, builder.msg);
        setBuilder(builder);
    }

    public MRet() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof MRet)) return false;
        MRet o = (MRet) obj;
        return equals(code, o.code)
                && equals(msg, o.msg);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Integer.hashCode is the value itself, so code 2 with a null msg hashes to 2 * 37 + 0 =
        // 74; code 0 with a null msg gives 0 and is rehashed on each call.
        return result != 0 ? result : (hashCode = (code != null ? code.hashCode() : 0) * 37
                + (msg != null ? msg.hashCode() : 0));
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<MRet> {

        private static final long serialVersionUID = 1L;

        public Integer code;
        public String msg;

        public Builder() {
        }

        public Builder(MRet message) {
            super(message);
            if (message == null) return;
            this.code = message.code;
            this.msg = message.msg;
        }

        @Override
        public MRet build() {
            return new MRet(this);
        }
    }
}
