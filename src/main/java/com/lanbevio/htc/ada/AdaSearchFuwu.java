/*
 * Adapter for MStoreServices lists. getview reuses a given view or makes a SearchFuwu view when
 * none is passed, then binds the service at the position via the holder in the view's tag.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.galtelix.proto.MStoreServices;
import com.lanbevio.htc.item.SearchFuwu;

import java.util.List;

public class AdaSearchFuwu extends MAdapter<MStoreServices> {
	public AdaSearchFuwu(Context context, List<MStoreServices> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {

		MStoreServices item = get(position);

		if (convertView == null) {
			convertView = SearchFuwu.getView(getContext(), parent);
		}

		SearchFuwu mSearchFuwu = (SearchFuwu) convertView.getTag();

		// Called on every pass, so a reused row drops whatever service it showed before.
		mSearchFuwu.set(item);

		return convertView;
	}
}
