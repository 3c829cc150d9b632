/*
 * Models one entry that has an id, a title, a list of MScSnSon children, a parentId and a
 * sortOrder, as a Wire protobuf message. Values arrive through the five-argument constructor or
 * through Builder.build(), which passes the builder's fields to it; Builder(MScSn) copies a
 * message back for editing. equals checks all five fields, and hashCode folds them with 37 and
 * caches the result.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MScSn extends Message {

    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_TITLE = "";
    public static final List<MScSnSon> DEFAULT_SONS = immutableCopyOf(null);
    public static final String DEFAULT_PARENTID = "";
    public static final Integer DEFAULT_SORTORDER = 0;

    private static final long serialVersionUID = 1L;

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String id;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String title;

    /**
     * The sons list is the only repeated field, so it is the only one that goes through
     * immutableCopyOf in the constructors.
     */
    @ProtoField(tag = 3, label = Message.Label.REPEATED, messageType = MScSnSon.class)
    public List<MScSnSon> sons;

    /**
     * 父级ID
     */
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public String parentId;

    /**
     * 排序
     */
    @ProtoField(tag = 5, type = Message.Datatype.INT32)
    public Integer sortOrder;

    /**
     * Only sons is set; id, title, parentId and sortOrder stay null.
     */
    public MScSn() {
        this.sons = immutableCopyOf(null);
    }

    public MScSn(String id, String title, List<MScSnSon> sons, String parentId, Integer sortOrder) {
        this.id = id;
        this.title = title;
        // The sons list is wrapped with immutableCopyOf, while the other four values are stored
        // exactly as passed, null included.
        this.sons = immutableCopyOf(sons);
        this.parentId = parentId;
        this.sortOrder = sortOrder;
    }

    private MScSn(Builder builder) {
        this(builder.id, builder.title, builder.sons, builder.parentId, builder.sortOrder);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof MScSn)) return false;
        // The fields are compared in tag order, so a mismatch in id ends the check before the sons
        // list is compared.
        return equals(id, ((MScSn) obj).id) && equals(title, ((MScSn) obj).title) && equals(sons, ((MScSn) obj).sons) && equals(parentId, ((MScSn) obj).parentId) && equals(sortOrder, ((MScSn) obj).sortOrder);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // A null sons list counts as 1 and null scalars as 0; for example, with every field null
        // the value is 1 after sons, 37 after parentId and 1369 after sortOrder.
        return result == 0 ? (hashCode = ((((id != null ? id.hashCode() : 0) * 37 + (title != null ? title.hashCode() : 0)) * 37 + (sons != null ? sons.hashCode() : 1)) * 37 + (parentId != null ? parentId.hashCode() : 0)) * 37 + (sortOrder != null ? sortOrder.hashCode() : 0)) : result;
    }

    public static final class Builder extends Message.Builder<MScSn> {

        private static final long serialVersionUID = 1L;

        public String id;

        public String title;

        public List<MScSnSon> sons;

        public String parentId;

        public Integer sortOrder;

        public Builder() {
        }

        public Builder(MScSn message) {
            super(message);
            if (message == null) return;
            this.id = message.id;
            this.title = message.title;
            // sons goes through copyOf while the other four fields are assigned directly; with a
            // null message all five stay null.
            this.sons = copyOf(message.sons);
            this.parentId = message.parentId;
            this.sortOrder = message.sortOrder;
        }

        @Override
        public MScSn build() {
            return new MScSn(this);
        }
    }
}
