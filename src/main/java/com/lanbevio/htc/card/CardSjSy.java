/*
 * Adapter card of type CARDID_SJSY that builds a SjSy row only when no view is recycled, and
 * returns any recycled view as is.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.commons.CardIDS;
import com.lanbevio.htc.item.SjSy;

public class CardSjSy extends Card<String> {
	public String item;

	public CardSjSy() {
		this.type = CardIDS.CARDID_SJSY;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = SjSy.getView(context, null);
		SjSy item = (SjSy) view.getTag();
		return view;
	}
}
