/*
 * Lists MUnionCate entries with ShouyeCateSon rows. A view is made only when convertView is null,
 * and each call binds the entry at the position through the holder kept as the view's tag.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MUnionCate;
import com.lanbevio.htc.item.ShouyeCateSon;

import java.util.List;

public class AdaShouyeCateSon extends MAdapter<MUnionCate> {
	public AdaShouyeCateSon(Context context, List<MUnionCate> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {

		MUnionCate item = get(position);

		if (convertView == null) {
			convertView = ShouyeCateSon.getView(getContext(), parent);
		}

		// The tag must be a ShouyeCateSon for this cast to succeed.
		ShouyeCateSon mShouyeCateSon = (ShouyeCateSon) convertView.getTag();

		// Rebinding every time keeps recycled rows showing their current entry.
		mShouyeCateSon.set(item);

		return convertView;
	}
}
