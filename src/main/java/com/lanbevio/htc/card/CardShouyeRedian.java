/*
 * List card that shows its string item in a ShouyeRedian row, inflating the row only when none is
 * recycled.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.item.ShouyeRedian;

public class CardShouyeRedian extends Card<String> {

	public String item;

	public CardShouyeRedian() {
		type = 8028;
	}

	@Override
	public View getView(Context context, View convertView) {

		if (convertView == null) {
			convertView = ShouyeRedian.getView(context, null);
		}

		ShouyeRedian mShouyeRedian = (ShouyeRedian) convertView.getTag();
		// Runs for recycled views too, so they show this card's item.
		mShouyeRedian.set(item);

		return convertView;
	}

}
