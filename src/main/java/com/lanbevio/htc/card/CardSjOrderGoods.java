/*
 * Adapter card of type CARDID_SJORDERGOODS that inflates a SjOrderGoods row only when no recycled
 * view is passed, and otherwise returns the given view as is.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.commons.CardIDS;
import com.lanbevio.htc.item.SjOrderGoods;

public class CardSjOrderGoods extends Card<String> {
	public String item;

	public CardSjOrderGoods() {
		this.type = CardIDS.CARDID_SJORDERGOODS;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = SjOrderGoods.getView(context, null);
		SjOrderGoods item = (SjOrderGoods) view.getTag();
		return view;
	}
}
