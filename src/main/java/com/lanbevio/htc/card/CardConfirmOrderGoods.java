/*
 * Supplies the ConfirmOrderGoods row view under type code 8029, inflating it when contentView is
 * null and otherwise returning the view that was passed in.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.item.ConfirmOrderGoods;

public class CardConfirmOrderGoods extends Card<String> {

	public String item;

	public CardConfirmOrderGoods() {
		type = 8029;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = ConfirmOrderGoods.getView(context, null);
		}
		ConfirmOrderGoods mConfirmOrderGoods = (ConfirmOrderGoods) contentView.getTag();
		return contentView;
	}
}
