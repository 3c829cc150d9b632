/*
 * Wire message wrapping a repeated list of MStoreServices under tag 1. The public list constructor
 * and Builder.build() both store the list through immutableCopyOf, and equals and the cached
 * hashCode look only at that list.
 */
package com.galtelix.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MStoreServicesList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MStoreServices> DEFAULT_LIST = immutableCopyOf((List<MStoreServices>) null);

    @ProtoField(tag = 1, messageType = MStoreServices.class, label = Message.Label.REPEATED)
    public List<MStoreServices> list = immutableCopyOf((List<MStoreServices>) null);

    public MStoreServicesList() {
    }

    public MStoreServicesList(List<MStoreServices> list) {
        this.list = immutableCopyOf(list);
    }

    /**
     * setBuilder runs after this(...), which Java requires to come first, so the list is already
     * stored.
     */
    private MStoreServicesList(MStoreServicesList.Builder builder) {
        this(builder.list);
        setBuilder(builder);
    }

    @Override
	public boolean equals(Object other) {
        return (other == this) ? true : (other instanceof MStoreServicesList) ? equals(list, ((MStoreServicesList) other).list) : false;
    }

    @Override
	public int hashCode() {
        int result = hashCode;
        // A null list hashes to 1 so the cache never holds the marker 0; with a non-null list
        // whose hash is 0, the hash is recomputed on every call.
        return (result == 0) ? hashCode = (list != null ? list.hashCode() : 1) : result;
    }

    public static final class Builder extends Message.Builder<MStoreServicesList> {

		private static final long serialVersionUID = 1L;
		
		public List<MStoreServices> list;

        public Builder() {
        }

        public Builder(MStoreServicesList message) {
            super(message);
            if (message == null) return;
            this.list = copyOf(message.list);
        }

        @Override
        public MStoreServicesList build() {
            return new MStoreServicesList(this);
        }
    }
}
