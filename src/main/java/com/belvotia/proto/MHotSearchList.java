/*
 * Wraps a repeated list of MHotSearch entries as a Wire protobuf message on tag 1. Every way of
 * constructing it stores the list through immutableCopyOf. The field initializer does this for the
 * no-argument constructor, and the list constructor does it for callers and for Builder.build.
 * Builder(MHotSearchList) copies the list back out with copyOf so it can be changed before the
 * next build.
 */
package com.belvotia.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MHotSearchList extends Message {

    private static final long serialVersionUID = 1L;

    public static final List<MHotSearch> DEFAULT_HOTSEARCH = immutableCopyOf(null);

    @ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MHotSearch.class)
    public List<MHotSearch> hotSearch = immutableCopyOf(null);

    public MHotSearchList(List<MHotSearch> hotSearch) {
        // Replaces the initializer's value, so a null argument ends up as whatever
        // immutableCopyOf(null) returns.
        this.hotSearch = immutableCopyOf(hotSearch);
    }

    private MHotSearchList(Builder builder) {
        this(builder.hotSearch);
        setBuilder(builder);
    }

    public MHotSearchList() {
        super();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof MHotSearchList))
            return false;
        MHotSearchList other = (MHotSearchList) obj;
        return equals(hotSearch, other.hotSearch);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list hashes to 1, the same value the List contract gives an empty list, so
            // null and empty lists hash alike.
            result = hotSearch != null ? hotSearch.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MHotSearchList> {

        private static final long serialVersionUID = 1L;

        public List<MHotSearch> hotSearch;

        public Builder() {
            super();
        }

        public Builder(MHotSearchList message) {
            super(message);
            if (message == null)
                return;
            // copyOf is used here rather than immutableCopyOf, so the builder's list can be edited
            // before build.
            this.hotSearch = MHotSearchList.copyOf(message.hotSearch);
        }

        @Override
        public MHotSearchList build() {
            return new MHotSearchList(this);
        }
    }
}
