/*
 * Card of type 8023 whose row view comes from CanyinBanner.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.item.CanyinBanner;

@SuppressWarnings("rawtypes")
public class CardCanyinBanner extends Card<String> {

	public CardCanyinBanner() {
		this.type = 8023;
	}

	public String item;

	@Override
	public View getView(Context context, View contentView) {
		// Builds the view through CanyinBanner.getView only when no contentView is passed, and
		// returns it as built or reused.
		if (contentView == null)
			contentView = CanyinBanner.getView(context, null);
		@SuppressWarnings("unused")
		CanyinBanner mCanyinBanner = (CanyinBanner) contentView.getTag();
		return contentView;
	}
}
