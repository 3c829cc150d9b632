/*
 * Wire message holding a repeated list of MStoreType entries under tag 1. It is filled by the list
 * constructor or by Builder, whose build() goes through that same constructor, so both paths store
 * the list via immutableCopyOf.
 */
package com.galtelix.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MStoreTypeList extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * Set by the same immutableCopyOf(null) call as the list field's initializer, so a message
	 * from the no-argument constructor starts out equal to this default.
	 */
	public static final List<MStoreType> DEFAULT_LIST = immutableCopyOf((List<MStoreType>) null);

    @ProtoField(tag = 1, messageType = MStoreType.class, label = Message.Label.REPEATED)
    public List<MStoreType> list = immutableCopyOf((List<MStoreType>) null);

    public MStoreTypeList() {
    }

    public MStoreTypeList(List<MStoreType> list) {
        this.list = immutableCopyOf(list);
    }

    private MStoreTypeList(MStoreTypeList.Builder builder) {
        this(builder.list);
        setBuilder(builder);
    }

    @Override
	public boolean equals(Object other) {
        return (other == this) ? true : (other instanceof MStoreTypeList) ? equals(list, ((MStoreTypeList) other).list) : false;
    }

    @Override
	public int hashCode() {
        int result = hashCode;
        // A null list hashes to 1, which keeps the cache clear of the not-yet-computed marker 0.
        return (result == 0) ? hashCode = (list != null ? list.hashCode() : 1) : result;
    }

    public static final class Builder extends Message.Builder<MStoreTypeList> {

		private static final long serialVersionUID = 1L;
		
		public List<MStoreType> list;

        public Builder() {
        }

        public Builder(MStoreTypeList message) {
            super(message);
            if (message == null) return;
            this.list = copyOf(message.list);
        }

        @Override
        public MStoreTypeList build() {
            return new MStoreTypeList(this);
        }
    }
}
