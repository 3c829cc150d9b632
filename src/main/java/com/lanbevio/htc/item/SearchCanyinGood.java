/*
 * Binds a catering goods search row from a GoodsDate wrapper. getView inflates the row and tags it
 * with this holder, and the constructor finds all child views once. set reads the wrapped goods to
 * fill the image, title, price, monthly sales and bonus text. Tapping the detail area opens
 * catering goods detail with the goods id, the store id given to set, and the whole wrapper
 * object.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.lanbevio.htc.R;
import com.lanbevio.htc.frg.FrgCanyinGoodsDetail;
import com.lanbevio.htc.view.GoodsDate;

public class SearchCanyinGood extends BaseItem {
	public TextView catalog;
	public LinearLayout lin_detail;
	public MImageView iv_goods;
	public TextView tv_title, tv_price, tv_jifen, tv_yueshou, tv_num;
	public ImageView btn_jian, btn_jia;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {

		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_search_canyin_good, null);
		convertView.setTag(new SearchCanyinGood(convertView));
		return convertView;
	}

	public SearchCanyinGood(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();

	}

	private void findVMethod() {
		catalog = (TextView) contentview.findViewById(R.id.catalog);
		lin_detail = (LinearLayout) contentview.findViewById(R.id.lin_detail);
		iv_goods = (MImageView) contentview.findViewById(R.id.iv_goods);
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		tv_price = (TextView) contentview.findViewById(R.id.tv_price);
		tv_jifen = (TextView) contentview.findViewById(R.id.tv_jifen);
		tv_yueshou = (TextView) contentview.findViewById(R.id.tv_yueshou);
		btn_jian = (ImageView) contentview.findViewById(R.id.btn_jian);
		tv_num = (TextView) contentview.findViewById(R.id.tv_num);
		btn_jia = (ImageView) contentview.findViewById(R.id.btn_jia);
	}

	/**
	 * getGoods() is called for every field and again at tap time, so it must return non-null goods
	 * then; mid is forwarded unchanged as the "storeid" extra.
	 */
	public void set(final GoodsDate item, final String mid) {
		iv_goods.setObj(item.getGoods().img);
		tv_title.setText(item.getGoods().title);
		// Example: price "12" shows "￥12"; sellCnt 30 shows "月售30份" (30 sold this month); credit 5
		// shows "赠5红包" (5 in red packets given).
		tv_price.setText("￥" + item.getGoods().price);
		tv_yueshou.setText("月售" + item.getGoods().sellCnt + "份");
		tv_jifen.setText("赠" + item.getGoods().credit + "红包");
		// The listener replaces any earlier one and captures this item, so a recycled row opens
		// the latest bound goods.
		lin_detail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgCanyinGoodsDetail.class,
						TitleAct.class, "mid", item.getGoods().id,
						"storeid", mid, "data",
						item);
			}
		});
	}
}
