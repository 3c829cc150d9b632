/*
 * A Wire protobuf message for one junior member, with an id, name, phone, email and head image. It
 * is built from five values or through its Builder, whose build hands itself to the private
 * constructor, and that constructor copies the fields and calls setBuilder. equals compares all
 * five fields; hashCode combines them with multiplier 37 and caches the result in the inherited
 * hashCode field.
 */
package com.torneVo.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 *下级成员
 */
public final class MFxUser2 extends Message {
    private static final long serialVersionUID = 1L;
/**
 *用户id
 */
    public static final String DEFAULT_ID = "";
    /**
     *用户名称
     */
    public static final String DEFAULT_NAME = "";
    /**
     *手机号
     */
    public static final String DEFAULT_PHONE = "";
    /**
     *email
     */
    public static final String DEFAULT_EMAIL = "";
    /**
     *头像
     */
    public static final String DEFAULT_HEADIMG = "";

    /**
     * Tag 2 is not used by any field here; the tags go 1, 3, 4, 5, 6, and each one must stay fixed
     * so that encoded data still decodes.
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String id;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public String name;

    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public String phone;

    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public String email;

    @ProtoField(tag = 6, type = Message.Datatype.STRING)
    public String headImg;

    public MFxUser2(String id, String name, String phone, String email, String headImg) {
        this.id = id;
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.headImg = headImg;
    }

    private MFxUser2(Builder builder) {
        this(builder.id, builder.name, builder.phone, builder.email, builder.headImg);
        setBuilder(builder);
    }

    public MFxUser2() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof MFxUser2))
            return false;
        MFxUser2 o = (MFxUser2) obj;
        return equals(id, o.id) && equals(name, o.name) && equals(phone, o.phone)
                && equals(email, o.email) && equals(headImg, o.headImg);
    }

    @Override
    public int hashCode() {
        // A cached value of 0 means not yet computed; a message with every field null hashes to 0
        // and so recomputes its hash on every call.
        int result = hashCode;
        if (result != 0)
            return result;
        // For example, id "a" (97) followed by four null fields gives 97 × 37⁴ = 181793617.
        result = id != null ? id.hashCode() : 0;
        result = result * 37 + (name != null ? name.hashCode() : 0);
        result = result * 37 + (phone != null ? phone.hashCode() : 0);
        result = result * 37 + (email != null ? email.hashCode() : 0);
        result = result * 37 + (headImg != null ? headImg.hashCode() : 0);
        hashCode = result;
        return result;
    }

    public static final class Builder extends Message.Builder<MFxUser2> {
        private static final long serialVersionUID = 1L;
        public String id;
        public String name;
        public String phone;
        public String email;
        public String headImg;

        public Builder() {
        }

        /**
         * When message is null, only the base constructor runs and every field stays null.
         */
        public Builder(MFxUser2 message) {
            super(message);
            if (message == null)
                return;
            this.id = message.id;
            this.name = message.name;
            this.phone = message.phone;
            this.email = message.email;
            this.headImg = message.headImg;
        }

        @Override
        public MFxUser2 build() {
            return new MFxUser2(this);
        }
    }
}
