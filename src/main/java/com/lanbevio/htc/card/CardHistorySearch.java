/*
 * Passes the public string item to the HistorySearch holder under type code 8042; the no-argument
 * constructor leaves item null, so callers assign it before the view is bound.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.item.HistorySearch;

public class CardHistorySearch extends Card<String> {

	public String item;

	public CardHistorySearch() {
		type = 8042;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = HistorySearch.getView(context, null);
		}
		HistorySearch mHistorySearch = (HistorySearch) contentView.getTag();
		mHistorySearch.set(item);
		return contentView;
	}
}
