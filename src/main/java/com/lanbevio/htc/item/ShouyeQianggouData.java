/*
 * Holds the views of one product cell in the rush-buy strip. getView inflates the cell and tags it
 * with this holder, and set copies an MQuickImg's image, title and prices into it. Every cell
 * opens the same FrgQianggou screen in TitleAct, whatever product it shows.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MQuickImg;
import com.lanbevio.htc.R;
import com.lanbevio.htc.frg.FrgQianggou;

public class ShouyeQianggouData extends BaseItem {

	public MImageView iv_img;

	public TextView tv_title, tv_old_price, tv_price;

	public LinearLayout lin_detail;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_shouye_qianggou_data, null);
		convertView.setTag(new ShouyeQianggouData(convertView));
		return convertView;
	}

	public ShouyeQianggouData(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		lin_detail = (LinearLayout) contentview.findViewById(R.id.lin_detail);
		iv_img = (MImageView) contentview.findViewById(R.id.iv_img);
		tv_price = (TextView) contentview.findViewById(R.id.tv_price);
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		tv_old_price = (TextView) contentview.findViewById(R.id.tv_old_price);
	}

	public void set(MQuickImg item) {
		iv_img.setObj(item.img);
		// Prices are shown as given with a "¥" prefix; string concatenation turns a null price
		// into the text "¥null".
		tv_price.setText("¥" + item.price);
		tv_title.setText(item.title);
		tv_old_price.setText("¥" + item.oldPrice);
		// setFlags replaces the paint's whole flag set with strike-through alone, so the old price
		// is drawn crossed out.
		tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		// Each set call attaches a new listener that replaces the previous one. The listener does
		// not depend on the item.
		lin_detail.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgQianggou.class,
						TitleAct.class);
				
			}
		});
	}

}
