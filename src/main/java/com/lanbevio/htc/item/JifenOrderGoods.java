/*
 * Wraps one inflated order-goods row. getView inflates the layout and tags the root view with a
 * new holder, the constructor caches the image and three text views, and set copies an MOrderGoods
 * into them.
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

public class JifenOrderGoods extends BaseItem {
	public TextView tv_title;
	public TextView tv_num;
	public TextView tv_price;
	public MImageView iv_logo;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_jifen_order_goods, null);
		// The holder is stored as the view's tag, so a caller can get it back from the view with
		// getTag.
		convertView.setTag(new JifenOrderGoods(convertView));
		return convertView;
	}

	public JifenOrderGoods(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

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

	public void set(MOrderGoods item) {
		iv_logo.setObj(item.img);
		tv_title.setText(item.title);
		// The oldPrice field is shown as the price, and the quantity is the fixed text x1 whatever
		// the item holds.
		tv_price.setText(item.oldPrice);
		tv_num.setText("x1");
	}

}
