/*
 * Holds a promoter record as a Wire protobuf message with seven optional fields, tagged 1 to 7. It
 * is made either through the public constructor or through the nested Builder. The Builder mirrors
 * every field and can start from an existing message; its build passes itself to the private
 * constructor. Equality and the cached hash cover all seven fields.
 */
package com.galtelix.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 推广者对象
 */
public final class MPromoterInfo extends Message {

    /**
     * These defaults are never assigned to the fields, and an unset field stays null, so code
     * reading a field must fall back to the matching constant itself.
     */
    public static final Integer DEFAULT_ISPROMOTER = 0;
    public static final String DEFAULT_PROMOTERID = "";
    public static final Integer DEFAULT_USERCOUNT = 0;
    public static final Integer DEFAULT_STORECOUNT = 0;
    public static final String DEFAULT_PROMOTERINTRO = "";
    public static final String DEFAULT_QRCODE = "";
    public static final String DEFAULT_PAYMENT = "";
    private static final long serialVersionUID = 1L;
    /**
     * 是否是已经是推荐人
     */
    @ProtoField(tag = 1, type = Datatype.INT32)
    public Integer isPromoter;
    /**
     * 推广者ID
     */
    @ProtoField(tag = 2, type = Datatype.STRING)
    public String promoterId;
    /**
     * 推广用户数
     */
    @ProtoField(tag = 3, type = Datatype.INT32)
    public Integer userCount;
    /**
     * 推广商家数
     */
    @ProtoField(tag = 4, type = Datatype.INT32)
    public Integer storeCount;
    /**
     * 推广说明
     */
    @ProtoField(tag = 5, type = Datatype.STRING)
    public String promoterIntro;
    /**
     * 推广二维码
     */
    @ProtoField(tag = 6, type = Datatype.STRING)
    public String qrCode;
    /**
     * 付费类型
     */
    @ProtoField(tag = 7, type = Datatype.STRING)
    public String payment;

    private MPromoterInfo(Builder builder) {
        // Delegates to the field constructor first, because this(...) has to be the opening
        // statement; only after that is the builder handed to the base.
        this(builder.isPromoter, builder.promoterId, builder.userCount, builder.storeCount, builder.promoterIntro, builder.qrCode, builder.payment);
        setBuilder(builder);
    }

    public MPromoterInfo(Integer isPromoter, String promoterId, Integer userCount, Integer storeCount, String promoterIntro, String qrCode, String payment) {
        this.isPromoter = isPromoter;
        this.promoterId = promoterId;
        this.userCount = userCount;
        this.storeCount = storeCount;
        this.promoterIntro = promoterIntro;
        this.qrCode = qrCode;
        this.payment = payment;
    }

    public MPromoterInfo() {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MPromoterInfo)) return false;
        MPromoterInfo other = (MPromoterInfo) o;
        // instanceof is enough here because the class is final; the chain uses the inherited
        // two-argument helper and stops at the first field that differs.
        return equals(isPromoter, other.isPromoter)
                && equals(promoterId, other.promoterId)
                && equals(userCount, other.userCount)
                && equals(storeCount, other.storeCount)
                && equals(promoterIntro, other.promoterIntro)
                && equals(qrCode, other.qrCode)
                && equals(payment, other.payment);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field, where 0 also means "not computed yet", so a
        // result of 0, as when every field is null, is worked out again on each call.
        int result = hashCode;
        if (result == 0) {
            result = isPromoter != null ? isPromoter.hashCode() : 0;
            // Each step multiplies by 37 in wrapping int arithmetic; with only isPromoter = 1 set,
            // the result is 37 to the sixth, 2565726409, which wraps to -1729240887.
            result = result * 37 + (promoterId != null ? promoterId.hashCode() : 0);
            result = result * 37 + (userCount != null ? userCount.hashCode() : 0);
            result = result * 37 + (storeCount != null ? storeCount.hashCode() : 0);
            result = result * 37 + (promoterIntro != null ? promoterIntro.hashCode() : 0);
            result = result * 37 + (qrCode != null ? qrCode.hashCode() : 0);
            result = result * 37 + (payment != null ? payment.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<MPromoterInfo> {

        private static final long serialVersionUID = 1L;
        public Integer isPromoter;
        public String promoterId;
        public Integer userCount;
        public Integer storeCount;
        public String promoterIntro;
        public String qrCode;
        public String payment;

        public Builder() {
            super();
        }

        public Builder(MPromoterInfo message) {
            super(message);
            // A null message leaves an empty builder; otherwise the fields are copied as
            // references, which are all immutable Integer and String values.
            if (message == null) return;
            isPromoter = message.isPromoter;
            promoterId = message.promoterId;
            userCount = message.userCount;
            storeCount = message.storeCount;
            promoterIntro = message.promoterIntro;
            qrCode = message.qrCode;
            payment = message.payment;
        }

        @Override
        public MPromoterInfo build() {
            return new MPromoterInfo(this);
        }
    }

}
