/*
 * Adapter card of type CARDID_SJYINHANGKA that inflates a SjYinhangka row only for a null view; a
 * recycled view whose tag is not a SjYinhangka makes the cast throw.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.commons.CardIDS;
import com.lanbevio.htc.item.SjYinhangka;

public class CardSjYinhangka extends Card<String> {
	public String item;

	public CardSjYinhangka() {
		this.type = CardIDS.CARDID_SJYINHANGKA;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = SjYinhangka.getView(context, null);
		SjYinhangka item = (SjYinhangka) view.getTag();
		return view;
	}
}
