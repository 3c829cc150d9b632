/*
 * Adapter card of type CARDID_XIANXIASAOMAORDER that inflates a XianxiaSaomaOrder row only for a
 * null view; a recycled view must carry a XianxiaSaomaOrder tag or the cast throws.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.commons.CardIDS;
import com.lanbevio.htc.item.XianxiaSaomaOrder;

public class CardXianxiaSaomaOrder extends Card<String> {
	public String item;

	public CardXianxiaSaomaOrder() {
		this.type = CardIDS.CARDID_XIANXIASAOMAORDER;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = XianxiaSaomaOrder.getView(context, null);
		XianxiaSaomaOrder item = (XianxiaSaomaOrder) view.getTag();
		return view;
	}
}
