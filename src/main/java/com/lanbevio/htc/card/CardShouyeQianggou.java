/*
 * List card that shows its string item in a ShouyeQianggou row, creating the row through
 * ShouyeQianggou.getView only when none is recycled.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.item.ShouyeQianggou;

public class CardShouyeQianggou extends Card<String> {

	public String item;

	public CardShouyeQianggou() {
		type = 8034;
	}

	@Override
	public View getView(Context context, View convertView) {

		if (convertView == null) {
			convertView = ShouyeQianggou.getView(context, null);
		}

		ShouyeQianggou mShouyeQianggou = (ShouyeQianggou) convertView.getTag();
		// Runs for recycled views too, so they show this card's item.
		mShouyeQianggou.set(item);

		return convertView;
	}

}
