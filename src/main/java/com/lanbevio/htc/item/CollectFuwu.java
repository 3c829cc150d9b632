/*
 * Binds one service record (MStoreServices) to a row inflated from item_collect_fuwu. The holder
 * caches its views when built, and set() copies image, name, info, price and sold count into them.
 * A tap on the row opens FrgFuwuDetail for that service.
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
import com.galtelix.proto.MStoreServices;
import com.lanbevio.htc.R;
import com.lanbevio.htc.frg.FrgFuwuDetail;

public class CollectFuwu extends BaseItem {
	public LinearLayout lin_detail;
	public MImageView iv_log;
	public TextView tv_title;
	public TextView tv_info;
	public TextView tv_price;
	public TextView tv_sell;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		// Inflated with no root, so no parent layout params are applied; the annotation silences
		// the matching lint warning.
		View convertView = LayoutInflater.from(context).inflate(R.layout.item_collect_fuwu, null);
		convertView.setTag(new CollectFuwu(convertView));
		return convertView;
	}

	public CollectFuwu(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		// Tagging the row with this holder lets code that holds only the View recover it through
		// getTag().
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		lin_detail = (LinearLayout) contentview.findViewById(R.id.lin_detail);
		iv_log = (MImageView) contentview.findViewById(R.id.iv_log);
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		tv_info = (TextView) contentview.findViewById(R.id.tv_info);
		tv_price = (TextView) contentview.findViewById(R.id.tv_price);
		tv_sell = (TextView) contentview.findViewById(R.id.tv_sell);
	}

	public void set(final MStoreServices item) {
		iv_log.setObj(item.img);
		tv_title.setText(item.name);
		tv_info.setText(item.info);
		tv_price.setText(item.price);
		tv_sell.setText("已售" + item.sellCount);
		lin_detail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The service id travels under "mid", with a fixed "category" of "1"; the listener
				// captures the item from this call, so a later set() replaces it.
				Helper.startActivity(context, FrgFuwuDetail.class, TitleAct.class, "mid", item.id, "category", "1");
			}
		});
	}
}
