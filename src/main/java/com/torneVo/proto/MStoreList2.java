/*
 * Defines a Wire protobuf message that wraps a repeated list of MStore2 store messages under tag
 * 1. It follows the same pattern as MStore2: direct constructors or a Builder whose build goes
 * through a private constructor, plus list-based equals and a cached hashCode.
 */
package com.torneVo.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MStoreList2 extends Message {

    private static final long serialVersionUID = 1L;

    public static final List<MStore2> DEFAULT_LIST = immutableCopyOf( null );
    @ProtoField(tag = 1, messageType = MStore2.class, label = Message.Label.REPEATED)
    public List<MStore2> list;

    public MStoreList2() {
        list = MStoreList2.immutableCopyOf( null );
    }

    public MStoreList2( List<MStore2> list ) {
        super();
        this.list = MStoreList2.immutableCopyOf( list );
    }

    private MStoreList2( Builder builder ) {
        this( builder.list );
        setBuilder( builder );
    }

    @Override
    public boolean equals( Object obj ) {
        if (obj == this) return true;
        if (!( obj instanceof MStoreList2 )) return false;
        MStoreList2 o = (MStoreList2) obj;
        // Compares the two lists with List equality, so element order matters.
        return equals( list, o.list );
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list hashes to 1, the same as an empty List; either way the value is stored
            // in the inherited cache field, and a 0 result is recomputed on later calls.
            result = list != null ? list.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<MStoreList2> {

        private static final long serialVersionUID = 1L;

        public List<MStore2> list;

        public Builder() {
        }

        public Builder( MStoreList2 message ) {
            super( message );
            if (message != null) {
                // A null message leaves list null, and build then passes that null through
                // immutableCopyOf.
                this.list = MStoreList2.copyOf( message.list );
            }
        }

        @Override
        public MStoreList2 build() {
            return new MStoreList2( this );
        }
    }

}
