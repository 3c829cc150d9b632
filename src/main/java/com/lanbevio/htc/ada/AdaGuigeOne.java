/*
 * Renders MScSn entries as GuigeOne rows, passing every row the same list of strings given at
 * construction.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MScSn;
import com.lanbevio.htc.item.GuigeOne;

import java.util.List;

public class AdaGuigeOne extends MAdapter<MScSn> {
    private List<String> data;
	public AdaGuigeOne(Context context, List<MScSn> list,List<String>data) {
		super(context, list);
        this.data=data;
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		final MScSn item = get(position);
		if (convertView == null) {
			convertView = GuigeOne.getView(getContext(), parent);
		}
		GuigeOne mGuigeOne = (GuigeOne) convertView.getTag();
		// Each row gets the same list reference, so a change made through one row is seen by all
		// rows.
		mGuigeOne.set(item,data);
		return convertView;
	}
}
