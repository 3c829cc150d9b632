/*
 * Shows MCreditGoods entries as JifenDuihuanDingdan rows, inflating a view when none is recycled
 * and otherwise reusing it for the new position.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MCreditGoods;
import com.lanbevio.htc.item.JifenDuihuanDingdan;

import java.util.List;

public class AdaJifenDuihuanDingdan extends MAdapter<MCreditGoods> {
	public AdaJifenDuihuanDingdan(Context context, List<MCreditGoods> list) {
		super(context, list);

	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		final MCreditGoods item = get(position);
		if (convertView == null) {
			convertView = JifenDuihuanDingdan.getView(getContext(), parent);
		}
		// The holder kept in the view tag is rebound with this position's goods so reused rows
		// stay current.
		JifenDuihuanDingdan mJifenDuihuanDingdan = (JifenDuihuanDingdan) convertView.getTag();
		mJifenDuihuanDingdan.set(item);
		return convertView;
	}
}
