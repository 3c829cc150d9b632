/*
 * Renders one letter group of a city list: a letter header above a FixGridLayout holding one
 * FxCityChooseItemcenterSon cell per MCity in the group. set also keeps the full list of groups,
 * so getPositionForSection can map a section letter to a list index.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.fx.proto.MCity;
import com.lanbevio.htc.R;
import com.lanbevio.htc.list.SortModel;
import com.lanbevio.htc.view.FixGridLayout;

import java.util.List;

public class FxCityChooseItem extends BaseItem {
	public FixGridLayout mFixGridLayout;
	public TextView mTextView_zimu;
	public List<SortModel> list;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_fx_city_choose_item, null);
		convertView.setTag(new FxCityChooseItem(convertView));
		return convertView;
	}

	public FxCityChooseItem(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mTextView_zimu = (TextView) contentview.findViewById(R.id.mTextView_zimu);
		mFixGridLayout = (FixGridLayout) contentview.findViewById(R.id.mFixGridLayout);
	}


	public void set(SortModel item, List<SortModel> list, int position) {
		this.list = list;
		mTextView_zimu.setText(item.getSortLetters());
		// Old cells are removed first because the row is reused; without this, each bind would
		// stack another group's cities onto the grid.
		mFixGridLayout.removeAllViews();
		for (int i = 0; i < item.getmMCitys().size(); i++) {
			View mview = FxCityChooseItemcenterSon.getView(context, null);
			mFixGridLayout.addView(mview);
			((FxCityChooseItemcenterSon) mview.getTag()).set((MCity) item.getmMCitys().get(i));
		}
	}
	
	/**
	 * Valid only after set has stored list, and each group's sort letters must be non-empty. It
	 * returns the first index whose uppercased first letter equals section; for example, section
	 * 'B' matches a group lettered "b". If nothing matches, it returns -1.
	 */
	public int getPositionForSection(int section) {
		for (int i = 0; i < list.size(); i++) {
			String sortStr = list.get(i).getSortLetters();
			char firstChar = sortStr.toUpperCase().charAt(0);
			if (firstChar == section) {
				return i;
			}
		}
		return -1;
	}
}
