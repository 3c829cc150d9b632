/*
 * List card for a SearchStore row, with its type code set at construction; getView inflates via
 * SearchStore.getView only when convertView is null, else reuses it.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.item.SearchStore;

public class CardSearchStore extends Card<String> {

	public String item;

	public CardSearchStore() {
		type = 8018;
	}

	@Override
	public View getView(Context context, View convertView) {

		if (convertView == null) {
			convertView = SearchStore.getView(context, null);
		}

		SearchStore mSearchStore = (SearchStore) convertView.getTag();

		return convertView;
	}

}
