/*
 * Card of type 8067 whose row view comes from CanyinOrder.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.item.CanyinOrder;

@SuppressWarnings("rawtypes")
public class CardCanyinOrder extends Card<String> {

	public CardCanyinOrder() {
		this.type = 8067;
	}

	public String item;

	@Override
	public View getView(Context context, View contentView) {
		// Builds the view through CanyinOrder.getView only when no contentView is passed, and
		// returns it as built or reused.
		if (contentView == null)
			contentView = CanyinOrder.getView(context, null);
		CanyinOrder mCanyinOrder = (CanyinOrder) contentView.getTag();
		return contentView;
	}
}
