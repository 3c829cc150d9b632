/*
 * Shows one money record (an MMoney) as a list row. getView inflates the layout and makes this
 * holder, and set writes the remark, the time and a signed amount.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.cy.proto.MMoney;
import com.lanbevio.htc.R;

public class SjSy extends BaseItem {

	public TextView tv_title, tv_time, tv_jifen;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_sj_sy, null);
		SjSy holder = new SjSy(convertView);
		convertView.setTag(holder);
		return convertView;
	}

	public SjSy(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		tv_time = (TextView) contentview.findViewById(R.id.tv_time);
		tv_jifen = (TextView) contentview.findViewById(R.id.tv_jifen);
	}

	public void set(MMoney item) {
		tv_title.setText(item.remark);
		tv_time.setText(item.time);
		// Type 1 shows the price with a plus sign in colour Ea, and type 2 with a minus sign in
		// colour Eb. Any other type leaves tv_jifen as the last bind set it.
		switch (item.type) {
		case 1:
			tv_jifen.setText("+" + item.price);
			tv_jifen.setTextColor(context.getResources().getColor(R.color.Ea));
			break;
		case 2:
			tv_jifen.setText("-" + item.price);
			tv_jifen.setTextColor(context.getResources().getColor(R.color.Eb));
			break;
		default:
			break;
		}
	}

}
