/*
 * Shows MCoupon items in rows drawn by NewCoupon. getview builds a view only when none is
 * recycled, reads the holder from its tag and hands it the coupon at the position.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MCoupon;
import com.lanbevio.htc.item.NewCoupon;

import java.util.List;

public class AdaNewCoupon extends MAdapter<MCoupon> {
	public AdaNewCoupon(Context context, List<MCoupon> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {

		MCoupon item = get(position);

		// Creating only on null lets the list reuse off-screen rows instead of inflating one per
		// item.
		if (convertView == null) {
			convertView = NewCoupon.getView(getContext(), parent);
		}

		NewCoupon mNewCoupon = (NewCoupon) convertView.getTag();

		mNewCoupon.set(item);

		return convertView;
	}
}
