/*
 * Adapter card of type CARDID_STOREFUWU that inflates a StoreFuwu row only when no view is
 * recycled, and returns any recycled view as is.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.commons.CardIDS;
import com.lanbevio.htc.item.StoreFuwu;

public class CardStoreFuwu extends Card<String> {
	public String item;

	public CardStoreFuwu() {
		this.type = CardIDS.CARDID_STOREFUWU;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = StoreFuwu.getView(context, null);
		StoreFuwu item = (StoreFuwu) view.getTag();
		return view;
	}
}
