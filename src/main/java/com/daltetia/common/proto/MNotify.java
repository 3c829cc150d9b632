/*
 * Wire protobuf message with three string fields at tags 1 to 3, built directly or through its
 * Builder. equals compares all three fields, and hashCode folds them with factor 37 and caches the
 * result in the inherited hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Wire message for one notice: title, content and creation time, all strings.
 */
public final class MNotify extends Message {

    private static final long serialVersionUID = 1L;
    /**
     * Default values for the fields; the fields have no initialisers, so an unset field stays null
     * rather than taking these.
     */
    public static final String DEFAULT_TITLE = "";
    public static final String DEFAULT_CONTENT = "";
    public static final String DEFAULT_CREATETIME = "";

    @ProtoField(tag = 1, type = Datatype.STRING)
    public String title;
    @ProtoField(tag = 2, type = Datatype.STRING)
    public String content;
    @ProtoField(tag = 3, type = Datatype.STRING)
    public String createTime;

    public MNotify(String title, String content, String createTime) {
        this.title = title;
        this.content = content;
        this.createTime = createTime;
    }

    private MNotify(Builder builder) {
        this(builder.title, builder.content, builder.createTime);
        setBuilder(builder);
    }

    public MNotify() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof MNotify)) return false;
        MNotify o = (MNotify) obj;
        return equals(title, o.title)
                && equals(content, o.content)
                && equals(createTime, o.createTime);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Computes (title * 37 + content) * 37 + createTime on the string hashes, null counting as
        // 0; hashes 1, 2 and 3 give (37 + 2) * 37 + 3 = 1446. A result of 0 looks the same as not
        // yet cached, so it is recomputed each time.
        return result != 0 ? result : (hashCode = ((title != null ? title.hashCode() : 0) * 37
                + (content != null ? content.hashCode() : 0)) * 37
                + (createTime != null ? createTime.hashCode() : 0));
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<MNotify> {

        private static final long serialVersionUID = 1L;

        public String title;
        public String content;
        public String createTime;

        public Builder() {
        }

        public Builder(MNotify message) {
            super(message);
            if (message == null) return;
            this.title = message.title;
            this.content = message.content;
            this.createTime = message.createTime;
        }

        @Override
        public MNotify build() {
            return new MNotify(this);
        }
    }
}
