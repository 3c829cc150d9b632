/*
 * List card that shows its string item in a ShouyeBanner row, inflating the row only when none is
 * recycled.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.item.ShouyeBanner;

public class CardShouyeBanner extends Card<String> {

	public String item;

	public CardShouyeBanner() {
		type = 8032;
	}

	@Override
	public View getView(Context context, View convertView) {

		if (convertView == null) {
			convertView = ShouyeBanner.getView(context, null);
		}

		ShouyeBanner mShouyeBanner = (ShouyeBanner) convertView.getTag();
		// Runs for recycled views too, so they show this card's item.
		mShouyeBanner.set(item);

		return convertView;
	}

}
