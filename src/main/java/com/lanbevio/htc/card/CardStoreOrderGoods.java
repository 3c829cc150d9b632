/*
 * Adapter card of type CARDID_STOREORDERGOODS that inflates a StoreOrderGoods row only when no
 * view is recycled; a recycled view must carry a StoreOrderGoods tag or the cast throws.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.commons.CardIDS;
import com.lanbevio.htc.item.StoreOrderGoods;

public class CardStoreOrderGoods extends Card<String> {
	public String item;

	public CardStoreOrderGoods() {
		this.type = CardIDS.CARDID_STOREORDERGOODS;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = StoreOrderGoods.getView(context, null);
		StoreOrderGoods item = (StoreOrderGoods) view.getTag();
		return view;
	}
}
