/*
 * Holds one system setting as a Wire protobuf message: an id, a content string and a type string
 * on tags 1 to 3. The public Builder collects the fields, and build hands it to the private
 * constructor, which copies the fields and then registers the builder with the Message base.
 * equals treats two instances as equal when all three fields match. hashCode computes its value
 * once and keeps it in the inherited hashCode field.
 */
package com.belvotia.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MSysSet extends Message {

    private static final long serialVersionUID = 1L;

    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_CONTENT = "";
    /**
     * Unset fields stay null, because no constructor substitutes these defaults.
     */
    public static final String DEFAULT_TYPE = "";

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String id;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String content;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public String type;

    public MSysSet(String id, String content, String type) {
        this.id = id;
        this.content = content;
        this.type = type;
    }

    private MSysSet(Builder builder) {
        this(builder.id, builder.content, builder.type);
        setBuilder(builder);
    }

    public MSysSet() {
        super();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof MSysSet))
            return false;
        MSysSet other = (MSysSet) obj;
        return equals(id, other.id) && equals(content, other.content) && equals(type, other.type);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero doubles as the not-yet-computed marker. With a null id, content "x" and a null
        // type, the result is 120, then 4440, and that value is stored.
        if (result == 0) {
            result = id != null ? id.hashCode() : 0;
            result = result * 37 + (content != null ? content.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MSysSet> {

        private static final long serialVersionUID = 1L;

        public String id;
        public String content;
        public String type;

        public Builder() {
            super();
        }

        public Builder(MSysSet message) {
            super(message);
            // Skips the copy on null, leaving id, content and type null.
            if (message == null)
                return;
            this.id = message.id;
            this.content = message.content;
            this.type = message.type;
        }

        @Override
        public MSysSet build() {
            return new MSysSet(this);
        }
    }
}
