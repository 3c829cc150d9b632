/*
 * Card of type 8049 that carries one MShoppingCart and a category string, together with the
 * order-confirmation values kept as plain fields: totals, discounts, express options and several
 * String fields. getView hands the cart, this card and the category to ConfirmOrder.set, so the
 * row can reach these values through the accessors here.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MExpress;
import com.daltetia.common.proto.MShoppingCart;
import com.lanbevio.htc.item.ConfirmOrder;

import java.util.List;

@SuppressWarnings("rawtypes")
public class CardConfirmOrder extends Card<MShoppingCart> {

	/**
	 * Plain accessors with no checks. total, goodsTotal, expressprice and directDiscount are
	 * doubles, while price and shifu are Strings, so callers must convert between the two forms.
	 */
	public double getTotal() {
		return total;
	}

	public void setTotal(double total) {
		this.total = total;
	}

	public double getDirectDiscount(){
		return directDiscount;//立减活动折扣
	}

	public void setDirectDiscount(double directDiscount) {
		this.directDiscount = directDiscount;
	}

	public String getYhqInfo() {
		return yhqInfo;
	}

	public void setYhqInfo(String yhqInfo) {
		this.yhqInfo = yhqInfo;
	}

	public String getYhqId() {
		return yhqId;
	}

	public void setYhqId(String yhqId) {
		this.yhqId = yhqId;
	}

	public String getShifu() {
		return shifu;
	}

	public void setShifu(String shifu) {
		this.shifu = shifu;
	}

	public String getStr_liuyan() {
		return str_liuyan;
	}

	public void setStr_liuyan(String str_liuyan) {
		this.str_liuyan = str_liuyan;
	}

	public String getStr_express() {
		return str_express;
	}

	public void setStr_express(String str_express) {
		this.str_express = str_express;
	}

	public String getStr_paytype() {
		return str_paytype;
	}

	public void setStr_paytype(String str_paytype) {
		this.str_paytype = str_paytype;
	}

	public double getGoodsTotal() {
		return goodsTotal;
	}

	public void setGoodsTotal(double goodsTotal) {
		this.goodsTotal = goodsTotal;
	}

	public List<MExpress> getListExpressBuilders() {
		return listExpressBuilders;
	}

	public void setListExpressBuilders(List<MExpress> listExpressBuilders) {
		this.listExpressBuilders = listExpressBuilders;
	}

	public String getExpressId() {
		return expressId;
	}

	public void setExpressId(String expressId) {
		this.expressId = expressId;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public double getExpressprice() {
		return expressprice;
	}

	public void setExpressprice(double expressprice) {
		this.expressprice = expressprice;
	}

	public boolean isBuysingle() {
		return isBuysingle;
	}

	public void setBuysingle(boolean buysingle) {
		isBuysingle = buysingle;
	}

	public String getYhq() {
		return yhq;
	}

	public void setYhq(String yhq) {
		this.yhq = yhq;
	}

	public String getHyk() {
		return hyk;
	}

	public void setHyk(String hyk) {
		this.hyk = hyk;
	}

	/**
	 * This state lives on the card rather than on a view, so it outlives any one recycled
	 * contentView that getView is handed.
	 */
	private double total;
	private double goodsTotal;
	private boolean isBuysingle;
	private String expressId;
	private String price;
	private double expressprice;
	private String yhq;
	private String hyk;
	private List<MExpress> listExpressBuilders;
	private String str_paytype;
	private String str_express;
	private String str_liuyan;
	private String shifu;
	private String yhqId;
	private String yhqInfo;
	private double directDiscount;

	/**
	 * Stores the cart and category; getView forwards both on every call.
	 */
	public CardConfirmOrder(MShoppingCart item, String category) {
		this.type = 8049;
		this.item = item;
		this.category = category;
	}

	public MShoppingCart item;
	String category;

	/**
	 * Reuses contentView when one is given. In both cases ConfirmOrder.set runs again, so a
	 * recycled view shows this card's cart rather than a previous one.
	 */
	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null)
			contentView = ConfirmOrder.getView(context, null);
		ConfirmOrder mConfirmOrder = (ConfirmOrder) contentView.getTag();
		mConfirmOrder.set(item, this, category);
		return contentView;
	}
}
