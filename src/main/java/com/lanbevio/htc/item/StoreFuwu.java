/*
 * Binds one store service row. set shows the image, price, name, sold count and reward text,
 * toggles an out-of-stock marker, and replaces the row's click listener so a tap opens that
 * service's detail screen. Because every field and the listener are rewritten on each set, a
 * recycled row carries nothing over from the item it showed before.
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

public class StoreFuwu extends BaseItem {
	public MImageView iv_logo;
	public TextView tv_title;
	public TextView tv_price;
	public TextView tv_sell;
	public TextView tv_credit;
	public TextView tv_kucun;
	public LinearLayout lin_detail;
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_store_fuwu, null);
		convertView.setTag(new StoreFuwu(convertView));
		return convertView;
	}

	public StoreFuwu(View view) {
		super();
		this.contentview = view;
		this.context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		lin_detail = (LinearLayout) contentview.findViewById(R.id.lin_detail);
		iv_logo = (MImageView) contentview.findViewById(R.id.iv_logo);
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		tv_price = (TextView) contentview.findViewById(R.id.tv_price);
		tv_sell = (TextView) contentview.findViewById(R.id.tv_sell);
		tv_credit = (TextView) contentview.findViewById(R.id.tv_credit);
		tv_kucun = (TextView) contentview.findViewById(R.id.tv_kucun);
	}

	public void set(final MStoreServices item) {
		// total 0 shows tv_kucun and any other value hides it. Setting visibility in both branches
		// keeps a reused row from keeping the previous item's marker.
		if(item.total==0)
		{
			tv_kucun.setVisibility(View.VISIBLE);
			
		}else {
			tv_kucun.setVisibility(View.GONE);
		}
		iv_logo.setObj(item.img);
		tv_price.setText(item.price);
		tv_title.setText(item.name);
		// sellCount 12 gives "已售12", and credit 5 below gives "赠5红包".
		tv_sell.setText("已售"+item.sellCount);
		tv_credit.setText("赠"+item.credit+"红包");
		lin_detail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The service id goes as "mid", and category is fixed at "1" for every row.
				Helper.startActivity(context, FrgFuwuDetail.class,
						TitleAct.class, "mid", item.id, "category", "1");
			}
		});
	}

}
