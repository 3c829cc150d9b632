/*
 * Binds a shopping-cart list to the ConfirmOrderYhq holder under type code 8075, passing the card
 * as well so the holder can reach its info string.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MShoppingCartList;
import com.lanbevio.htc.item.ConfirmOrderYhq;

public class CardConfirmOrderYhq extends Card<MShoppingCartList> {

	public MShoppingCartList item;

	/**
	 * Null until setInfo is called; the constructor sets only item and the type code.
	 */
	private String info;

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public CardConfirmOrderYhq (MShoppingCartList item) {
		type = 8075;
		this.item = item;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = ConfirmOrderYhq.getView(context, null);
		}
		ConfirmOrderYhq mConfirmOrderYhq = (ConfirmOrderYhq) contentView.getTag();
		mConfirmOrderYhq.set(item, this);
		return contentView;
	}
}
