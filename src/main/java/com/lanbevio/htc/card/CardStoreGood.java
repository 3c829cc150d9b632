/*
 * Adapter card of type CARDID_STOREGOOD that inflates a StoreGood row only when no view is
 * recycled, and returns any recycled view as is.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.commons.CardIDS;
import com.lanbevio.htc.item.StoreGood;

public class CardStoreGood extends Card<String> {
	public String item;

	public CardStoreGood() {
		this.type = CardIDS.CARDID_STOREGOOD;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = StoreGood.getView(context, null);
		StoreGood item = (StoreGood) view.getTag();
		return view;
	}
}
