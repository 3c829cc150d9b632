/*
 * Binds one spec group row: the group's title goes into the label and its sons into a grid. The
 * grid's AdaGuigeTwo adapter also receives the group title and the datas list as given.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.common.proto.MScSn;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.AdaGuigeTwo;
import com.lanbevio.htc.view.MyGridView;

import java.util.List;

public class GuigeOne extends BaseItem {
	public TextView tv_guige;
	public MyGridView gv_guige;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View v = LayoutInflater.from(context).inflate(R.layout.item_guige_one, null);
		v.setTag(new GuigeOne(v));
		return v;
	}

	public GuigeOne(View view) {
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
		tv_guige = (TextView) contentview.findViewById(R.id.tv_guige);
		gv_guige = (MyGridView) contentview.findViewById(R.id.gv_guige);
	}

	/**
	 * A new adapter is built on every call, so a reused row never keeps the previous group's sons.
	 */
	public void set(MScSn item, List<String> datas) {
		tv_guige.setText(item.title);
		gv_guige.setAdapter(new AdaGuigeTwo(context, item.sons, item.title, datas));
	}
}
