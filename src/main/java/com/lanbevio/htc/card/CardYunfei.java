/*
 * Adapter card of type CARDID_YUNFEI that inflates a Yunfei row only for a null view, and returns
 * any recycled view as is.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.commons.CardIDS;
import com.lanbevio.htc.item.Yunfei;

public class CardYunfei extends Card<String> {
	public String item;

	public CardYunfei() {
		this.type = CardIDS.CARDID_YUNFEI;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = Yunfei.getView(context, null);
		Yunfei item = (Yunfei) view.getTag();
		return view;
	}
}
