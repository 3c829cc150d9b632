/*
 * Adapter card of type CARDID_STOREBANNER that inflates a StoreBanner row only for a null view; a
 * recycled view tagged with another type makes the cast throw.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.commons.CardIDS;
import com.lanbevio.htc.item.StoreBanner;

public class CardStoreBanner extends Card<String> {
	public String item;

	public CardStoreBanner() {
		this.type = CardIDS.CARDID_STOREBANNER;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = StoreBanner.getView(context, null);
		StoreBanner item = (StoreBanner) view.getTag();
		return view;
	}
}
