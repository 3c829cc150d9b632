/*
 * One tappable city cell for the top groups of the city chooser. set stores the ModelCity and
 * paints the label. A tap stores that city's code in F.areaCode, saves its name through
 * F.saveCity, and broadcasts it with code 1 to the listed fragments through Frame.HANDLES.sentAll.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MActivityActionbar;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.view.ModelCity;

public class FxCityChooseItemTopSon extends BaseItem {

	public LinearLayout mLinearLayout;
	public TextView mTextView_zimu;
	public ModelCity item;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_fx_city_choose_item_top_son, null);
		convertView.setTag(new FxCityChooseItemTopSon(convertView));
		return convertView;
	}

	/**
	 * The context must be an MActivityActionbar, or the cast throws ClassCastException; building
	 * each cell sets that activity's LoadingShow to true.
	 */
	public FxCityChooseItemTopSon(View view) {
		contentview = view;
		context = contentview.getContext();
		((MActivityActionbar) context).LoadingShow = true;
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mTextView_zimu = (TextView) contentview
				.findViewById(R.id.mTextView_zimu);
		mLinearLayout = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout);

		// The listener reads the item field at tap time, so the city sent is the one from the
		// latest set call; a tap before any set would find it null.
		mLinearLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				F.areaCode = item.getCode();
				F.saveCity(item.getText());
				Frame.HANDLES
				.sentAll(
						"FrgFxChooseCity,FrgShouye,FrgFujinStore,FrgRemenFuwu,FrgDuihuan",
						1, item);
			}
		});
	}

	@SuppressLint("NewApi")
	public void set(ModelCity item, int i) {
		this.item = item;
		// Type 0 gets its own background color, and types 1 and 2 share another; any other type
		// leaves both text and color unchanged.
		if (i == 0) {
			mTextView_zimu.setText(item.getText());
			mTextView_zimu.setBackgroundColor(Color.parseColor("#f85515"));
		}else if (i == 1) {
			mTextView_zimu.setText(item.getText());
			mTextView_zimu.setBackgroundColor(Color.parseColor("#D4D4D4"));
		}else if (i == 2) {
			mTextView_zimu.setText(item.getText());
			mTextView_zimu.setBackgroundColor(Color.parseColor("#D4D4D4"));
		}
	}
}
