/*
 * Card of type 8055 whose row view comes from BannerGoodimg.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.item.BannerGoodimg;

@SuppressWarnings("rawtypes")
public class CardBannerGoodimg extends Card<String> {

	public CardBannerGoodimg() {
		this.type = 8055;
	}

	public String item;

	@Override
	public View getView(Context context, View contentView) {
		// Builds the view through BannerGoodimg.getView only when no contentView is passed, and
		// returns it as built or reused.
		if (contentView == null)
			contentView = BannerGoodimg.getView(context, null);
		@SuppressWarnings("unused")
		BannerGoodimg tag = (BannerGoodimg) contentView.getTag();
		return contentView;
	}
}
