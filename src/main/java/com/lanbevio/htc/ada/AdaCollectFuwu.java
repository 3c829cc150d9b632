/*
 * Feeds MStoreServices entries into CollectFuwu rows, creating a row only when the list view
 * offers no recycled one and rebinding it otherwise.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.galtelix.proto.MStoreServices;
import com.lanbevio.htc.item.CollectFuwu;

import java.util.List;

public class AdaCollectFuwu extends MAdapter<MStoreServices> {
	public AdaCollectFuwu(Context context, List<MStoreServices> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		final MStoreServices item = get(position);
		if (convertView == null) {
			convertView = CollectFuwu.getView(getContext(), parent);
		}
		// The tag holds the CollectFuwu holder, so both new and recycled rows are refreshed
		// through the same set call.
		CollectFuwu mCollectFuwu = (CollectFuwu) convertView.getTag();
		mCollectFuwu.set(item);
		return convertView;
	}
}
