/*
 * Binds one goods record (MMiniGoods) to a row inflated from item_collect_goods. The holder caches
 * logo, title, price and sold-count views once; set() fills them, and a tap on the row opens
 * FrgGoodDetail for that item.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MMiniGoods;
import com.lanbevio.htc.R;
import com.lanbevio.htc.frg.FrgGoodDetail;

public class CollectGoods extends BaseItem {
	public LinearLayout lin_detail;
	public MImageView iv_log;
	public TextView tv_title;
	public TextView tv_price;
	public TextView tv_sell;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		// With a null root the row is not attached to parent here, and the lint warning for that
		// is suppressed above.
		View convertView = LayoutInflater.from(context).inflate(R.layout.item_collect_goods, null);
		convertView.setTag(new CollectGoods(convertView));
		return convertView;
	}

	public CollectGoods(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		// The view's tag holds this holder, so a caller with just the row can get back to its
		// cached child views.
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		lin_detail = (LinearLayout) contentview.findViewById(R.id.lin_detail);
		iv_log = (MImageView) contentview.findViewById(R.id.iv_log);
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		tv_price = (TextView) contentview.findViewById(R.id.tv_price);
		tv_sell = (TextView) contentview.findViewById(R.id.tv_sell);
	}

	public void set(final MMiniGoods item) {
		iv_log.setObj(item.logo);
		tv_title.setText(item.title);
		// The price string is shown exactly as delivered, with no number formatting.
		tv_price.setText(item.price);
		tv_sell.setText("已售"+item.sellCnt);
		lin_detail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Passes the goods id under "mid" and a fixed "category" of "1"; the id is read
				// from the item captured in the latest set().
				Helper.startActivity(context, FrgGoodDetail.class, TitleAct.class, "mid", item.id,"category","1");
			}
		});
	}
}
