/*
 * Holds one delivery address as a protobuf message with seven optional fields under tags 1 to 7.
 * All of them are text except the int32 isDefault flag. Instances come from the public all-fields
 * constructor or from Builder, whose build() goes through the private constructor so the base
 * class also receives the builder through setBuilder. equals and hashCode cover all seven fields
 * in tag order. hashCode keeps its result in the inherited hashCode field, so the fields must not
 * be changed once it has been called.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 用户地址
 */
public final class MUserAddress extends Message {
    private static final long serialVersionUID = 1L;
    /**
     * The defaults are an empty string for each text field and 0 for isDefault. Neither
     * constructor applies them, so a field that was never set stays null.
     */
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_ADDRESS = "";
    public static final Integer DEFAULT_ISDEFAULT = 0;
    public static final String DEFAULT_PHONE = "";
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_ZIPCODE = "";
    public static final String DEFAULT_AREA = "";

    /**
     * None of the seven tags is labelled REQUIRED, which is why Builder.build() runs no
     * required-field check.
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String id;
    // 收货人地址
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String address;
    // 是否为默认
    @ProtoField(tag = 3, type = Message.Datatype.INT32)
    public Integer isDefault;
    // 电话
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public String phone;
    // 收货人姓名
    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public String name;
    // 邮编
    @ProtoField(tag = 6, type = Message.Datatype.STRING)
    public String zipCode;
    // 收货人所在地区
    @ProtoField(tag = 7, type = Message.Datatype.STRING)
    public String area;

    public MUserAddress(final String id, final String address, final Integer isDefault, final String phone, final String name,
                        final String zipCode, final String area) {
        this.id = id;
        this.address = address;
        this.isDefault = isDefault;
        this.phone = phone;
        this.name = name;
        this.zipCode = zipCode;
        this.area = area;
    }

    public MUserAddress() {
    }

    private MUserAddress(final Builder builder) {
        this(builder.id, builder.address, builder.isDefault, builder.phone, builder.name, builder.zipCode, builder.area);
        setBuilder(builder);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here.
        if (!(obj instanceof MUserAddress)) {
            return false;
        }
        final MUserAddress other = (MUserAddress) obj;
        // Field pairs are compared through the inherited two-argument equals helper in tag order,
        // and && stops at the first pair that differs.
        return equals(id, other.id) && equals(address, other.address) && equals(isDefault, other.isDefault)
                && equals(phone, other.phone) && equals(name, other.name) && equals(zipCode, other.zipCode)
                && equals(area, other.area);
    }

    @Override
    public int hashCode() {
        // A cached 0 means the hash has not been computed yet. A null field adds 0 at its step, so
        // an address with every field null hashes to 0 and is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = id != null ? id.hashCode() : 0;
            result = result * 37 + (address != null ? address.hashCode() : 0);
            result = result * 37 + (isDefault != null ? isDefault.hashCode() : 0);
            result = result * 37 + (phone != null ? phone.hashCode() : 0);
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (zipCode != null ? zipCode.hashCode() : 0);
            result = result * 37 + (area != null ? area.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MUserAddress> {

        private static final long serialVersionUID = 1L;

        public String id;
        public String address;
        public Integer isDefault;
        public String phone;
        public String name;
        public String zipCode;
        public String area;

        public Builder() {
        }

        /**
         * A null message returns early and leaves every field null; otherwise the seven references
         * are taken over as they are.
         */
        public Builder(final MUserAddress message) {
            super(message);
            if (message == null) {
                return;
            }
            id = message.id;
            address = message.address;
            isDefault = message.isDefault;
            phone = message.phone;
            name = message.name;
            zipCode = message.zipCode;
            area = message.area;
        }

        @Override
        public MUserAddress build() {
            return new MUserAddress(this);
        }
    }
}
