/*
 * Shows one store coupon (MCoupon) as a list row and opens the issuing store's page when the row
 * is tapped. getView inflates the row and tags it with this holder, and the constructor looks up
 * the views. set fills the logo, store name, spending threshold, face value and validity, then
 * installs the tap handler, which picks the store screen from the coupon's storeType.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MCoupon;
import com.lanbevio.htc.R;
import com.lanbevio.htc.frg.FrgCaiyinDetail;
import com.lanbevio.htc.frg.FrgFuWuStoreDetail;
import com.lanbevio.htc.frg.FrgStoreDetail;

public class StoreYhq extends BaseItem {
	public MImageView iv_logo;// logo
	public LinearLayout lin_detail;
	public TextView tv_name,// 名称
			tv_time,// 有效期
			tv_price,// 面值
			tv_full;//满

	@SuppressLint("InflateParams")
	public static View getView(Context mContext, ViewGroup parent) {
		View view = LayoutInflater.from(mContext).inflate(
				R.layout.item_store_yhq, null);
		view.setTag(new StoreYhq(view));
		return view;
	}

	public StoreYhq(View view) {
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
		tv_name = (TextView) contentview.findViewById(R.id.tv_name);
		tv_time = (TextView) contentview.findViewById(R.id.tv_time);
		tv_price = (TextView) contentview.findViewById(R.id.tv_price);
		tv_full = (TextView) contentview.findViewById(R.id.tv_full);
		lin_detail = (LinearLayout) findViewById(R.id.lin_detail);
	}

	/**
	 * The logo is cropped to a circle. A coupon with full 100 and value 10 shows "满100元" and "10",
	 * and the validity reads "有效期：" followed by beginTime, a dash and endTime.
	 */
	public void set(final MCoupon item) {
		iv_logo.setObj(item.img);
		iv_logo.setCircle(true);
		tv_name.setText(item.storeName);
		tv_full.setText("满" + item.full + "元");
		tv_price.setText(item.value + "");
		tv_time.setText("有效期：" + item.beginTime + "-" + item.endTime);
		
		lin_detail.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// With no storeType, or a value other than 1, 2 or 3, a tap does nothing; each
				// handled store type passes the store id under the key mid.
				if (item.storeType != null) {
					switch (item.storeType) {
					case 1://普通店铺
						// 跳转店铺详情
						Helper.startActivity(context, FrgStoreDetail.class,
								TitleAct.class, "mid", item.storeId);
						break;
					case 2://彩印
						Helper.startActivity(context, FrgCaiyinDetail.class,
								TitleAct.class,
								"mid", item.storeId);
						break;
					case 3://服务店铺
						Helper.startActivity(context, FrgFuWuStoreDetail.class,
								TitleAct.class,
								"mid", item.storeId);
						break;
					}
				}
			}
		});
	}

}
