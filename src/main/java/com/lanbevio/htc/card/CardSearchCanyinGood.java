/*
 * List card for a SearchCanyinGood row; getView builds the view with SearchCanyinGood.getView only
 * when the adapter has no view to recycle, and otherwise hands the recycled one back.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.item.SearchCanyinGood;

public class CardSearchCanyinGood extends Card<String> {

	public String item;

	public CardSearchCanyinGood() {
		type = 8008;
	}

	@Override
	public View getView(Context context, View convertView) {

		if (convertView == null) {
			convertView = SearchCanyinGood.getView(context, null);
		}

		SearchCanyinGood mSearchCanyinGood = (SearchCanyinGood) convertView
				.getTag();

		return convertView;
	}

}
