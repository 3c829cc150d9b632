/*
 * Adapter for MShopCate lists. It reuses the given view or builds a SjChooseFenlei view when none
 * is passed, then binds the entry at the position via the holder held in the view's tag.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MShopCate;
import com.lanbevio.htc.item.SjChooseFenlei;

import java.util.List;

public class AdaSjChooseFenlei extends MAdapter<MShopCate> {
	public AdaSjChooseFenlei(Context context, List<MShopCate> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {

		MShopCate item = get(position);

		if (convertView == null) {
			convertView = SjChooseFenlei.getView(getContext(), parent);
		}

		SjChooseFenlei mSjChooseFenlei = (SjChooseFenlei) convertView.getTag();

		// Runs for every row, new or reused, so each shows the entry at its own position.
		mSjChooseFenlei.set(item);

		return convertView;
	}
}
