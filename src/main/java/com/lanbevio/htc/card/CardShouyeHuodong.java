/*
 * List card that shows its string item in a ShouyeHuodong row, creating the row through
 * ShouyeHuodong.getView only when none is recycled.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.item.ShouyeHuodong;

public class CardShouyeHuodong extends Card<String> {

	public String item;

	public CardShouyeHuodong() {
		type = 8069;
	}

	@Override
	public View getView(Context context, View convertView) {

		if (convertView == null) {
			convertView = ShouyeHuodong.getView(context, null);
		}

		ShouyeHuodong mShouyeHuodong = (ShouyeHuodong) convertView.getTag();
		// Runs for recycled views too, so they show this card's item.
		mShouyeHuodong.set(item);

		return convertView;
	}

}
