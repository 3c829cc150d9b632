/*
 * Adapter turning MCoupon items into PintaiYhq rows. A view is made only when convertView is null,
 * and every call then binds the coupon at the position through the tag.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MCoupon;
import com.lanbevio.htc.item.PintaiYhq;

import java.util.List;

public class AdaPintaiYhq extends MAdapter<MCoupon> {
	public AdaPintaiYhq(Context context, List<MCoupon> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {

		MCoupon item = get(position);

		if (convertView == null) {
			convertView = PintaiYhq.getView(getContext(), parent);
		}

		PintaiYhq mPintaiYhq = (PintaiYhq) convertView.getTag();

		// Binding happens on each call, so a recycled row never keeps its previous coupon.
		mPintaiYhq.set(item);

		return convertView;
	}
}
