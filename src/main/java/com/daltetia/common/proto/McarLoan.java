/*
 * Describes one loan as a protobuf message. It holds a required McarLoanSimple summary under tag
 * 1, three optional text fields under tags 2 to 4, and a repeated list of repayMoneySimple records
 * under tag 13. Builder.build() checks the required field before it constructs the message. The
 * constructor passes the list through immutableCopyOf, and equals and hashCode cover all five
 * fields in the same order.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * 车贷信息
 */
public final class McarLoan extends Message {

    private static final long serialVersionUID = 1L;
    /**
     * The three text fields default to empty strings. The repayment-log default, like the field
     * initializer, comes from immutableCopyOf(null).
     */
    public static final String DEFAULT_PERIODSMONEY = "";
    public static final String DEFAULT_REPAYNUM = "";
    public static final String DEFAULT_PERIODSNUM = "";
    public static final List<repayMoneySimple> DEFAULT_REPAYMONEYLOG = immutableCopyOf(null);

    // 基本信息
    @ProtoField(tag = 1, label = Message.Label.REQUIRED)
    public McarLoanSimple carLoanSimpleInfo;
    // 每期还款金额
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String periodsMoney;
    /**
     * Tags 3 and 4 hold repayNum and periodsNum as plain text, with no parsing or checks in this
     * class.
     */
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public String repayNum;
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public String periodsNum;
    // 已还款信息列表
    @ProtoField(tag = 13, label = Message.Label.REPEATED, messageType = repayMoneySimple.class)
    public List<repayMoneySimple> repayMoneyLog = immutableCopyOf(null);

    public McarLoan() {
    }

    public McarLoan(final McarLoanSimple carLoanSimpleInfo, final String periodsMoney,
                    final String repayNum, final String periodsNum, final List<repayMoneySimple> repayMoneyLog) {
        this.carLoanSimpleInfo = carLoanSimpleInfo;
        this.periodsMoney = periodsMoney;
        this.repayNum = repayNum;
        this.periodsNum = periodsNum;
        // Only the list passes through immutableCopyOf; the summary message and the strings are
        // stored as given.
        this.repayMoneyLog = immutableCopyOf(repayMoneyLog);
    }

    private McarLoan(final Builder builder) {
        this(builder.carLoanSimpleInfo, builder.periodsMoney, builder.repayNum, builder.periodsNum, builder.repayMoneyLog);
        setBuilder(builder);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof McarLoan)) {
            return false;
        }
        final McarLoan other = (McarLoan) obj;
        return equals(carLoanSimpleInfo, other.carLoanSimpleInfo) && equals(periodsMoney, other.periodsMoney)
                && equals(repayNum, other.repayNum) && equals(periodsNum, other.periodsNum)
                && equals(repayMoneyLog, other.repayMoneyLog);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = carLoanSimpleInfo != null ? carLoanSimpleInfo.hashCode() : 0;
            result = result * 37 + (periodsMoney != null ? periodsMoney.hashCode() : 0);
            result = result * 37 + (repayNum != null ? repayNum.hashCode() : 0);
            result = result * 37 + (periodsNum != null ? periodsNum.hashCode() : 0);
            // Unlike the other fields, a null log adds 1 rather than 0. With every field null, the
            // four earlier steps stay 0 and the result is 0 * 37 + 1 = 1, which is then cached.
            result = result * 37 + (repayMoneyLog != null ? repayMoneyLog.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<McarLoan> {

        private static final long serialVersionUID = 1L;

        public McarLoanSimple carLoanSimpleInfo;
        public String periodsMoney;
        public String repayNum;
        public String periodsNum;
        public List<repayMoneySimple> repayMoneyLog;

        public Builder() {
        }

        public Builder(final McarLoan message) {
            super(message);
            if (message == null) {
                return;
            }
            carLoanSimpleInfo = message.carLoanSimpleInfo;
            periodsMoney = message.periodsMoney;
            repayNum = message.repayNum;
            periodsNum = message.periodsNum;
            // The log goes through copyOf, while the other four fields are taken over as
            // references.
            repayMoneyLog = copyOf(message.repayMoneyLog);
        }

        @Override
        public McarLoan build() {
            // checkRequiredFields runs before construction because carLoanSimpleInfo is labelled
            // REQUIRED, the only such field in this message.
            checkRequiredFields();
            return new McarLoan(this);
        }
    }
}
