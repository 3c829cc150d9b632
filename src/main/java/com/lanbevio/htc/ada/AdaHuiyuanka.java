/*
 * Turns each MVipCardLog entry into a Huiyuanka row, reusing recycled views and rebinding them
 * through their tag holder.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fx.proto.MVipCardLog;
import com.mdx.framework.adapter.MAdapter;
import com.lanbevio.htc.item.Huiyuanka;

import java.util.List;

public class AdaHuiyuanka extends MAdapter<MVipCardLog> {
	public AdaHuiyuanka(Context context, List<MVipCardLog> list) {
		super(context, list);

	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		final MVipCardLog item = get(position);
		if (convertView == null) {
			convertView = Huiyuanka.getView(getContext(), parent);
		}
		// Calling set on every pass keeps recycled rows from showing an older log entry.
		Huiyuanka mHuiyuanka = (Huiyuanka) convertView.getTag();
		mHuiyuanka.set(item);
		return convertView;
	}
}
