/*
 * Summarises one loan as a protobuf message of nine fields under tags 1 to 9. Five of them are
 * REQUIRED: id, orderCode, loanStatus, num and totalMoney. Money and dates are kept as strings,
 * and the status and vehicle count as int32 values. Messages come from the public constructor,
 * which takes the nine values in tag order, or from Builder, whose build() checks the required
 * fields and then hands the builder to setBuilder through the private constructor. equals compares
 * all nine fields, and hashCode folds them in the same order and caches the result in the
 * inherited hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 车贷信息简要
 */
public final class McarLoanSimple extends Message {
    private static final long serialVersionUID = 1L;
    /**
     * The defaults are an empty string for each text field and 0 for loanStatus and num. The
     * constructors do not apply them, so an unset field stays null.
     */
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_ORDERCODE = "";
    public static final Integer DEFAULT_LOANSTATUS = 0;
    public static final String DEFAULT_TITLE = "";
    public static final String DEFAULT_STORENAME = "";
    public static final String DEFAULT_LOGO = "";
    public static final Integer DEFAULT_NUM = 0;
    public static final String DEFAULT_TOTALMONEY = "";
    public static final String DEFAULT_NEXTREPAYDATE = "";

    // *车贷Id
    @ProtoField(tag = 1, label = Message.Label.REQUIRED, type = Message.Datatype.STRING)
    public String id;
    // *订单号
    @ProtoField(tag = 2, label = Message.Label.REQUIRED, type = Message.Datatype.STRING)
    public String orderCode;
    // *车贷状态
    @ProtoField(tag = 3, label = Message.Label.REQUIRED, type = Message.Datatype.INT32)
    public Integer loanStatus;
    // 车贷标题
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public String title;
    // 车行名
    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public String storeName;
    // Logo
    @ProtoField(tag = 6, type = Message.Datatype.STRING)
    public String logo;
    // *车辆数量
    @ProtoField(tag = 7, label = Message.Label.REQUIRED, type = Message.Datatype.INT32)
    public Integer num;
    // *总额
    @ProtoField(tag = 8, label = Message.Label.REQUIRED, type = Message.Datatype.STRING)
    public String totalMoney;
    // 下次还款日期
    @ProtoField(tag = 9, type = Message.Datatype.STRING)
    public String nextRepayDate;

    /**
     * Arguments bind by position. Adjacent String parameters swapped at a call site, such as title
     * and storeName, still compile but land in the wrong fields.
     */
    public McarLoanSimple(String id,
                          String orderCode,
                          Integer loanStatus,
                          String title,
                          String storeName,
                          String logo,
                          Integer num,
                          String totalMoney,
                          String nextRepayDate) {
        this.id = id;
        this.orderCode = orderCode;
        this.loanStatus = loanStatus;
        this.title = title;
        this.storeName = storeName;
        this.logo = logo;
        this.num = num;
        this.totalMoney = totalMoney;
        this.nextRepayDate = nextRepayDate;
    }

    public McarLoanSimple() {
    }

    private McarLoanSimple(Builder builder) {
        this(builder.id, builder.orderCode, builder.loanStatus, builder.title, builder.storeName, builder.logo,
                builder.num, builder.totalMoney, builder.nextRepayDate);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        // A null argument fails the instanceof test below and returns false.
        if (other == this) return true;
        if (!(other instanceof McarLoanSimple)) {
            return false;
        }
        McarLoanSimple o = (McarLoanSimple) other;
        // The nine pairs are compared through the inherited helper in tag order, and && stops at
        // the first difference.
        return equals(id, o.id) && equals(orderCode, o.orderCode) && equals(loanStatus, o.loanStatus)
                && equals(title, o.title) && equals(storeName, o.storeName) && equals(logo, o.logo)
                && equals(num, o.num) && equals(totalMoney, o.totalMoney) && equals(nextRepayDate, o.nextRepayDate);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Each step multiplies by 37 and adds the next field's hash, or 0 for null. For
            // example, with only nextRepayDate set, every earlier step stays 0 and the result is
            // just that string's hash.
            result = id != null ? id.hashCode() : 0;
            result = result * 37 + (orderCode != null ? orderCode.hashCode() : 0);
            result = result * 37 + (loanStatus != null ? loanStatus.hashCode() : 0);
            result = result * 37 + (title != null ? title.hashCode() : 0);
            result = result * 37 + (storeName != null ? storeName.hashCode() : 0);
            result = result * 37 + (logo != null ? logo.hashCode() : 0);
            result = result * 37 + (num != null ? num.hashCode() : 0);
            result = result * 37 + (totalMoney != null ? totalMoney.hashCode() : 0);
            result = result * 37 + (nextRepayDate != null ? nextRepayDate.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<McarLoanSimple> {
        private static final long serialVersionUID = 1L;

        public String id;
        public String orderCode;
        public Integer loanStatus;
        public String title;
        public String storeName;
        public String logo;
        public Integer num;
        public String totalMoney;
        public String nextRepayDate;

        public Builder() {
        }

        public Builder(McarLoanSimple message) {
            super(message);
            // A null message leaves all nine fields null.
            if (message == null) return;
            id = message.id;
            orderCode = message.orderCode;
            loanStatus = message.loanStatus;
            title = message.title;
            storeName = message.storeName;
            logo = message.logo;
            num = message.num;
            totalMoney = message.totalMoney;
            nextRepayDate = message.nextRepayDate;
        }

        @Override
        public McarLoanSimple build() {
            // The check covers the five REQUIRED fields. Title, storeName, logo and nextRepayDate
            // may stay null.
            checkRequiredFields();
            return new McarLoanSimple(this);
        }
    }
}
