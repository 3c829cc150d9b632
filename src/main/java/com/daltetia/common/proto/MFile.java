/*
 * Wire protobuf message with a bytes field and a string field, built directly or through its
 * Builder; equals compares both fields and hashCode caches its result in the inherited hashCode
 * field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import okio.ByteString;

/**
 * Wire message for one uploaded file: its bytes and a name (the app always sends "").
 */
public final class MFile extends Message {

    private static final long serialVersionUID = 1L;
    public static final ByteString DEFAULT_FILE = ByteString.EMPTY;
    public static final String DEFAULT_NAME = "";

    /**
     * Tag numbers are the protobuf field numbers on the wire, so changing one breaks decoding by
     * the other side.
     */
    @ProtoField(tag = 1, type = Datatype.BYTES)
    public ByteString file;
    @ProtoField(tag = 2, type = Datatype.STRING)
    public String name;

    public MFile(ByteString file, String name) {
        this.file = file;
        this.name = name;
    }

    /**
     * Routes through the public constructor so both paths set the fields the same way, then passes
     * the builder to setBuilder.
     */
    private MFile(Builder builder) {
        this(builder.file, builder.name);
        setBuilder(builder);
    }

    public MFile() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof MFile)) return false;
        MFile o = (MFile) obj;
        return equals(file, o.file)
                && equals(name, o.name);
    }

    @Override
    public int hashCode() {
        // A cached 0 means not yet computed; with both fields null the sum is 0 * 37 + 0 = 0, so
        // such a message is rehashed on every call.
        int result = hashCode;
        return result != 0 ? result : (hashCode = (file != null ? file.hashCode() : 0) * 37
                + (name != null ? name.hashCode() : 0));
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<MFile> {

        private static final long serialVersionUID = 1L;

        public ByteString file;
        public String name;

        public Builder() {
        }

        public Builder(MFile message) {
            super(message);
            if (message == null) return;
            this.file = message.file;
            this.name = message.name;
        }

        @Override
        public MFile build() {
            return new MFile(this);
        }
    }
}
