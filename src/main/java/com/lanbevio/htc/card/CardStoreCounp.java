/*
 * Adapter card of type CARDID_STORECOUNP that inflates a StoreCounp row only for a null view; a
 * recycled view must carry a StoreCounp tag or the cast throws.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.commons.CardIDS;
import com.lanbevio.htc.item.StoreCounp;

public class CardStoreCounp extends Card<String> {
	public String item;

	public CardStoreCounp() {
		this.type = CardIDS.CARDID_STORECOUNP;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = StoreCounp.getView(context, null);
		StoreCounp item = (StoreCounp) view.getTag();
		return view;
	}
}
