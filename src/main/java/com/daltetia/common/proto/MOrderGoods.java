/*
 * Models one goods line inside an order as a Wire message with eleven tagged fields, among them
 * quantity, price text, product id, spec, a type code, a comment flag and a repeated list of
 * MGoodsCode entries. Messages are made through the positional constructor or the nested Builder,
 * whose build() routes every field through that constructor and then calls setBuilder. equals
 * compares all eleven fields, and hashCode folds the same fields in tag order and caches the
 * result. MOrder and MOrderDetailList hold these lines in their repeated detail field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * 订单商品
 */
public final class MOrderGoods extends Message {

    private static final long serialVersionUID = 1L;

    /**
     * There is one DEFAULT_ constant per field, eleven in all: 0 for numbers and empty for text.
     * The fields themselves start null, except code, which starts from immutableCopyOf(null).
     */
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_IMG = "";
    public static final String DEFAULT_TITLE = "";
    public static final String DEFAULT_OLDPRICE = "";
    public static final Integer DEFAULT_NUM = Integer.valueOf(0);
    public static final String DEFAULT_GOODSID = "";
    public static final String DEFAULT_INFO = "";
    public static final Integer DEFAULT_TYPE = Integer.valueOf(0);
    public static final List<MGoodsCode> DEFAULT_CODE = immutableCopyOf(null);
    public static final Integer DEFAULT_HASCOMMENT = Integer.valueOf(0);

    public static final Integer DEFAULT_DETAILTYPE = Integer.valueOf(0);
    /**
     * id id
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String id;
    /**
     * 图片
     */
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String img;
    /**
     * 标题
     */
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public String title;
    /**
     * oldPrice 价格
     */
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public String oldPrice;
    /**
     * num 数量
     */
    @ProtoField(tag = 5, type = Message.Datatype.INT32)
    public Integer num;
    /**
     * goodsId 商品id
     */
    @ProtoField(tag = 6, type = Message.Datatype.STRING)
    public String goodsId;

    /**
     * 商品规格
     */
    @ProtoField(tag = 7, type = Message.Datatype.STRING)
    public String info;

    /**
     * /1周期购买 2最适合自己的产品 是我的计划 3 其余的 详情都用type=2
     */
    @ProtoField(tag = 8, type = Message.Datatype.INT32)
    public Integer type;

    /**
     * 周期购买详情
     */
    @ProtoField(tag = 9, label = Message.Label.REPEATED, messageType = MGoodsCode.class)
    public List<MGoodsCode> code = immutableCopyOf(null);

    /**
     * /0未评价 1已评价
     */
    @ProtoField(tag = 10, type = Message.Datatype.INT32)
    public Integer hasComment;

    /**
     * 二级商品种类 /主商品观察type 用于调取商品详情
     */
    @ProtoField(tag = 11, type = Message.Datatype.INT32)
    public Integer detailType;


    public MOrderGoods() {
    }

    /**
     * Parameters follow tag order 1 to 11; code is the only list and goes through immutableCopyOf,
     * while every other value is stored as given.
     */
    public MOrderGoods(String id, String img, String title, String oldPrice, Integer num, String goodsId, String info, Integer type, List<MGoodsCode> code, Integer hasComment, Integer detailType) {
        this.id = id;
        this.img = img;
        this.title = title;
        this.oldPrice = oldPrice;
        this.num = num;
        this.goodsId = goodsId;
        this.info = info;
        this.type = type;
        this.code = immutableCopyOf(code);
        this.hasComment = hasComment;
        this.detailType = detailType;
    }

    /**
     * Private, called only from Builder.build(): the public constructor assigns the fields, then
     * setBuilder runs. The argument list must stay in parameter order, because several adjacent
     * Strings would accept a swap without a compile error.
     */
    private MOrderGoods(Builder builder) {
        this(builder.id, builder.img, builder.title, builder.oldPrice, builder.num, builder.goodsId, builder.info, builder.type, builder.code, builder.hasComment, builder.detailType);
        setBuilder(builder);
    }

    /**
     * Equality covers all eleven fields, the nested code list included, through the inherited
     * two-argument equals helper; the instanceof test rejects null.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof MOrderGoods))
            return false;
        MOrderGoods o = (MOrderGoods) obj;
        return equals(id, o.id) && equals(img, o.img) && equals(title, o.title) && equals(oldPrice, o.oldPrice) && equals(num, o.num) && equals(goodsId, o.goodsId) && equals(info, o.info) && equals(type, o.type) && equals(code, o.code) && equals(hasComment, o.hasComment) && equals(detailType, o.detailType);
    }

    /**
     * Folds the fields in tag order with multiplier 37. With id, img, title and oldPrice null,
     * each step gives 0; num 3 then gives 0*37 + 3 = 3, and a null goodsId gives 3*37 = 111. A
     * null code list adds 1, like an empty list's hash. The result is cached in the inherited
     * hashCode field unless it comes out 0.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = id != null ? id.hashCode() : 0;
            result = result * 37 + (img != null ? img.hashCode() : 0);
            result = result * 37 + (title != null ? title.hashCode() : 0);
            result = result * 37 + (oldPrice != null ? oldPrice.hashCode() : 0);
            result = result * 37 + (num != null ? num.hashCode() : 0);
            result = result * 37 + (goodsId != null ? goodsId.hashCode() : 0);
            result = result * 37 + (info != null ? info.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (code != null ? code.hashCode() : 1);
            result = result * 37 + (hasComment != null ? hasComment.hashCode() : 0);
            result = result * 37 + (detailType != null ? detailType.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Staging object for MOrderGoods: every field starts null, code included, and build() returns
     * a new message from the current values on each call.
     */
    public static final class Builder extends Message.Builder<MOrderGoods> {

        private static final long serialVersionUID = 1L;

        public String id;
        public String img;
        public String title;
        public String oldPrice;
        public Integer num;
        public String goodsId;
        public String info;
        public Integer type;
        public List<MGoodsCode> code;
        public Integer hasComment;
        public Integer detailType;

        public Builder() {
        }

        /**
         * With a null message it returns after super and leaves all fields null. Otherwise it
         * copies each field; only the code list goes through copyOf, and the rest share references
         * with the message.
         */
        public Builder(MOrderGoods message) {
            super(message);
            if (message == null)
                return;
            this.id = message.id;
            this.img = message.img;
            this.title = message.title;
            this.oldPrice = message.oldPrice;
            this.num = message.num;
            this.goodsId = message.goodsId;
            this.info = message.info;
            this.type = message.type;
            this.code = copyOf(message.code);
            this.hasComment = message.hasComment;
            this.detailType = message.detailType;
        }

        @Override
        public MOrderGoods build() {
            return new MOrderGoods(this);
        }
    }

}
