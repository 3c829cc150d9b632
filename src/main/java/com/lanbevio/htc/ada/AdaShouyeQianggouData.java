/*
 * Binds each MQuickImg in the list to a ShouyeQianggouData row. getview creates the view only when
 * none is handed in for reuse, then passes the image entry at the position to the holder stored in
 * the view's tag.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MQuickImg;
import com.lanbevio.htc.item.ShouyeQianggouData;

import java.util.List;

public class AdaShouyeQianggouData extends MAdapter<MQuickImg> {
	public AdaShouyeQianggouData(Context context, List<MQuickImg> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {

		MQuickImg item = get(position);

		if (convertView == null) {
			convertView = ShouyeQianggouData.getView(getContext(), parent);
		}

		ShouyeQianggouData mShouyeQianggouData = (ShouyeQianggouData) convertView
				.getTag();

		// Called for both new and recycled rows, so a reused view never keeps an earlier entry.
		mShouyeQianggouData.set(item);

		return convertView;
	}
}
