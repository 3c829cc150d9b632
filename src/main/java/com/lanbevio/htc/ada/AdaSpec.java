/*
 * Shows MScSn items in Spec rows. Each row also gets one shared data list that is stored by
 * reference in the constructor; getview builds a view only when none is recycled, then binds the
 * item with that list.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MScSn;
import com.lanbevio.htc.item.Spec;

import java.util.ArrayList;
import java.util.List;

public class AdaSpec extends MAdapter<MScSn> {
	/**
	 * The empty list from the initializer is always replaced in the constructor by the caller's
	 * list, which is kept as the same object rather than copied.
	 */
	private List<MScSn> data = new ArrayList<MScSn>();

	public AdaSpec(Context context, List<MScSn> list, List<MScSn> data) {
		super(context, list);
		this.data = data;
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {

		MScSn item = get(position);

		if (convertView == null) {
			convertView = Spec.getView(getContext(), parent);
		}

		Spec mSpec = (Spec) convertView.getTag();

		// Every row receives the same data list alongside its own item.
		mSpec.set(item, data);

		return convertView;
	}
}
