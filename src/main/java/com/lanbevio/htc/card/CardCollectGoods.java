/*
 * Card of type 8072 whose row view comes from CollectGoods.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.item.CollectGoods;

@SuppressWarnings("rawtypes")
public class CardCollectGoods extends Card<String> {

	public CardCollectGoods() {
		this.type = 8072;
	}

	public String item;

	@Override
	public View getView(Context context, View contentView) {
		// Builds the view through CollectGoods.getView only when no contentView is passed, and
		// returns it as built or reused.
		if (contentView == null)
			contentView = CollectGoods.getView(context, null);
        CollectGoods tag = (CollectGoods) contentView.getTag();
		return contentView;
	}
}
