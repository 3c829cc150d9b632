/*
 * Turns each repayMoneySimple record in the list into a DaikuanJilu row, building a view only when
 * none can be recycled.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.repayMoneySimple;
import com.lanbevio.htc.item.DaikuanJilu;

import java.util.List;

public class AdaDaikuanJilu extends MAdapter<repayMoneySimple> {
	public AdaDaikuanJilu(Context context, List<repayMoneySimple> list) {
		super(context, list);

	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		final repayMoneySimple item = get(position);
		if (convertView == null) {
			convertView = DaikuanJilu.getView(getContext(), parent);
		}
		// Rebinding the tag holder on every call keeps recycled rows in step with the record at
		// this position.
		DaikuanJilu mDaikuanJilu = (DaikuanJilu) convertView.getTag();
		mDaikuanJilu.set(item);
		return convertView;
	}
}
