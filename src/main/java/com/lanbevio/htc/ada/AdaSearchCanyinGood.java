/*
 * Renders GoodsDate items as SearchCanyinGood rows and gives every row the same mid passed to the
 * constructor. A view is built only when none is recycled, then the item and mid are bound through
 * the tag.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.lanbevio.htc.item.SearchCanyinGood;
import com.lanbevio.htc.view.GoodsDate;

import java.util.List;

public class AdaSearchCanyinGood extends MAdapter<GoodsDate> {
	/**
	 * Private and assigned only in the constructor, so one adapter always sends the same mid to
	 * all rows.
	 */
	private String mid;

	public AdaSearchCanyinGood(Context context, List<GoodsDate> list,
			String mid) {
		super(context, list);
		this.mid = mid;
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {

		GoodsDate item = get(position);

		if (convertView == null) {
			convertView = SearchCanyinGood.getView(getContext(), parent);
		}

		SearchCanyinGood mSearchCanyinGood = (SearchCanyinGood) convertView
				.getTag();

		// Only the item varies by position; mid is shared across the list.
		mSearchCanyinGood.set(item, mid);

		return convertView;
	}
}
