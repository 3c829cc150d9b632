/*
 * Displays each MCoupon in the list as a Hongbao row, inflating on first need and rebinding
 * recycled views.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MCoupon;
import com.lanbevio.htc.item.Hongbao;

import java.util.List;

public class AdaHongbao extends MAdapter<MCoupon> {
	public AdaHongbao(Context context, List<MCoupon> list) {
		super(context, list);

	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		final MCoupon item = get(position);
		if (convertView == null) {
			convertView = Hongbao.getView(getContext(), parent);
		}
		// The holder comes from the view tag and is refreshed with this position's coupon.
		Hongbao mHongbao = (Hongbao) convertView.getTag();
		mHongbao.set(item);
		return convertView;
	}
}
