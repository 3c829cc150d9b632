/*
 * Row holder for one goods line of an order card. It inflates the layout, tags the view with
 * itself and caches the image, title, price and count views as public fields.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.lanbevio.htc.R;

public class CyOrderGoods extends BaseItem {

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_cy_order_goods,
				null);
		view.setTag(new CyOrderGoods(view));
		return view;
	}

	/**
	 * The inherited contentview and context are set first, because findVMethod looks up views in
	 * contentview.
	 */
	public CyOrderGoods(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	public MImageView iv_logo;
	public TextView tv_title;
	public TextView tv_price;
	public TextView tv_num;

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		iv_logo = (MImageView) contentview.findViewById(R.id.iv_logo);
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		tv_price = (TextView) contentview.findViewById(R.id.tv_price);
		tv_num = (TextView) contentview.findViewById(R.id.tv_num);
	}

	public void set(String item) {
	}

}
