/*
 * Adapter card of type CARDID_YHCZ that inflates a Yhcz row only when no view is recycled, and
 * returns any recycled view as is.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.commons.CardIDS;
import com.lanbevio.htc.item.Yhcz;

public class CardYhcz extends Card<String> {
	public String item;

	public CardYhcz() {
		this.type = CardIDS.CARDID_YHCZ;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = Yhcz.getView(context, null);
		Yhcz item = (Yhcz) view.getTag();
		return view;
	}
}
