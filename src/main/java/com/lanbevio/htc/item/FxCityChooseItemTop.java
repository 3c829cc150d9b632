/*
 * Renders one header group at the top of the city chooser: a title above a FixGridLayout of
 * FxCityChooseItemTopSon cells. The type passed to set chooses the title and how many cities
 * become cells, and the same type is handed to each cell to choose its color.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanbevio.htc.R;
import com.lanbevio.htc.view.FixGridLayout;
import com.lanbevio.htc.view.ModelCity;

import java.util.List;

public class FxCityChooseItemTop extends BaseItem {
	public FixGridLayout mFixGridLayout;
	public TextView mTextView_zimu;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_fx_city_choose_item_top, null);
		convertView.setTag(new FxCityChooseItemTop(convertView));
		return convertView;
	}

	public FxCityChooseItemTop(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mTextView_zimu = (TextView) contentview.findViewById(R.id.mTextView_zimu);
		mFixGridLayout = (FixGridLayout) contentview.findViewById(R.id.mFixGridLayout);
	}

	/**
	 * The grid is cleared first because the row is reused. Types 0 and 1 show only items.get(0),
	 * so the list must be non-empty there; type 2 adds one cell per entry, so three cities give
	 * three cells. Any other type leaves the grid empty and the title unchanged.
	 */
	public void set(List<ModelCity> items, int type) {
		mFixGridLayout.removeAllViews();
		if (type == 0) {
			mTextView_zimu.setText("定位城市");
			
			View view = FxCityChooseItemTopSon.getView(context, null);
			((FxCityChooseItemTopSon) view.getTag()).set(items.get(0), type);
			mFixGridLayout.addView(view);
			
		} else if (type == 1) {
			mTextView_zimu.setText("常用城市");
			
			View view = FxCityChooseItemTopSon.getView(context, null);
			((FxCityChooseItemTopSon) view.getTag()).set(items.get(0), type);
			mFixGridLayout.addView(view);
			
		}else if (type == 2) {
			mTextView_zimu.setText("热门城市");
			
			for (int i = 0; i < items.size(); i++) {
				View view = FxCityChooseItemTopSon.getView(context, null);
				((FxCityChooseItemTopSon) view.getTag()).set(items.get(i), type);
				mFixGridLayout.addView(view);
			}
		}
	}
}
