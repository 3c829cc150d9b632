/*
 * Adapter card of type CARDID_STORECATE that inflates a StoreCate row only when no view is
 * recycled, and returns any recycled view as is.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.commons.CardIDS;
import com.lanbevio.htc.item.StoreCate;

public class CardStoreCate extends Card<String> {
	public String item;

	public CardStoreCate() {
		this.type = CardIDS.CARDID_STORECATE;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = StoreCate.getView(context, null);
		StoreCate item = (StoreCate) view.getTag();
		return view;
	}
}
