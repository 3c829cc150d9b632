/*
 * Shows MStoreCate entries in SjChooseStoreFenlei rows. getview creates a view only when nothing
 * is recycled, takes the holder from the view's tag and binds the entry at the requested position.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MStoreCate;
import com.lanbevio.htc.item.SjChooseStoreFenlei;

import java.util.List;

public class AdaSjChooseStoreFenlei extends MAdapter<MStoreCate> {
	public AdaSjChooseStoreFenlei(Context context, List<MStoreCate> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {

		MStoreCate item = get(position);

		if (convertView == null) {
			// Building only on null lets off-screen rows be reused instead of making one view per
			// entry.
			convertView = SjChooseStoreFenlei.getView(getContext(), parent);
		}

		SjChooseStoreFenlei mSjChooseStoreFenlei = (SjChooseStoreFenlei) convertView
				.getTag();

		// Binding runs every call so a reused row shows its current entry.
		mSjChooseStoreFenlei.set(item);

		return convertView;
	}
}
