/*
 * Returns a JifenOrderGoods row view under type code 8048; a reused view must carry a
 * JifenOrderGoods tag, because the cast on it throws ClassCastException otherwise.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.item.JifenOrderGoods;

public class CardJifenOrderGoods extends Card<String> {

	public String item;

	public CardJifenOrderGoods() {
		type = 8048;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = JifenOrderGoods.getView(context, null);
		}
		JifenOrderGoods mJifenOrderGoods = (JifenOrderGoods) contentView.getTag();
		return contentView;
	}
}
