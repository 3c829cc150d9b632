/*
 * A list row whose letter view switches the chosen city to nationwide when tapped. It sets the
 * shared area code to "0", saves the city name "全国" ("nationwide"), and broadcasts a ModelCity
 * with the same code and name with message code 1 to the handlers registered as FrgFxChooseCity
 * and FrgShouye.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.view.ModelCity;

public class Quanguo extends BaseItem {
	public TextView mTextView_zimu;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {

		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_quanguo, null);
		convertView.setTag(new Quanguo(convertView));
		return convertView;
	}

	public Quanguo(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mTextView_zimu = (TextView) contentview.findViewById(R.id.mTextView_zimu);
		mTextView_zimu.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				F.areaCode = "0";
				F.saveCity("全国");
				ModelCity mModelCity = new ModelCity("0", "全国");
				Frame.HANDLES.sentAll("FrgFxChooseCity,FrgShouye", 1, mModelCity);
			}
		});
	}

	/**
	 * Does nothing; the row's tap behaviour is fixed in initView whatever the item is.
	 */
	public void set(String item) {
	}
}
