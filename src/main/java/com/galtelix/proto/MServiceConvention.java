/*
 * Carries one order's service arrangement as a Wire protobuf message: the chosen service and
 * store, how it is delivered and paid, what the screen should show, and the state of any return or
 * refund request. All seventeen fields are optional and are tagged 1 to 17 in declaration order.
 * Values enter through the seventeen-argument constructor or through the nested Builder, whose
 * build passes through the private constructor. equals and the cached hashCode walk the same
 * seventeen fields in the same order.
 */
package com.galtelix.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 服务预约/选择内客
 */
public final class MServiceConvention extends Message {

    /**
     * 订单ID
     */
    public static final String DEFAULT_ORDERID = "";
    /**
     * Like every DEFAULT_ constant here, this is only a published default, and the matching field
     * starts as null, so code that needs a state of 0 or a payCate of 0 must apply the constant
     * itself.
     */
    public static final String DEFAULT_CODE = "";
    /**
     * 服务ID
     */
    public static final String DEFAULT_SERVICEID = "";
    /**
     * 服务状态 -1:未选择服务方式 0:快递 1：送货上门 2：自提
     */
    public static final Integer DEFAULT_STATE = 0;
    /**
     * img
     */
    public static final String DEFAULT_IMG = "";
    /**
     * 服务名称
     */
    public static final String DEFAULT_SERVICENAME = "";

    /**
     * Prices and the deposit are carried as strings, so any arithmetic on them needs parsing by
     * the caller.
     */
    public static final String DEFAULT_SERVICEPRICE = "";
    /**
     * 定金
     */
    public static final String DEFAULT_DEPOSIT = "";
    /**
     * 服务方式 0: 服务站 1:服务人员  通过该参数判断按钮状态
     */
    public static final Integer DEFAULT_MODEL = 0;
    /**
     * 按钮显示 0: 选取服务商和服务方式按钮 1：完成订单按钮
     */
    public static final Integer DEFAULT_SHOWBTN = 0;
    /**
     * 付款类型 0：全款 1：定金1/2
     */
    public static final Integer DEFAULT_PAYCATE = 0;
    /**
     * 选中的service storeID
     */
    public static final String DEFAULT_STOREID = "";
    /**
     * 时间 yyyy-MM-dd
     */
    public static final String DEFAULT_BACKTIME = "";
    /**
     * 退换货映射
     */
    public static final String DEFAULT_BACKREASON = "";
    /**
     * 是否同意退款  0：待审核 1：同意 2：拒绝
     */
    public static final Integer DEFAULT_BACKSTATE = 0;
    /**
     * 拒绝理由
     */
    public static final String DEFAULT_REFUSEREASON = "";

    /**
     * 是否未支付 1：一直删除不了
     */
    public static final Integer DEFAULT_ISCANDEL = 0;
    private static final long serialVersionUID = 1L;
    /**
     * Tags run in declaration order from 1 to 17; in encoded form the tag, not the field name,
     * identifies a field, so tags must stay fixed if fields are renamed or reordered.
     */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public String orderId;
    @ProtoField(tag = 2, type = Datatype.STRING)
    public String code;
    /**
     * 服务ID
     */
    @ProtoField(tag = 3, type = Datatype.STRING)
    public String serviceId;
    /**
     * 服务状态 -1:未选择服务方式 0:快递 1：送货上门 2：自提
     */
    @ProtoField(tag = 4, type = Datatype.INT32)
    public Integer state;
    /**
     * img
     */
    @ProtoField(tag = 5, type = Datatype.STRING)
    public String img;
    /**
     * 服务名称
     */
    @ProtoField(tag = 6, type = Datatype.STRING)
    public String serviceName;
    /**
     * 现价
     */
    @ProtoField(tag = 7, type = Datatype.STRING)
    public String servicePrice;
    /**
     * 定金
     */
    @ProtoField(tag = 8, type = Datatype.STRING)
    public String deposit;
    /**
     * 服务方式 0: 服务站 1:服务人员  通过该参数判断按钮状态
     */
    @ProtoField(tag = 9, type = Datatype.INT32)
    public Integer model;
    /**
     * 按钮显示 0: 选取服务商和服务方式按钮 1：完成订单按钮
     */
    @ProtoField(tag = 10, type = Datatype.INT32)
    public Integer showBtn;
    /**
     * 付款类型 0：全款 1：定金1/2
     */
    @ProtoField(tag = 11, type = Datatype.INT32)
    public Integer payCate;
    /**
     * 选中的service storeID
     */
    @ProtoField(tag = 12, type = Datatype.STRING)
    public String storeId;
    /**
     * 时间 yyyy-MM-dd
     */
    @ProtoField(tag = 13, type = Datatype.STRING)
    public String backTime;
    /**
     * 退换货映射
     */
    @ProtoField(tag = 14, type = Datatype.STRING)
    public String backReason;
    /**
     * 是否同意退款  0：待审核 1：同意 2：拒绝
     */
    @ProtoField(tag = 15, type = Datatype.INT32)
    public Integer backState;
    /**
     * 拒绝理由
     */
    @ProtoField(tag = 16, type = Datatype.STRING)
    public String refuseReason;

    /**
     * 是否未支付 1：一直删除不了
     */
    @ProtoField(tag = 17, type = Datatype.INT32)
    public Integer isCanDel;


    private MServiceConvention(Builder builder) {
        // Argument order must match the public constructor exactly; many neighbours share a type,
        // such as servicePrice and deposit or model, showBtn and payCate, so a swap still compiles
        // and silently moves values.
        this(builder.orderId, builder.code, builder.serviceId,
                builder.state, builder.img, builder.serviceName, builder.servicePrice, builder.deposit,
                builder.model, builder.showBtn, builder.payCate, builder.storeId,
                builder.backTime, builder.backReason, builder.backState, builder.refuseReason, builder.isCanDel);
        // Runs after the field copy because the delegating this(...) call must come first in a
        // constructor.
        setBuilder(builder);
    }

    /**
     * Stores each argument unchanged, nulls included, with no range or format check, so model,
     * showBtn or backState may hold values outside their documented codes and backTime any string.
     */
    public MServiceConvention(String orderId, String code, String serviceId,
                              Integer state, String img, String serviceName, String servicePrice, String deposit,
                              Integer model, Integer showBtn, Integer payCate, String storeId,
                              String backTime, String backReason, Integer backState, String refuseReason, Integer isCanDel) {
        this.orderId = orderId;
        this.code = code;
        this.serviceId = serviceId;
        this.state = state;
        this.img = img;
        this.serviceName = serviceName;
        this.servicePrice = servicePrice;
        this.deposit = deposit;
        this.model = model;
        this.showBtn = showBtn;
        this.payCate = payCate;
        this.storeId = storeId;
        this.backTime = backTime;
        this.backReason = backReason;
        this.backState = backState;
        this.refuseReason = refuseReason;
        this.isCanDel = isCanDel;
    }

    /**
     * Leaves all seventeen fields null, a message with nothing set.
     */
    public MServiceConvention() {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // instanceof is enough because the class is final; the chain below stops at the first
        // field that differs.
        if (!(o instanceof MServiceConvention)) return false;
        MServiceConvention other = (MServiceConvention) o;
        return equals(orderId, other.orderId)
                && equals(code, other.code)
                && equals(serviceId, other.serviceId)
                && equals(state, other.state)
                && equals(img, other.img)
                && equals(serviceName, other.serviceName)
                && equals(servicePrice, other.servicePrice)
                && equals(deposit, other.deposit)
                && equals(model, other.model)
                && equals(showBtn, other.showBtn)
                && equals(payCate, other.payCate)
                && equals(storeId, other.storeId)
                && equals(backTime, other.backTime)
                && equals(backReason, other.backReason)
                && equals(backState, other.backState)
                && equals(refuseReason, other.refuseReason)
                && equals(isCanDel, other.isCanDel);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field; since 0 also means "not computed yet", a
        // message whose fields are all null works it out again on each call.
        int result = hashCode;
        if (result == 0) {
            result = orderId != null ? orderId.hashCode() : 0;
            result = result * 37 + (code != null ? code.hashCode() : 0);
            result = result * 37 + (serviceId != null ? serviceId.hashCode() : 0);
            result = result * 37 + (state != null ? state.hashCode() : 0);
            result = result * 37 + (img != null ? img.hashCode() : 0);
            result = result * 37 + (serviceName != null ? serviceName.hashCode() : 0);
            result = result * 37 + (servicePrice != null ? servicePrice.hashCode() : 0);
            result = result * 37 + (deposit != null ? deposit.hashCode() : 0);
            result = result * 37 + (model != null ? model.hashCode() : 0);
            result = result * 37 + (showBtn != null ? showBtn.hashCode() : 0);
            result = result * 37 + (payCate != null ? payCate.hashCode() : 0);
            result = result * 37 + (storeId != null ? storeId.hashCode() : 0);
            result = result * 37 + (backTime != null ? backTime.hashCode() : 0);
            result = result * 37 + (backReason != null ? backReason.hashCode() : 0);
            result = result * 37 + (backState != null ? backState.hashCode() : 0);
            result = result * 37 + (refuseReason != null ? refuseReason.hashCode() : 0);
            // isCanDel enters last with no multiplier, so isCanDel 0 versus 1 shifts the hash by
            // exactly 1, while orderId, entered first, is multiplied by 37 sixteen times with int
            // wraparound.
            result = result * 37 + (isCanDel != null ? isCanDel.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Mirrors the seventeen fields so a message can be put together one field at a time and then
     * built.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<MServiceConvention> {

        private static final long serialVersionUID = 1L;
        public String orderId;
        public String code;
        public String serviceId;
        public Integer state;
        public String img;
        public String serviceName;
        public String servicePrice;
        public String deposit;
        public Integer model;
        public Integer showBtn;
        public Integer payCate;
        public String storeId;
        public String backTime;
        public String backReason;
        public Integer backState;
        public String refuseReason;
        public Integer isCanDel;

        public Builder() {
            super();
        }

        public Builder(MServiceConvention message) {
            super(message);
            // A null message returns early, leaving every builder field null.
            if (message == null) return;
            // Copies references directly; every field is a String or an Integer, so builder and
            // message share only immutable values.
            this.orderId = message.orderId;
            this.code = message.code;
            this.serviceId = message.serviceId;
            this.state = message.state;
            this.img = message.img;
            this.serviceName = message.serviceName;
            this.servicePrice = message.servicePrice;
            this.deposit = message.deposit;
            this.model = message.model;
            this.showBtn = message.showBtn;
            this.payCate = message.payCate;
            this.storeId = message.storeId;
            this.backTime = message.backTime;
            this.backReason = message.backReason;
            this.backState = message.backState;
            this.refuseReason = message.refuseReason;
            this.isCanDel = message.isCanDel;
        }

        @Override
        public MServiceConvention build() {
            // Each call creates a new message, and the builder keeps its values and may be reused.
            return new MServiceConvention(this);
        }
    }

}
