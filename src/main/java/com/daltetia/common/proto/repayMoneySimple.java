/*
 * Records one repayment as a protobuf message of two required text fields: the actual repayment
 * date under tag 1 and the amount under tag 2. Builder.build() checks both fields before
 * constructing through the private constructor, while the public two-argument constructor stores
 * whatever it is given. equals and hashCode use both fields, and the hash is cached in the
 * inherited hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 已还款信息
 */
public final class repayMoneySimple extends Message {

    private static final long serialVersionUID = 1L;
    public static final String DEFAULT_REALITYREPAYTIME = "";
    public static final String DEFAULT_REPAYMONEY = "";

    // *实际还款日期
    @ProtoField(tag = 1, label = Message.Label.REQUIRED, type = Message.Datatype.STRING)
    public String realityRepayTime;
    // *实际还款金额
    @ProtoField(tag = 2, label = Message.Label.REQUIRED, type = Message.Datatype.STRING)
    public String repayMoney;

    /**
     * The date comes first and the amount second. Both are String, so swapping them at a call site
     * still compiles.
     */
    public repayMoneySimple(String realityRepayTime, String repayMoney) {
        this.realityRepayTime = realityRepayTime;
        this.repayMoney = repayMoney;
    }

    public repayMoneySimple() {
    }

    private repayMoneySimple(Builder builder) {
        this(builder.realityRepayTime, builder.repayMoney);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof repayMoneySimple)) {
            return false;
        }
        repayMoneySimple o = (repayMoneySimple) other;
        return equals(realityRepayTime, o.realityRepayTime) && equals(repayMoney, o.repayMoney);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = realityRepayTime != null ? realityRepayTime.hashCode() : 0;
            // For example, "a" and "b" give 97 * 37 + 98 = 3687. That value is non-zero, so it
            // stays cached.
            result = result * 37 + (repayMoney != null ? repayMoney.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<repayMoneySimple> {
        private static final long serialVersionUID = 1L;

        public String realityRepayTime;
        public String repayMoney;

        public Builder() {
        }

        public Builder(repayMoneySimple message) {
            super(message);
            if (message == null) return;
            realityRepayTime = message.realityRepayTime;
            repayMoney = message.repayMoney;
        }

        @Override
        public repayMoneySimple build() {
            // Both fields are labelled REQUIRED, so this check covers each of them before the
            // message is made.
            checkRequiredFields();
            return new repayMoneySimple(this);
        }
    }
}
