/*
 * Wire protobuf message carrying a repeated MFile list at tag 1. The no-arg constructor leaves the
 * list an ArrayList, while the list constructor and Builder.build store immutableCopyOf of the
 * given list instead.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.List;

/**
 * Wire message holding the files of one upload (the body of MUploadFile).
 */
public final class MFileList extends Message {

    private static final long serialVersionUID = 1L;
    public static final List<MFile> DEFAULT_FILE = immutableCopyOf(null);

    /**
     * Starts as a mutable empty list: callers add files right after new MFileList().
     */
    @ProtoField(label = Label.REPEATED, messageType = MFile.class, tag = 1)
    public List<MFile> file = new ArrayList<MFile>();

    /**
     * Stores immutableCopyOf(file) rather than the caller's list object itself.
     */
    public MFileList(List<MFile> file) {
        this.file = immutableCopyOf(file);
    }

    private MFileList(Builder builder) {
        this(builder.file);
        setBuilder(builder);
    }

    public MFileList() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof MFileList)) return false;
        return equals(file, ((MFileList) obj).file);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // A null list hashes to 1, and by the java.util.List contract an empty list also hashes to
        // 1, so null and empty lists hash alike.
        return result != 0 ? result : (hashCode = file != null ? file.hashCode() : 1);
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<MFileList> {

        private static final long serialVersionUID = 1L;

        public List<MFile> file;

        public Builder() {
        }

        public Builder(MFileList message) {
            super(message);
            if (message == null) return;
            // The builder holds copyOf the list, and build turns it back into immutableCopyOf
            // through the public constructor.
            this.file = copyOf(message.file);
        }

        @Override
        public MFileList build() {
            return new MFileList(this);
        }
    }
}
