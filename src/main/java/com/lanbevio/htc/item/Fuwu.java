/*
 * Binds one MMiniGoods record into a reused list row and wires the row's tap to one of three
 * detail screens. getView inflates the layout, and the constructor caches the child views and tags
 * the row with itself, so an adapter can later take the holder from getTag and call set for each
 * position. set picks its branch from type and detailType: type 1 with detailType 1 opens
 * FrgGoodDetail, type 1 otherwise opens FrgJifenDetail, and any other type opens FrgFuwuDetail.
 * Because rows are reused, every branch sets the visibility of the same three views and installs a
 * fresh click listener.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MMiniGoods;
import com.lanbevio.htc.R;
import com.lanbevio.htc.frg.FrgFuwuDetail;
import com.lanbevio.htc.frg.FrgGoodDetail;
import com.lanbevio.htc.frg.FrgJifenDetail;

public class Fuwu extends BaseItem {
	public LinearLayout lin_detail;
	public MImageView iv_log;
	public TextView tv_title, tv_info, tv_price, tv_distance, tv_sell, tv_jifen,
			tv_¥, tv_old_price;
	/**
	 * Outlives one bind: the hasSn==1 branch stores the item's sns and the other branch of that
	 * layout clears it, so a click reads the bound item's value.
	 */
	private String sns = "";

	public Fuwu(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	/**
	 * The layout is inflated with a null parent, so its root's layout_ attributes are not resolved
	 * against a parent at inflate time; the holder is attached as the tag so callers can fetch it.
	 */
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_fuwu, null);
		convertView.setTag(new Fuwu(convertView));
		return convertView;
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		lin_detail = (LinearLayout) contentview.findViewById(R.id.lin_detail);
		iv_log = (MImageView) contentview.findViewById(R.id.iv_log);
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		tv_info = (TextView) contentview.findViewById(R.id.tv_info);
		tv_price = (TextView) contentview.findViewById(R.id.tv_price);
		tv_distance = (TextView) contentview.findViewById(R.id.tv_distance);
		tv_sell = (TextView) contentview.findViewById(R.id.tv_sell);
		tv_¥ = (TextView) contentview.findViewById(R.id.tv_¥);
		tv_jifen = (TextView) contentview.findViewById(R.id.tv_jifen);
		tv_old_price = (TextView) contentview.findViewById(R.id.tv_old_price);
	}

	/**
	 * Text shared by all branches is written first. tv_info is cleared here because only the hasSn
	 * branch refills it, so a reused row would otherwise keep the previous item's info. For
	 * example, sellCnt 12 and oldPrice "30" give "已售12" and "¥30".
	 */
	public void set(final MMiniGoods item) {
		iv_log.setObj(item.logo);
		tv_title.setText(item.title);
		tv_info.setText("");
		tv_sell.setText("已售" + item.sellCnt);
		tv_old_price.setText("¥" + item.oldPrice);
		tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		if (item.type == 1) {
			if (item.detailType == 1) {
				tv_¥.setVisibility(View.VISIBLE);
				tv_jifen.setVisibility(View.VISIBLE);
				tv_old_price.setVisibility(View.GONE);
				tv_price.setText(item.price);
				tv_jifen.setText("赠" + item.rebate + "红包");
				lin_detail.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Helper.startActivity(context, FrgGoodDetail.class,
								TitleAct.class, "mid", item.id, "category", "1","sns","");
					}
				});
			} else {
				tv_¥.setVisibility(View.GONE);
				tv_jifen.setVisibility(View.GONE);
				tv_old_price.setVisibility(View.VISIBLE);
				// With hasSn 1, the price, info and sns come from curScPrice, which must then be
				// non-null; otherwise the plain price is shown with the "红包" suffix.
				if (item.hasSn==1) {
					tv_price.setText(item.curScPrice.price + "红包");
					tv_info.setText(item.curScPrice.info);
					sns = item.curScPrice.sns;
				} else {
					tv_price.setText(item.price + "红包");
					sns = "";
				}
				lin_detail.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Helper.startActivity(context, FrgJifenDetail.class,
								TitleAct.class, "mid", item.id, "sns", sns);
					}
				});
			}
		} else {
			tv_¥.setVisibility(View.VISIBLE);
			tv_jifen.setVisibility(View.VISIBLE);
			tv_old_price.setVisibility(View.GONE);
			tv_jifen.setText("赠" + item.rebate + "红包");
			tv_price.setText(item.price);
			lin_detail.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Helper.startActivity(context, FrgFuwuDetail.class,
							TitleAct.class, "mid", item.id, "category", "1");
				}
			});
		}

	}
}
