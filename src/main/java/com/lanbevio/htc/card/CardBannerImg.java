/*
 * Card of type 8006 whose row view comes from BannerImg.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.item.BannerImg;

@SuppressWarnings("rawtypes")
public class CardBannerImg extends Card<String> {

	public CardBannerImg() {
		this.type = 8006;
	}

	public String item;

	@Override
	public View getView(Context context, View contentView) {
		// Builds the view through BannerImg.getView only when no contentView is passed, and
		// returns it as built or reused.
		if (contentView == null)
			contentView = BannerImg.getView(context, null);
		@SuppressWarnings("unused")
		BannerImg tag = (BannerImg) contentView.getTag();
		return contentView;
	}
}
