/*
 * Lists MServiceInfo entries with SjOrderFuwu rows. getview reuses a given view or builds one when
 * none is passed, then binds the entry at the position through the holder stored as the view's
 * tag.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.galtelix.proto.MServiceInfo;
import com.lanbevio.htc.item.SjOrderFuwu;

import java.util.List;

public class AdaSjOrderFuwu extends MAdapter<MServiceInfo> {
	public AdaSjOrderFuwu(Context context, List<MServiceInfo> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {

		MServiceInfo item = get(position);

		if (convertView == null) {
			convertView = SjOrderFuwu.getView(getContext(), parent);
		}

		SjOrderFuwu mSjOrderFuwu = (SjOrderFuwu) convertView.getTag();

		// Rebinding every time keeps recycled rows from showing a stale entry.
		mSjOrderFuwu.set(item);

		return convertView;
	}
}
