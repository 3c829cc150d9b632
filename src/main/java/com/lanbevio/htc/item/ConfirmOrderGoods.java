/*
 * Row holder for one cart item on the order-confirmation screen. set fills the image, title, price
 * and count, then picks the credit line from buyType.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MCart;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;

public class ConfirmOrderGoods extends BaseItem {

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_confirm_order_goods, null);
		view.setTag(new ConfirmOrderGoods(view));
		return view;
	}

	public ConfirmOrderGoods(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	public MImageView iv_logo;
	public TextView tv_title;
	public TextView tv_price;
	public TextView tv_num;
	public TextView tv_credit;

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		iv_logo = (MImageView) contentview.findViewById(R.id.iv_logo);
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		tv_price = (TextView) contentview.findViewById(R.id.tv_price);
		tv_num = (TextView) contentview.findViewById(R.id.tv_num);
		tv_credit = (TextView) contentview.findViewById(R.id.tv_credit);
	}

	public void set(MCart item,int buyType) {
		iv_logo.setObj(item.img);
		tv_title.setText(item.title);
		tv_price.setText(item.nowPrice);
		tv_num.setText("x" + item.num);
		// With buyType 1 the text comes from price and discount: nowPrice "50" and discount "80"
		// give 50 * (100 - 80) / 100 = 10.0, which F.go2Wei formats before the suffix. Both
		// strings must parse as numbers. This branch never changes visibility, and an empty
		// discount leaves the previous text.
		if (buyType == 1) {
			if (!TextUtils.isEmpty(item.discount)) {
				tv_credit.setText(F.go2Wei(Double.parseDouble(item.nowPrice)*(100-Double.parseDouble(item.discount))/100) + "红包");		
			}
		}
		else{
			// Any other buyType hides the line when credit parses to zero but still sets its text,
			// so credit must be numeric.
			if(Double.parseDouble(item.credit)==0){				
				tv_credit.setVisibility(View.GONE);
			}
			else{
				tv_credit.setVisibility(View.VISIBLE);
			}
			tv_credit.setText("赠" + item.credit + "红包");
		}
	}

}
