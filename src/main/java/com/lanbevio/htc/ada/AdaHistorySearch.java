/*
 * Turns a list of past search words into rows: getview inflates a HistorySearch layout only when
 * no recycled view is passed in, then hands the word at that position to the holder stored in the
 * view's tag.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.lanbevio.htc.item.HistorySearch;

import java.util.List;

/**
 * Past search words, shown with the HistorySearch layout; getItem gives the word itself.
 */
public class AdaHistorySearch extends MAdapter<String> {
	public AdaHistorySearch(Context context, List<String> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		final String item = get(position);
		// A recycled row already holds its HistorySearch holder as its tag, so the cast below
		// works on both paths.
		if (convertView == null) {
			convertView = HistorySearch.getView(getContext(), parent);
		}
		HistorySearch mHistorySearch = (HistorySearch) convertView.getTag();
		mHistorySearch.set(item);
		return convertView;
	}
}
