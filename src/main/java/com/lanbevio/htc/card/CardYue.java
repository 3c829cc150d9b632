/*
 * Adapter card of type CARDID_YUE that inflates a Yue row only when no view is recycled, and
 * returns any recycled view as is.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.commons.CardIDS;
import com.lanbevio.htc.item.Yue;

public class CardYue extends Card<String> {
	public String item;

	public CardYue() {
		this.type = CardIDS.CARDID_YUE;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = Yue.getView(context, null);
		Yue item = (Yue) view.getTag();
		return view;
	}
}
