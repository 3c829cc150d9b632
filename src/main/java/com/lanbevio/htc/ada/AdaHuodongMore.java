/*
 * Lists MIndexModule entries as HuodongMore rows, building a view only when the list offers none
 * to recycle.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MIndexModule;
import com.lanbevio.htc.item.HuodongMore;

import java.util.List;

public class AdaHuodongMore extends MAdapter<MIndexModule> {
	public AdaHuodongMore(Context context, List<MIndexModule> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		final MIndexModule item = get(position);
		if (convertView == null) {
			convertView = HuodongMore.getView(getContext(), parent);
		}
		// HuodongMore.getView is expected to put its holder in the tag; it is cast back here and
		// rebound with the current module.
		HuodongMore mHuodongMore = (HuodongMore) convertView.getTag();
		mHuodongMore.set(item);
		return convertView;
	}
}
