/*
 * Binds one MVipCard into a list row: round store logo, store name and balance. Two click targets
 * open different screens in TitleAct. The recharge label opens FrgVipChongzhi with the card id
 * under mid. The detail area opens FrgHuiyuanka with the card id, storeType and storeId.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fx.proto.MVipCard;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.lanbevio.htc.R;
import com.lanbevio.htc.frg.FrgHuiyuanka;
import com.lanbevio.htc.frg.FrgVipChongzhi;

public class MyVip extends BaseItem {
	public MyVip(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	@SuppressLint("InflateParams") public static View getView(Context context, ViewGroup parent) {
		View converView = LayoutInflater.from(context).inflate(
				R.layout.item_my_vip, null);
		MyVip holder = new MyVip(converView);
		converView.setTag(holder);
		return converView;
	}

	public MImageView iv_logo;
	public TextView tv_title;
	public TextView tv_yue;
	public TextView tv_chongzhi;
	public LinearLayout lin_detail;
	private void findVMethod() {
		iv_logo=(MImageView) contentview.findViewById(R.id.iv_logo);
		tv_title=(TextView) contentview.findViewById(R.id.tv_title);
		tv_yue=(TextView) contentview.findViewById(R.id.tv_yue);
		tv_chongzhi=(TextView) contentview.findViewById(R.id.tv_chongzhi);
		lin_detail=(LinearLayout) contentview.findViewById(R.id.lin_detail);
	}

	public void set(final MVipCard item) {
		iv_logo.setObj(item.storeLogo);
		iv_logo.setCircle(true);
		tv_title.setText(item.storeName);
		// Concatenation turns balance into text; for example, 88.5 shows as 余额：88.5.
		tv_yue.setText("余额："+item.balance);
		// Both listeners capture item, so each bind replaces them with listeners for the current
		// card.
		tv_chongzhi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgVipChongzhi.class,TitleAct.class,"mid",item.id);
			}
		});
		lin_detail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Extras are passed as key-value pairs in order: id, storeType, storeId.
				Helper.startActivity(context, FrgHuiyuanka.class,TitleAct.class,"id",item.id,"storeType",item.storeType,"storeId",item.storeId);
			}
		});
	}
}
