/*
 * Binds one MMoney record to an item_yue row, putting remark and time into two labels and the
 * signed price into a third. getView inflates the layout and tags it with a new holder, whose
 * constructor looks up the three TextViews that set later fills.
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

public class Yue extends BaseItem {
	public TextView tv_title;
	public TextView tv_time;
	public TextView tv_jifen;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_yue, null);
		convertView.setTag(new Yue(convertView));
		return convertView;
	}

	public Yue(View view) {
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
		// Type 1 shows the price with a plus sign in color Ea and type 2 with a minus sign in
		// color Eb, e.g. type 2 and price 15 give "-15"; any other type leaves tv_jifen's text and
		// color untouched.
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
