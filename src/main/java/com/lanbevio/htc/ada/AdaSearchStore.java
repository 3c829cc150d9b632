/*
 * Shows MStore2 items one row each. getview builds a SearchStore view only when nothing is
 * recycled, reads the holder from the view's tag and hands it the store at the position.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.torneVo.proto.MStore2;
import com.lanbevio.htc.item.SearchStore;

import java.util.List;

public class AdaSearchStore extends MAdapter<MStore2> {
	public AdaSearchStore(Context context, List<MStore2> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {

		MStore2 item = get(position);

		if (convertView == null) {
			convertView = SearchStore.getView(getContext(), parent);
		}

		SearchStore mSearchStore = (SearchStore) convertView.getTag();

		// Runs for reused rows too, replacing the store a recycled view displayed earlier.
		mSearchStore.set(item);

		return convertView;
	}
}
