/*
 * Maps each MHotSearch in the list to a row drawn by Search. A view is created only when
 * convertView is null, and the entry at the position is bound through the view's tag.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belvotia.proto.MHotSearch;
import com.mdx.framework.adapter.MAdapter;
import com.lanbevio.htc.item.Search;

import java.util.List;

public class AdaSearch extends MAdapter<MHotSearch> {
	public AdaSearch(Context context, List<MHotSearch> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {

		MHotSearch item = get(position);

		if (convertView == null) {
			convertView = Search.getView(getContext(), parent);
		}

		Search mSearch = (Search) convertView.getTag();

		// Rebinding on each call makes a recycled row show its new entry.
		mSearch.set(item);

		return convertView;
	}
}
