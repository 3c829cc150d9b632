/*
 * Shows MScSnSon entries as GuigeTwo rows; every row also receives the title and the shared string
 * list passed to the constructor.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MScSnSon;
import com.lanbevio.htc.item.GuigeTwo;

import java.util.List;

public class AdaGuigeTwo extends MAdapter<MScSnSon> {
    private String title;
    private List<String>data;
	public AdaGuigeTwo(Context context, List<MScSnSon> list, String title, List<String> data) {
		super(context, list);
        this.title = title;
        this.data =data;
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		final MScSnSon item = get(position);
		if (convertView == null) {
			convertView = GuigeTwo.getView(getContext(), parent);
		}
		GuigeTwo mGuigeTwo = (GuigeTwo) convertView.getTag();
		// All rows share the one title and data list, so changes to that list reach every row
		// bound here.
		mGuigeTwo.set(item,title,data);
		return convertView;
	}
}
