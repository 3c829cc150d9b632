/*
 * Carries one hot-search entry as a Wire protobuf message: a string id on tag 1, a keyword on tag
 * 2 and an int32 search type on tag 3. Callers either pass all three values to the public
 * constructor, or set the public Builder fields and call build, which goes through the private
 * constructor. Builder(MHotSearch) copies an existing message back into an editable builder.
 * equals and hashCode both use all three fields, and hashCode caches its result in the inherited
 * hashCode field.
 */
package com.belvotia.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MHotSearch extends Message {

    private static final long serialVersionUID = 1L;

    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_KEYWORD = "";
    /**
     * Neither constructor applies these defaults, so a field that is never set stays null rather
     * than taking its default.
     */
    public static final Integer DEFAULT_SEARCHTYPE = 0;

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String id;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String keyword;

    @ProtoField(tag = 3, type = Message.Datatype.INT32)
    public Integer searchType;

    public MHotSearch(String id, String keyword, Integer searchType) {
        this.id = id;
        this.keyword = keyword;
        this.searchType = searchType;
    }

    private MHotSearch(Builder builder) {
        this(builder.id, builder.keyword, builder.searchType);
        // Runs after the fields are copied, so the Message base gets the builder only once the
        // message is filled in.
        setBuilder(builder);
    }

    public MHotSearch() {
        super();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof MHotSearch))
            return false;
        MHotSearch other = (MHotSearch) obj;
        return equals(id, other.id) && equals(keyword, other.keyword) && equals(searchType, other.searchType);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero means the hash has not been computed yet. A message with null id and keyword and
        // searchType 0 hashes to 0, so it recomputes on every call.
        if (result == 0) {
            result = id != null ? id.hashCode() : 0;
            result = result * 37 + (keyword != null ? keyword.hashCode() : 0);
            result = result * 37 + (searchType != null ? searchType.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MHotSearch> {

        private static final long serialVersionUID = 1L;

        public String id;
        public String keyword;
        public Integer searchType;

        public Builder() {
            super();
        }

        public Builder(MHotSearch message) {
            super(message);
            // A null message leaves all three builder fields null, giving the same state as the
            // no-argument builder.
            if (message == null)
                return;
            this.id = message.id;
            this.keyword = message.keyword;
            this.searchType = message.searchType;
        }

        @Override
        public MHotSearch build() {
            return new MHotSearch(this);
        }
    }
}
