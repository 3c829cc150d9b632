/*
 * List card for a SearchFuwu row whose getView inflates through SearchFuwu.getView only for a null
 * convertView and otherwise returns the recycled view as given.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.item.SearchFuwu;

public class CardSearchFuwu extends Card<String> {

	public String item;

	public CardSearchFuwu() {
		type = 8021;
	}

	@Override
	public View getView(Context context, View convertView) {

		if (convertView == null) {
			convertView = SearchFuwu.getView(context, null);
		}

		SearchFuwu mSearchFuwu = (SearchFuwu) convertView.getTag();

		return convertView;
	}

}
