/*
 * Adapter card of type CARDID_STOREYHQ that inflates a StoreYhq row only for a null view, and
 * returns any recycled view as is.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.commons.CardIDS;
import com.lanbevio.htc.item.StoreYhq;

public class CardStoreYhq extends Card<String> {
	public String item;

	public CardStoreYhq() {
		this.type = CardIDS.CARDID_STOREYHQ;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = StoreYhq.getView(context, null);
		StoreYhq item = (StoreYhq) view.getTag();
		return view;
	}
}
