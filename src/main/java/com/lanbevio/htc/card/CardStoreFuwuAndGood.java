/*
 * Adapter card of type CARDID_STOREFUWUANDGOOD that inflates a StoreFuwuAndGood row only for a
 * null view; a recycled view must carry a StoreFuwuAndGood tag or the cast throws.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.commons.CardIDS;
import com.lanbevio.htc.item.StoreFuwuAndGood;

public class CardStoreFuwuAndGood extends Card<String> {
	public String item;

	public CardStoreFuwuAndGood() {
		this.type = CardIDS.CARDID_STOREFUWUANDGOOD;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = StoreFuwuAndGood.getView(context, null);
		StoreFuwuAndGood item = (StoreFuwuAndGood) view.getTag();
		return view;
	}
}
