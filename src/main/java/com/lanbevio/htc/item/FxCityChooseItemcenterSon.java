/*
 * One tappable city cell inside a letter group of the city chooser. set stores the MCity and shows
 * its name. A tap stores the city's code in F.areaCode, saves its name, and broadcasts it to the
 * same fragments as the top cells.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.daltetia.fx.proto.MCity;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.view.ModelCity;

public class FxCityChooseItemcenterSon extends BaseItem {

	public LinearLayout mLinearLayout;
	public TextView mTextView_zimu;
	public MCity item;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater
				.from(context)
				.inflate(R.layout.item_fx_city_choose_itemcenter_son, null);
		convertView.setTag(new FxCityChooseItemcenterSon(convertView));
		return convertView;
	}

	public FxCityChooseItemcenterSon(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mLinearLayout = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout);
		mTextView_zimu = (TextView) contentview
				.findViewById(R.id.mTextView_zimu);
		// The listener reads item at tap time, so set must run before the cell can be tapped.
		mLinearLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				F.areaCode = item.code;
				F.saveCity(item.name);
				// The MCity is wrapped in a new ModelCity holding its code and name, so receivers
				// get the same payload type whichever kind of cell was tapped.
				ModelCity mModelCity = new ModelCity(item.code,item.name);
				Frame.HANDLES
						.sentAll(
								"FrgFxChooseCity,FrgShouye,FrgFujinStore,FrgRemenFuwu,FrgDuihuan",
								1, mModelCity);
			}
		});

	}



	@SuppressLint("NewApi")
	public void set(MCity item) {
		this.item = item;
		mTextView_zimu.setText(item.name);
	}
}
