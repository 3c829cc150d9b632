/*
 * Wraps one repeated field of MRobTreasureRecord entries as a Wire protobuf message, built either
 * straight from a list or through the nested Builder, whose build() passes its list to the private
 * constructor. Equality compares only that list, and the hash is computed on first use and then
 * kept in the base class's hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * 抢宝记录
 */
public final class MRobTreasureRecordList extends Message {

    private static final long serialVersionUID = 1L;

    public static final List<MRobTreasureRecord> DEFAULT_LIST = immutableCopyOf(null);

    /**
     * Tag 1 is this field's identity in the encoded bytes, so renumbering it stops older encoded
     * data from filling the list.
     */
    @ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MRobTreasureRecord.class)
    public List<MRobTreasureRecord> list;

    public MRobTreasureRecordList() {
        this.list = immutableCopyOf(null);
    }

    public MRobTreasureRecordList(List<MRobTreasureRecord> list) {
        this.list = immutableCopyOf(list);
    }

    private MRobTreasureRecordList(Builder builder) {
        this(builder.list);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof MRobTreasureRecordList)) return false;
        return equals(list, ((MRobTreasureRecordList) obj).list);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // A stored 0 means not yet computed, so the value is worked out on first call; a null list
        // counts as 1.
        return result == 0 ? (hashCode = list != null ? list.hashCode() : 1) : result;
    }

    public static final class Builder extends Message.Builder<MRobTreasureRecordList> {

        private static final long serialVersionUID = 1L;

        public List<MRobTreasureRecord> list;

        public Builder() {
        }

        public Builder(MRobTreasureRecordList message) {
            super(message);
            if (message == null) return;
            this.list = copyOf(message.list);
        }

        @Override
        public MRobTreasureRecordList build() {
            return new MRobTreasureRecordList(this);
        }
    }
}
