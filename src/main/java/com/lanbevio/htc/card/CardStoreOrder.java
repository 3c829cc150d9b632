/*
 * Adapter card of type CARDID_STOREORDER that inflates a StoreOrder row only for a null view; a
 * recycled view must carry a StoreOrder tag or the cast throws.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.commons.CardIDS;
import com.lanbevio.htc.item.StoreOrder;

public class CardStoreOrder extends Card<String> {
	public String item;

	public CardStoreOrder() {
		this.type = CardIDS.CARDID_STOREORDER;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = StoreOrder.getView(context, null);
		StoreOrder item = (StoreOrder) view.getTag();
		return view;
	}
}
