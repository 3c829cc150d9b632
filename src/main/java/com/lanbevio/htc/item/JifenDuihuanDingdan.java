/*
 * Row holder for one credit-exchange order: set shows the good's image and title, a price label
 * picked by orderSrc and a state label picked by state. It then makes the detail area open one of
 * three detail screens inside TitleAct, chosen by goodsType. The order id is passed as "mid" along
 * with the state.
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
import com.daltetia.fx.proto.MCreditGoods;
import com.lanbevio.htc.R;
import com.lanbevio.htc.frg.FrgJifenCaiyinOrderDetail;
import com.lanbevio.htc.frg.FrgJifenFuwuOrderDetail;
import com.lanbevio.htc.frg.FrgJifenGoodOrderDetail;

public class JifenDuihuanDingdan extends BaseItem {
	public MImageView iv_logo;
	public LinearLayout lin_detail;
	public TextView tv_title, tv_state, tv_jifen, tv_num;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View v = LayoutInflater.from(context).inflate(R.layout.item_jifen_duihuan_dingdan, null);
		v.setTag(new JifenDuihuanDingdan(v));
		return v;
	}

	public JifenDuihuanDingdan(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	@SuppressLint("ResourceAsColor")
	private void findVMethod() {
		iv_logo = (MImageView) contentview.findViewById(R.id.iv_logo);
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		tv_state = (TextView) contentview.findViewById(R.id.tv_state);
		tv_jifen = (TextView) contentview.findViewById(R.id.tv_jifen);
		tv_num = (TextView) contentview.findViewById(R.id.tv_num);
		lin_detail = (LinearLayout) contentview.findViewById(R.id.lin_detail);
	}

	public void set(final MCreditGoods item) {
		iv_logo.setObj(item.img);
		tv_title.setText(item.title);
		// orderSrc 1 puts "红包" (red packet) after the amount; every other source shows it with a
		// "¥" prefix.
		if (item.orderSrc == 1) {
			tv_jifen.setText(item.credit + "红包");
		} else {
			tv_jifen.setText("¥" + item.credit);
		}
		// State 1 shows "兑换中" (exchanging) in color Eb and state 2 shows "已完成" (completed) in
		// color E5. Other states leave the label untouched, so a reused row keeps its old text.
		switch (item.state) {
		case 1:
			tv_state.setText("兑换中");
			tv_state.setTextColor(context.getResources().getColor(R.color.Eb));
			break;
		case 2:
			tv_state.setText("已完成");
			tv_state.setTextColor(context.getResources().getColor(R.color.E5));
			break;

		default:
			break;
		}
		lin_detail.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// goodsType is a string: "1", "2" and "3" open FrgJifenGoodOrderDetail,
				// FrgJifenFuwuOrderDetail and FrgJifenCaiyinOrderDetail respectively. Any other
				// value does nothing, and a null one makes the string switch throw
				// NullPointerException.
				switch (item.goodsType) {
				case "1":
					Helper.startActivity(context, FrgJifenGoodOrderDetail.class, TitleAct.class, "mid", item.orderId,
							"state", item.state);
					break;
				case "2":
					Helper.startActivity(context, FrgJifenFuwuOrderDetail.class, TitleAct.class, "mid", item.orderId,
							"state", item.state);
					break;
				case "3":
					Helper.startActivity(context, FrgJifenCaiyinOrderDetail.class, TitleAct.class, "mid", item.orderId,
							"state", item.state);
					break;
				default:
					break;
				}

			}
		});
	}

}
