/*
 * Defines an order as a Wire protocol-buffer message with 27 tagged fields: order number, status,
 * address, courier info, goods lines, amounts, store, payment, refund data and buyer phone. A
 * message gets its values from the positional constructor or from the nested Builder, whose
 * build() passes every builder field into that constructor and then hands the builder to the base
 * class. equals compares all 27 fields, and hashCode folds the same fields in the same order and
 * caches the result in the inherited hashCode field. The goods list is the only repeated field. It
 * is wrapped by immutableCopyOf when a message is constructed, and Builder(MOrder) copies it back
 * out with copyOf.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * 订单信息
 */
public final class MOrder extends Message {

    /**
     * Fixed serial version, so serialized instances stay compatible as long as this value is
     * unchanged; the nested Builder declares its own.
     */
    private static final long serialVersionUID = 1L;

    /**
     * There is one DEFAULT_ constant, named after its field in upper case, for every field except
     * the two message-typed ones, address and press: empty string for text, zero for numbers. The
     * instance fields are not initialised from them, so a field that is never set reads null
     * rather than its default.
     */
    public static final String DEFAULT_ID = "";
    public static final Integer DEFAULT_STATE = Integer.valueOf(0);
    /**
     * Built by the same immutableCopyOf(null) call as the detail field's initialiser.
     */
    public static final List<MOrderGoods> DEFAULT_DETAIL = immutableCopyOf(null);
    public static final String DEFAULT_PRICE = "";
    public static final Integer DEFAULT_TOTAL = Integer.valueOf(0);
    public static final String DEFAULT_EXPRESSPRICE = "";
    public static final String DEFAULT_STORENAME = "";
    public static final String DEFAULT_STOREID = "";
    public static final String DEFAULT_CODE = "";
    public static final String DEFAULT_PAYCODE = "";
    public static final String DEFAULT_TIME = "";
    public static final Integer DEFAULT_PAYTYPE = Integer.valueOf(0);
    public static final String DEFAULT_COUPONINFO = "";
    public static final String DEFAULT_EXPRESSTIME = "";
    public static final String DEFAULT_INFO = "";
    public static final String DEFAULT_STOREIMG = "";
    public static final String DEFAULT_BACKREASON = "";
    public static final String DEFAULT_BACKTIME = "";
    public static final Integer DEFAULT_TYPE = Integer.valueOf(0);
    public static final String DEFAULT_REFUSEREASON = "";
    public static final Integer DEFAULT_PAYCATE = Integer.valueOf(0);
    public static final String DEFAULT_PRESENTCREDIT = "";
    public static final Integer DEFAULT_ISDISCOUNTPAY = Integer.valueOf(0);

    /**
     * The default refund state is 0, the first code listed on backState.
     */
    public static final Integer DEFAULT_BACKSTATE = Integer.valueOf(0);

    public static final String DEFAULT_BUYERPHONE = "";
    /**
     * id 订单号
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String id;
    /**
     * state 订单状态
     */
    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public Integer state;
    /**
     * address 地址
     */
    @ProtoField(tag = 3)
    public MUserAddress address;
    /**
     * press 快递信息
     */
    @ProtoField(tag = 4)
    public MExpress press;
    /**
     * detail 商品列表
     */
    @ProtoField(tag = 5, label = Message.Label.REPEATED, messageType = MOrderGoods.class)
    public List<MOrderGoods> detail = immutableCopyOf(null);
    /**
     * price 总金额
     */
    @ProtoField(tag = 6, type = Message.Datatype.STRING)
    public String price;
    /**
     * total 总积分
     */
    @ProtoField(tag = 7, type = Message.Datatype.INT32)
    public Integer total;
    /**
     * expressPrice 快递费
     */
    @ProtoField(tag = 8, type = Message.Datatype.STRING)
    public String expressPrice;
    /**
     * storeName 商家名称
     */
    @ProtoField(tag = 9, type = Message.Datatype.STRING)
    public String storeName;
    /**
     * storeId 商家id
     */
    @ProtoField(tag = 10, type = Message.Datatype.STRING)
    public String storeId;
    /**
     * code 取货二维码
     */
    @ProtoField(tag = 11, type = Message.Datatype.STRING)
    public String code;
    /**
     * payCode 支付二维码
     */
    @ProtoField(tag = 12, type = Message.Datatype.STRING)
    public String payCode;
    /**
     * time 下单时间
     */
    @ProtoField(tag = 13, type = Message.Datatype.STRING)
    public String time;
    /**
     * payType 支付方式
     */
    @ProtoField(tag = 14, type = Message.Datatype.INT32)
    public Integer payType;
    /**
     * couponInfo 优惠券信息
     */
    @ProtoField(tag = 15, type = Message.Datatype.STRING)
    public String couponInfo;
    /**
     * 预计送货时间
     */
    @ProtoField(tag = 16, type = Message.Datatype.STRING)
    public String expressTime;
    /**
     * 订单说明
     */
    @ProtoField(tag = 17, type = Message.Datatype.STRING)
    public String info;
    /**
     * 配送门店图片
     */
    @ProtoField(tag = 18, type = Message.Datatype.STRING)
    public String storeImg;

    /**
     * 取消或退款原因
     */
    @ProtoField(tag = 19, type = Message.Datatype.STRING)
    public String backReason;
    /**
     * 取消或退款时间
     */
    @ProtoField(tag = 20, type = Message.Datatype.STRING)
    public String backTime;
    /**
     * type 1.周期购买 2.最适合自己的产品是我的计划 3.其余的
     */
    @ProtoField(tag = 21, type = Message.Datatype.INT32)
    public Integer type;

    /**
     * 拒绝原因
     */
    @ProtoField(tag = 22, type = Message.Datatype.STRING)
    public String refuseReason;
    /**
     * payCate 1线上支付 2线下支付
     */
    @ProtoField(tag = 23, type = Message.Datatype.INT32)
    public Integer payCate;

    /**
     * presentCredit 收到的礼物积分
     */
    @ProtoField(tag = 24, type = Message.Datatype.STRING)
    public String presentCredit;

    /**
     * 是否可以优惠买单 0否 1是
     */
    @ProtoField(tag = 25, type = Message.Datatype.INT32)
    public Integer isDiscountPay;

    /**
     * 前台退款状态
     * 0未申请退款；
     * 1申请退款；
     * 2拒绝退款；
     * 3取消退款；
     * 4退款审核中；
     * 5退款已发起；
     * 6退款成功；
     * 7退款失败
     */
    @ProtoField(tag = 26, type = Message.Datatype.INT32)
    public Integer backState;

    /**
     * 买家电话
     */
    @ProtoField(tag = 27, type = Message.Datatype.STRING)
    public String buyerPhone;


    /**
     * Leaves every field null except detail, which keeps its initialiser value; the fields are
     * public, so they can be assigned afterwards, but only before hashCode is first called,
     * because the hash is cached.
     */
    public MOrder() {
    }

    /**
     * Parameters follow tag order 1 to 27 and callers pass every field positionally, null for any
     * they do not set; each value is stored as given except detail, which goes through
     * immutableCopyOf just as the field initialiser does.
     */
    public MOrder(String id, Integer state, MUserAddress address, MExpress press, List<MOrderGoods> detail, String price, Integer total, String expressPrice, String storeName, String storeId, String code, String payCode, String time, Integer payType, String couponInfo, String expressTime, String info, String storeImg, String backReason, String backTime, Integer type, String refuseReason, Integer payCate, String presentCredit, Integer isDiscountPay, Integer backState, String buyerPhone) {
        this.id = id;
        this.state = state;
        this.address = address;
        this.press = press;
        this.detail = immutableCopyOf(detail);
        this.price = price;
        this.total = total;
        this.expressPrice = expressPrice;
        this.storeName = storeName;
        this.storeId = storeId;
        this.code = code;
        this.payCode = payCode;
        this.time = time;
        this.payType = payType;
        this.couponInfo = couponInfo;
        this.expressTime = expressTime;
        this.info = info;
        this.storeImg = storeImg;
        this.backReason = backReason;
        this.backTime = backTime;
        this.type = type;
        this.refuseReason = refuseReason;
        this.payCate = payCate;
        this.presentCredit = presentCredit;
        this.isDiscountPay = isDiscountPay;
        this.backState = backState;
        this.buyerPhone = buyerPhone;
    }

    /**
     * Private, so build() is its only caller. The public constructor assigns all fields, detail
     * included, before setBuilder gives the base Message the builder.
     */
    private MOrder(Builder builder) {
        // Argument order must match the public constructor's parameter order exactly: many
        // neighbouring parameters are Strings or Integers, so swapping two of them would compile
        // without error.
        this(builder.id, builder.state, builder.address, builder.press, builder.detail, builder.price, builder.total, builder.expressPrice, builder.storeName, builder.storeId, builder.code, builder.payCode, builder.time, builder.payType, builder.couponInfo, builder.expressTime, builder.info, builder.storeImg, builder.backReason, builder.backTime, builder.type, builder.refuseReason, builder.payCate, builder.presentCredit, builder.isDiscountPay, builder.backState, builder.buyerPhone);
        setBuilder(builder);
    }

    /**
     * Two orders are equal when each of the 27 fields matches under the inherited two-argument
     * equals helper; the identity check returns early, and the instanceof test also rejects null.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof MOrder))
            return false;
        MOrder o = (MOrder) obj;
        // Every field that hashCode folds in must also be compared here, or two orders that count
        // as equal could get different hashes.
        return equals(id, o.id) && equals(state, o.state) && equals(address, o.address) && equals(press, o.press) && equals(detail, o.detail) && equals(price, o.price) && equals(total, o.total) && equals(expressPrice, o.expressPrice) && equals(storeName, o.storeName) && equals(storeId, o.storeId) && equals(code, o.code) && equals(payCode, o.payCode) && equals(time, o.time) && equals(payType, o.payType) && equals(couponInfo, o.couponInfo) && equals(expressTime, o.expressTime) && equals(info, o.info) && equals(storeImg, o.storeImg) && equals(backReason, o.backReason) && equals(backTime, o.backTime) && equals(type, o.type) && equals(refuseReason, o.refuseReason) && equals(payCate, o.payCate) && equals(presentCredit, o.presentCredit) && equals(isDiscountPay, o.isDiscountPay) && equals(backState, o.backState) && equals(buyerPhone, o.buyerPhone);
    }

    /**
     * Computes a polynomial hash with base 37 over the fields in tag order and keeps it in the
     * inherited hashCode field.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero doubles as the not-yet-computed marker, so an order whose fields happen to hash to
        // exactly 0 is recomputed on every call, with the same result each time.
        if (result == 0) {
            // A null field adds 0. With only state = 2 set: id gives 0, state gives 0*37 + 2 = 2,
            // a null address gives 2*37 = 74, a null press gives 74*37 = 2738, and so on, with int
            // overflow wrapping silently.
            result = id != null ? id.hashCode() : 0;
            result = result * 37 + (state != null ? state.hashCode() : 0);
            result = result * 37 + (address != null ? address.hashCode() : 0);
            result = result * 37 + (press != null ? press.hashCode() : 0);
            // A null detail adds 1, the same value java.util.List.hashCode gives for an empty
            // list, so a null list and an empty list hash alike.
            result = result * 37 + (detail != null ? detail.hashCode() : 1);
            result = result * 37 + (price != null ? price.hashCode() : 0);
            result = result * 37 + (total != null ? total.hashCode() : 0);
            result = result * 37 + (expressPrice != null ? expressPrice.hashCode() : 0);
            result = result * 37 + (storeName != null ? storeName.hashCode() : 0);
            result = result * 37 + (storeId != null ? storeId.hashCode() : 0);
            result = result * 37 + (code != null ? code.hashCode() : 0);
            result = result * 37 + (payCode != null ? payCode.hashCode() : 0);
            result = result * 37 + (time != null ? time.hashCode() : 0);
            result = result * 37 + (payType != null ? payType.hashCode() : 0);
            result = result * 37 + (couponInfo != null ? couponInfo.hashCode() : 0);
            result = result * 37 + (expressTime != null ? expressTime.hashCode() : 0);
            result = result * 37 + (info != null ? info.hashCode() : 0);
            result = result * 37 + (storeImg != null ? storeImg.hashCode() : 0);
            result = result * 37 + (backReason != null ? backReason.hashCode() : 0);
            result = result * 37 + (backTime != null ? backTime.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (refuseReason != null ? refuseReason.hashCode() : 0);
            result = result * 37 + (payCate != null ? payCate.hashCode() : 0);
            result = result * 37 + (presentCredit != null ? presentCredit.hashCode() : 0);
            result = result * 37 + (isDiscountPay != null ? isDiscountPay.hashCode() : 0);
            result = result * 37 + (backState != null ? backState.hashCode() : 0);
	        result = result * 37 + (buyerPhone != null ? buyerPhone.hashCode() : 0);
            // Cached only once every field has been folded in; fields changed after this point are
            // not reflected in later calls.
            hashCode = result;
        }
        return result;
    }

    /**
     * Mutable staging object for an MOrder: set its public fields in any order, then call build().
     * A field that is never set stays null, and an unset detail reaches immutableCopyOf as null.
     */
    public static final class Builder extends Message.Builder<MOrder> {

        private static final long serialVersionUID = 1L;

        /**
         * One public field per message field, with the same name and type; none has an
         * initialiser, so detail starts null here, unlike on the message.
         */
        public String id;
        public Integer state;
        public MUserAddress address;
        public MExpress press;
        public List<MOrderGoods> detail;
        public String price;
        public Integer total;
        public String expressPrice;
        public String storeName;
        public String storeId;
        public String code;
        public String payCode;
        public String time;
        public Integer payType;
        public String couponInfo;
        public String expressTime;
        public String info;
        public String storeImg;
        public String backReason;
        public String backTime;
        public Integer type;
        public String refuseReason;
        public Integer payCate;
        public String presentCredit;
        public Integer isDiscountPay;
        public Integer backState;
	    public String buyerPhone;
        public Builder() {
        }

        /**
         * Prefills a builder from an existing order so it can be modified: the base constructor
         * receives the message first, and a null message returns right after that, leaving every
         * field of this builder null.
         */
        public Builder(MOrder message) {
            super(message);
            if (message == null)
                return;
            this.id = message.id;
            this.state = message.state;
            this.address = message.address;
            this.press = message.press;
            // Only the list goes through copyOf; the other values are plain reference assignments,
            // so address and press objects are shared between the message and this builder.
            this.detail = copyOf(message.detail);
            this.price = message.price;
            this.total = message.total;
            this.expressPrice = message.expressPrice;
            this.storeName = message.storeName;
            this.storeId = message.storeId;
            this.code = message.code;
            this.payCode = message.payCode;
            this.time = message.time;
            this.payType = message.payType;
            this.couponInfo = message.couponInfo;
            this.expressTime = message.expressTime;
            this.info = message.info;
            this.storeImg = message.storeImg;
            this.backReason = message.backReason;
            this.backTime = message.backTime;
            this.type = message.type;
            this.refuseReason = message.refuseReason;
            this.payCate = message.payCate;
            this.presentCredit = message.presentCredit;
            this.isDiscountPay = message.isDiscountPay;
            this.backState = message.backState;
	        this.buyerPhone = message.buyerPhone;
        }

        /**
         * Each call creates a new MOrder from the builder's current values, so one builder can
         * produce several messages and be changed between calls.
         */
        @Override
        public MOrder build() {
            return new MOrder(this);
        }
    }

}
