/*
 * Binds one ordered good (MOrderGoods) into a row of an order's goods list: getView inflates the
 * row and attaches the holder as its tag, the constructor finds the logo, title, price and count
 * views once, and set fills them from the good.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MOrderGoods;
import com.lanbevio.htc.R;

public class StoreOrderGoods extends BaseItem{
	public MImageView iv_logo;
	public TextView tv_title,tv_price,tv_num;
	@SuppressLint("InflateParams")
	public static View getView(Context mContext, ViewGroup parent) {
		View view = LayoutInflater.from(mContext).inflate(R.layout.item_store_order_goods, null);
		view.setTag(new StoreOrderGoods(view));
		return view;
	}
	public StoreOrderGoods(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}
	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		iv_logo = (MImageView)contentview.findViewById(R.id.iv_logo);
		tv_title =(TextView)contentview.findViewById(R.id.tv_title);
		tv_price = (TextView)contentview.findViewById(R.id.tv_price);
		tv_num = (TextView)contentview.findViewById(R.id.tv_num);
	}
	
	/**
	 * The price shown is oldPrice, and the count is prefixed with x, so num 3 reads "x3".
	 */
	public void set(final MOrderGoods item){
		iv_logo.setObj(item.img);
		tv_title.setText(item.title);
		tv_price.setText(item.oldPrice);
		tv_num.setText("x"+item.num);
	}

}
