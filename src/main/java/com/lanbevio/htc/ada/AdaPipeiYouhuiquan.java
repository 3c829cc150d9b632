/*
 * Lists MCoupon items with PipeiYouhuiquan rows. getview reuses a given view or builds one when
 * none is passed, then binds the coupon at the position via the holder kept in the view's tag.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MCoupon;
import com.lanbevio.htc.item.PipeiYouhuiquan;

import java.util.List;

public class AdaPipeiYouhuiquan extends MAdapter<MCoupon> {
	public AdaPipeiYouhuiquan(Context context, List<MCoupon> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {

		MCoupon item = get(position);

		if (convertView == null) {
			convertView = PipeiYouhuiquan.getView(getContext(), parent);
		}

		PipeiYouhuiquan mPipeiYouhuiquan = (PipeiYouhuiquan) convertView
				.getTag();

		// Runs for every row, new or reused, so a recycled view shows the current coupon.
		mPipeiYouhuiquan.set(item);

		return convertView;
	}
}
