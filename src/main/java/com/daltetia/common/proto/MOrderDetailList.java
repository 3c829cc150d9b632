/*
 * Describes one store's part of an order as a Wire message with nine tagged fields: store id and
 * name, goods lines, delivery fee, total amount, order code, time, logistics number and order id.
 * The nested Builder collects values, and its build() passes them positionally into the public
 * constructor before setBuilder runs. Builder(MOrderDetailList) copies a message back out, taking
 * the goods list through copyOf. equals compares all nine fields, and hashCode folds them in the
 * same order with multiplier 37 and caches the result.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * 店铺订单
 */
public final class MOrderDetailList extends Message {

    private static final long serialVersionUID = 1L;

    /**
     * There is one DEFAULT_ constant for each of the nine fields, but the instance fields do not
     * start from them, so an unset text field reads null, not the empty string.
     */
    public static final String DEFAULT_STOREID = "";
    public static final String DEFAULT_STORENAME = "";
    public static final List<MOrderGoods> DEFAULT_DETAIL = immutableCopyOf(null);
    public static final String DEFAULT_EXPRESSPRICE = "";
    public static final String DEFAULT_PRICE = "";
    public static final String DEFAULT_ORDERCODE = "";
    public static final String DEFAULT_TIME = "";
    public static final String DEFAULT_TRADENO = "";
    public static final String DEFAULT_ID = "";
    /**
     * storeId 店家id
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String storeId;
    /**
     * storeName 店家名称
     */
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String storeName;
    /*
     * detail 订单商品
     */
    @ProtoField(tag = 3, label = Message.Label.REPEATED, messageType = MOrderGoods.class)
    public List<MOrderGoods> detail = immutableCopyOf(null);
    /*
     * expressPrice 配送费
     */
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public String expressPrice;
    /*
     * price 总金额
     */
    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public String price;
    /*
     * orderCode 订单号
     */
    @ProtoField(tag = 6, type = Message.Datatype.STRING)
    public String orderCode;
    /*
     * time 下单时间
     */
    @ProtoField(tag = 7, type = Message.Datatype.STRING)
    public String time;
    /*
     * tradeNo 物流单号
     */
    @ProtoField(tag = 8, type = Message.Datatype.STRING)
    public String tradeNo;
    /**
     * id 订单号
     */
    @ProtoField(tag = 9, type = Message.Datatype.STRING)
    public String id;

    public MOrderDetailList() {
    }

    /**
     * Parameter order is tag order 1 to 9; detail goes through immutableCopyOf and the other
     * values are stored as given.
     */
    public MOrderDetailList(String storeId, String storeName, List<MOrderGoods> detail, String expressPrice, String price, String orderCode, String time, String tradeNo, String id) {
        this.storeId = storeId;
        this.storeName = storeName;
        this.detail = immutableCopyOf(detail);
        this.expressPrice = expressPrice;
        this.price = price;
        this.orderCode = orderCode;
        this.time = time;
        this.tradeNo = tradeNo;
        this.id = id;
    }

    /**
     * Reached only from Builder.build(): field values go through the public constructor before
     * setBuilder, so this argument list must keep the same order as that constructor's parameters.
     */
    private MOrderDetailList(Builder builder) {
        this(builder.storeId, builder.storeName, builder.detail, builder.expressPrice, builder.price, builder.orderCode, builder.time, builder.tradeNo, builder.id);
        setBuilder(builder);
    }

    /**
     * Equal when all nine fields match under the inherited two-argument equals helper; null and
     * objects of other types fail the instanceof test.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof MOrderDetailList))
            return false;
        MOrderDetailList o = (MOrderDetailList) obj;
        return equals(storeId, o.storeId) && equals(storeName, o.storeName) && equals(detail, o.detail) && equals(expressPrice, o.expressPrice) && equals(price, o.price) && equals(orderCode, o.orderCode) && equals(time, o.time) && equals(tradeNo, o.tradeNo) && equals(id, o.id);
    }

    /**
     * Cached polynomial hash. A null detail adds 1, the hash of an empty java.util.List; other
     * null fields add 0. Example: storeId null and storeName "a" give 0, then 0*37 + 97 = 97,
     * since "a".hashCode() is 97, then 97*37 plus detail's hash. A result of exactly 0 is
     * recomputed on every call.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = storeId != null ? storeId.hashCode() : 0;
            result = result * 37 + (storeName != null ? storeName.hashCode() : 0);
            result = result * 37 + (detail != null ? detail.hashCode() : 1);
            result = result * 37 + (expressPrice != null ? expressPrice.hashCode() : 0);
            result = result * 37 + (price != null ? price.hashCode() : 0);
            result = result * 37 + (orderCode != null ? orderCode.hashCode() : 0);
            result = result * 37 + (time != null ? time.hashCode() : 0);
            result = result * 37 + (tradeNo != null ? tradeNo.hashCode() : 0);
            result = result * 37 + (id != null ? id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Staging object whose public fields mirror the message's. All of them start null, detail
     * included, and build() creates a fresh message on each call.
     */
    public static final class Builder extends Message.Builder<MOrderDetailList> {

        private static final long serialVersionUID = 1L;

        public String storeId;
        public String storeName;
        public List<MOrderGoods> detail;
        public String expressPrice;
        public String price;
        public String orderCode;
        public String time;
        public String tradeNo;
        public String id;

        public Builder() {
        }

        /**
         * A null message leaves every builder field null after super; otherwise the fields are
         * copied across, detail through copyOf and the others by reference.
         */
        public Builder(MOrderDetailList message) {
            super(message);
            if (message == null)
                return;
            this.storeId = message.storeId;
            this.storeName = message.storeName;
            this.detail = copyOf(message.detail);
            this.expressPrice = message.expressPrice;
            this.price = message.price;
            this.orderCode = message.orderCode;
            this.time = message.time;
            this.tradeNo = message.tradeNo;
            this.id = message.id;
        }

        @Override
        public MOrderDetailList build() {
            return new MOrderDetailList(this);
        }
    }

}
