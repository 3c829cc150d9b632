/*
 * Wraps a repeated list of MUserAddress messages under tag 1 as one protobuf message, made from a
 * list or through Builder. The public constructor and the field initializer both pass their list
 * through immutableCopyOf, and equals and hashCode depend on that single list.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * 地址列表
 */
public final class MUserAddressList extends Message {
    private static final long serialVersionUID = 1L;
    public static final List<MUserAddress> DEFAULT_ADDRESS = immutableCopyOf(null);

    // 地址
    @ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MUserAddress.class)
    public List<MUserAddress> address = immutableCopyOf(null);

    public MUserAddressList() {
    }

    public MUserAddressList(final List<MUserAddress> address) {
        this.address = immutableCopyOf(address);
    }

    private MUserAddressList(final Builder builder) {
        this(builder.address);
        setBuilder(builder);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MUserAddressList)) {
            return false;
        }
        // Equality rests only on the two address lists, compared through the inherited equals
        // helper.
        return equals(address, ((MUserAddressList) obj).address);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list hashes to 1, and by the java.util.List contract an empty list also
            // hashes to 1, so both give the same value. Because 1 is not 0, that value stays
            // cached after the first call.
            result = address != null ? address.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MUserAddressList> {

        private static final long serialVersionUID = 1L;

        public List<MUserAddress> address;

        public Builder() {
        }

        public Builder(final MUserAddressList message) {
            super(message);
            if (message == null) {
                return;
            }
            address = copyOf(message.address);
        }

        @Override
        public MUserAddressList build() {
            return new MUserAddressList(this);
        }
    }
}
