/*
 * Binds one spec option as a checkbox row and keeps the shared list F.data in step with it.
 * Checking adds a GuiGeData pairing the group title with the option; unchecking removes the entry
 * with the same option id. The datas list given to set decides the starting check state by option
 * id.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.daltetia.common.proto.MScSnSon;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.view.GuiGeData;

import java.util.List;

public class GuigeTwo extends BaseItem {
	public TextView tv_guige;
	public CheckBox cb_check;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View v = LayoutInflater.from(context).inflate(R.layout.item_guige_two, null);
		v.setTag(new GuigeTwo(v));
		return v;
	}

	public GuigeTwo(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	@SuppressLint("ResourceAsColor")
	private void findVMethod() {
		cb_check = (CheckBox) contentview.findViewById(R.id.cb_check);
		tv_guige = (TextView) contentview.findViewById(R.id.tv_guige);
	}

	public void set(final MScSnSon item, String title, List<String> datas) {
		final GuiGeData data = new GuiGeData(title, item);
		// Detaches the earlier listener and clears the box, then checks it only for chosen ids.
		cb_check.setOnCheckedChangeListener(null);
		cb_check.setChecked(false);
		if (datas.size() > 0) {
			if (datas.contains(item.id)) {
				cb_check.setChecked(true);
			}
		}
		tv_guige.setText(item.title);
		cb_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					// Skips the add when F.data.contains reports the pair already present.
					if (!F.data.contains(data)) {
						F.data.add(data);
					}
				} else {
					// Removal matches by option id, not by object, and stops right after the first
					// removal so the for-each iterator never advances over the changed collection.
					for (GuiGeData i : F.data) {
						if (i.getSon().id.equals(data.getSon().id)) {
							F.data.remove(i);
							break;
						}
					}
				}
			}
		});
	}
}
