/*
 * List card that shows its string item in a ShouyeCate row, inflating the row only when none is
 * recycled.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.item.ShouyeCate;

public class CardShouyeCate extends Card<String> {

	public String item;

	public CardShouyeCate() {
		type = 8053;
	}

	@Override
	public View getView(Context context, View convertView) {

		if (convertView == null) {
			convertView = ShouyeCate.getView(context, null);
		}

		ShouyeCate mShouyeCate = (ShouyeCate) convertView.getTag();
		// Runs for recycled views too, so they show this card's item rather than an earlier one.
		mShouyeCate.set(item);

		return convertView;
	}

}
