/*
 * Card of type 8076 whose row view comes from BannerGood.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.item.BannerGood;

@SuppressWarnings("rawtypes")
public class CardBannerGood extends Card<String> {

	public CardBannerGood() {
		this.type = 8076;
	}

	public String item;

	@Override
	public View getView(Context context, View contentView) {
		// Builds the view through BannerGood.getView only when no contentView is passed, and
		// returns it as built or reused.
		if (contentView == null)
			contentView = BannerGood.getView(context, null);
		@SuppressWarnings("unused")
		BannerGood tag = (BannerGood) contentView.getTag();
		return contentView;
	}
}
