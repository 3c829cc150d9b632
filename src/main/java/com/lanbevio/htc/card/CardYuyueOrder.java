/*
 * Adapter card of type CARDID_YUYUEORDER that inflates a YuyueOrder row only for a null view; a
 * recycled view must carry a YuyueOrder tag or the cast throws.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.commons.CardIDS;
import com.lanbevio.htc.item.YuyueOrder;

public class CardYuyueOrder extends Card<String> {
	public String item;

	public CardYuyueOrder() {
		this.type = CardIDS.CARDID_YUYUEORDER;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = YuyueOrder.getView(context, null);
		YuyueOrder item = (YuyueOrder) view.getTag();
		return view;
	}
}
