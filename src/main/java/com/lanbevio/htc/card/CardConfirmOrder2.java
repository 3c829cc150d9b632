/*
 * Carries the order-confirmation state for one shopping-cart entry and binds it through the
 * ConfirmOrder2 holder; its fields and accessors match CardConfirmOrder1 one for one. Only the
 * entry, category and buy type come from the constructor, and the rest stay 0.0, null or false
 * until set. Each getView passes the holder this card itself, so values written through the
 * setters are what the holder sees on its next bind.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MExpress;
import com.daltetia.common.proto.MShoppingCart;
import com.lanbevio.htc.item.ConfirmOrder2;

import java.util.List;

/**
 * 确认订单商品
 *
 */

public class CardConfirmOrder2 extends Card<MShoppingCart> {

    /**
     * Cart entry handed to the holder with every bind; the card keeps the reference it was given.
     */
    public MShoppingCart item;
    /**
     * Stored as given and forwarded to ConfirmOrder2.set together with buyType.
     */
    String category;
    int buyType;

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    /**
     * Double amounts sit beside String ones (price, shifu, yhq, hyk), so arithmetic that mixes
     * them means converting the Strings first.
     */
    private double total;

    public double getDirectDiscount() {
        return directDiscount;
    }

    public void setDirectDiscount(double directDiscount) {
        this.directDiscount = directDiscount;
    }

    private double directDiscount;//立即降价

    public String getYhqInfo() {
        return yhqInfo;
    }

    public void setYhqInfo(String yhqInfo) {
        this.yhqInfo = yhqInfo;
    }

    private String yhqInfo;//优惠券信息

    public String getYhqId() {
        return yhqId;
    }

    public void setYhqId(String yhqId) {
        this.yhqId = yhqId;
    }

    private String yhqId;//优惠券id

    public String getShifu() {
        return shifu;
    }

    public void setShifu(String shifu) {
        this.shifu = shifu;
    }

    private String shifu;//实付多少

    public String getStr_liuyan() {
        return str_liuyan;
    }

    public void setStr_liuyan(String str_liuyan) {
        this.str_liuyan = str_liuyan;
    }

    private String str_liuyan;//买家留言

    public String getStr_express() {
        return str_express;
    }

    public void setStr_express(String str_express) {
        this.str_express = str_express;
    }

    private String str_express;//配送方式

    public String getStr_paytype() {
        return str_paytype;
    }

    public void setStr_paytype(String str_paytype) {
        this.str_paytype = str_paytype;
    }

    private String str_paytype;//支付方式

    public double getGoodsTotal() {
        return goodsTotal;
    }

    public void setGoodsTotal(double goodsTotal) {
        this.goodsTotal = goodsTotal;
    }

    private double goodsTotal;//商品费用

    public List<MExpress> getListExpressBuilders() {
        return listExpressBuilders;
    }

    public void setListExpressBuilders(List<MExpress> listExpressBuilders) {
        this.listExpressBuilders = listExpressBuilders;
    }

    /**
     * Remains null unless setListExpressBuilders supplies a list.
     */
    private List<MExpress> listExpressBuilders;

    public String getExpressId() {
        return expressId;
    }

    public void setExpressId(String expressId) {
        this.expressId = expressId;
    }

    private String expressId;//配送方式id

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    private String price;//商品单价

    public double getExpressprice() {
        return expressprice;
    }

    public void setExpressprice(double expressprice) {
        this.expressprice = expressprice;
    }

    private double expressprice;//配送费用

    public boolean isBuysingle() {
        return isBuysingle;
    }

    public void setBuysingle(boolean buysingle) {
        isBuysingle = buysingle;
    }

    private boolean isBuysingle;

    public String getYhq() {
        return yhq;
    }

    public void setYhq(String yhq) {
        this.yhq = yhq;
    }

    private String yhq;//使用优惠券金额


    public String getHyk() {
        return hyk;
    }

    public void setHyk(String hyk) {
        this.hyk = hyk;
    }

    private String hyk;

    /**
     * Assigns type code 8049, then stores the arguments; nothing is validated, so null arguments
     * pass straight through to the holder.
     */
    public CardConfirmOrder2(MShoppingCart item, String category, int buyType) {
        type = 8049;
        this.item = item;
        this.category = category;
        this.buyType = buyType;
    }

    @Override
    public View getView(Context context, View contentView) {
        // Inflates only when no view is offered for reuse.
        if (contentView == null) {
            contentView = ConfirmOrder2.getView(context, null);
        }
        // The tag of a reused view has to be a ConfirmOrder2, otherwise this cast fails with
        // ClassCastException.
        ConfirmOrder2 mConfirmOrder = (ConfirmOrder2) contentView.getTag();
        // set runs on every call so that recycled views are rebound with this card's current
        // fields.
        mConfirmOrder.set(item,this,category, buyType);
        return contentView;
    }
}
