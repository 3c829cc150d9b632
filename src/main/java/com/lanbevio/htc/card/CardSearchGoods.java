/*
 * List card for a SearchGoods row, tagged with a fixed type code in its constructor; getView calls
 * SearchGoods.getView only when no recycled view is passed in.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.item.SearchGoods;

public class CardSearchGoods extends Card<String> {

	public String item;

	public CardSearchGoods() {
		type = 8020;
	}

	@Override
	public View getView(Context context, View convertView) {

		if (convertView == null) {
			convertView = SearchGoods.getView(context, null);
		}

		SearchGoods mSearchGoods = (SearchGoods) convertView.getTag();

		return convertView;
	}

}
