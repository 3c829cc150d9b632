/*
 * List card for a Search row: a fixed type code set in the constructor, and a getView that
 * inflates via Search.getView only when convertView is null.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.item.Search;

public class CardSearch extends Card<String> {

	public String item;

	public CardSearch() {
		type = 8050;
	}

	@Override
	public View getView(Context context, View convertView) {

		if (convertView == null) {
			convertView = Search.getView(context, null);
		}

		Search mSearch = (Search) convertView.getTag();

		return convertView;
	}

}
