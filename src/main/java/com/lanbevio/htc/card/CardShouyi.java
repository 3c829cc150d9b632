/*
 * List card for a Shouyi row: getView inflates through Shouyi.getView only when no recycled view
 * is given, then returns the view.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.item.Shouyi;

public class CardShouyi extends Card<String> {

	public String item;

	public CardShouyi() {
		type = 8078;
	}

	@Override
	public View getView(Context context, View convertView) {

		if (convertView == null) {
			convertView = Shouyi.getView(context, null);
		}

		Shouyi mShouyi = (Shouyi) convertView.getTag();

		return convertView;
	}

}
