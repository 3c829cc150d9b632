/*
 * Holds one MCart line plus per-row values: ischecked, showType, goodsNum, strPrice, strCartId and
 * isExist. getView binds the item and this card into a ShoppingCartGood holder, and setChecked
 * hands each change to the owning CardShoppingCartHead so it can recompute its all-checked flag.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MCart;
import com.lanbevio.htc.item.ShoppingCartGood;

public class CardShoppingCartGood extends Card<MCart> {

	private String strPrice;

	public String strCartId;

	public int goodsNum;

	public MCart item;

	public boolean ischecked = false;

	public int isExist;

	public int showType = 0;
	/**
	 * Owning head card; the constructor leaves it null, so setTitleCard must run before setChecked
	 * is called.
	 */
	private CardShoppingCartHead titleCard;

	public CardShoppingCartGood(Context ctx, MCart item) {
		type = 8011;
		this.item = item;
	}

	public int getIsExist() {
		return isExist;
	}

	public void setIsExist(int isExist) {
		this.isExist = isExist;
	}

	public MCart getCart() {
		return item;
	}

	public void setCart(MCart item) {
		this.item = item;
	}

	public int getShowType() {
		return showType;
	}

	public void setShowType(int showType) {
		this.showType = showType;
	}

	public String getStrCartId() {
		return strCartId;
	}

	public void setStrCartId(String strCartId) {
		this.strCartId = strCartId;
	}

	public String getStrPrice() {
		return strPrice;
	}

	public void setStrPrice(String strPrice) {
		this.strPrice = strPrice;
	}

	public int getGoodsNum() {
		return goodsNum;
	}

	public void setGoodsNum(int goodsNum) {
		this.goodsNum = goodsNum;
	}

	public CardShoppingCartHead getTitleCard() {
		return titleCard;
	}

	public void setTitleCard(CardShoppingCartHead titleCard) {
		this.titleCard = titleCard;
	}

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null) {
			convertView = ShoppingCartGood.getView(context, null);
		}

		ShoppingCartGood mShoppingCartGood = (ShoppingCartGood) convertView
				.getTag();
		// Binds on every call, recycled views included, and passes this card so the holder can
		// read and change its row state.
		mShoppingCartGood.set(item, this);
		return convertView;
	}

	public void setChecked(boolean bol) {
		ischecked = bol;
		// Without a head card this throws NullPointerException; the head rescans every row,
		// including this one, whose flag is already updated above.
		titleCard.checkChecked();
	}

}
