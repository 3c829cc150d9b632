/*
 * Binds one goods row in a store list, where the caller passes a category string mid along with
 * the item. mid decides which price line shows, and it is forwarded as "category" when the row
 * opens a detail screen. The click listener, rebuilt on each set, also picks the "sns" value from
 * mid and the item's hasSn flag. mid must not be null, because both set and the listener call
 * mid.equals.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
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
import com.lanbevio.htc.frg.FrgFuwuDetail;
import com.lanbevio.htc.frg.FrgGoodDetail;

public class StoreGood extends BaseItem {
	public MImageView iv_logo;
	public TextView tv_title;
	public TextView tv_price;
	public TextView tv_sell;
	public TextView tv_credit;
	public TextView tv_old_price;
	public TextView tv_kucun;
	public LinearLayout lin_detail;
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_store_good, null);
		convertView.setTag(new StoreGood(convertView));
		return convertView;
	}

	public StoreGood(View view) {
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
		tv_old_price = (TextView) contentview.findViewById(R.id.tv_old_price);
		tv_kucun = (TextView) contentview.findViewById(R.id.tv_kucun);
	}

	public void set(final MMiniGoods item,final String mid) {
		// total 0 shows the out-of-stock marker and any other value hides it. Both branches set
		// visibility, so a reused row is always correct.
		if(item.total==0)
		{
			tv_kucun.setVisibility(View.VISIBLE);
			
		}else {
			tv_kucun.setVisibility(View.GONE);
		}
		// mid "1" or "3" hides the struck-through old price and shows the reward text. Any other
		// mid, for example "2", does the reverse.
		if(mid.equals("3")||mid.equals("1"))
		{
			tv_old_price.setVisibility(View.GONE);
			tv_credit.setVisibility(View.VISIBLE);
		}else {
			tv_old_price.setVisibility(View.VISIBLE);
			tv_credit.setVisibility(View.GONE);
		}
		iv_logo.setObj(item.logo);
		tv_old_price.setText("¥"+item.oldPrice);
		// setFlags replaces the paint's whole flag set with the strike-through flag rather than
		// adding to it.
		tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		tv_title.setText(item.title);
		tv_price.setText(item.price);
		tv_sell.setText("已售"+item.sellCnt);
		tv_credit.setText("赠"+item.rebate+"红包");
		lin_detail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String sns;
				// mid "1" always sends an empty sns. Otherwise hasSn 1 sends item.curScPrice.sns,
				// which then must not be null, and any other hasSn value sends an empty sns.
				if(mid.equals("1"))
					sns="";
				else 
				if(item.hasSn==1)sns=item.curScPrice.sns;
				else sns="";
				// A null type is written back into the item as 1, so later taps, and anything else
				// reading this item, treat it as goods.
				if(item.type==null)
					item.type=1;
				// For example, type 2 with mid "3" opens FrgFuwuDetail with category "3" and no
				// sns. A type other than 1 or 2 ignores the tap.
				switch (item.type) {
				case 1:
					Helper.startActivity(context, FrgGoodDetail.class,
							TitleAct.class, "mid", item.id,"category",mid,"sns",sns);
					break;
				case 2:
					Helper.startActivity(context, FrgFuwuDetail.class,
							TitleAct.class, "mid", item.id , "category",mid);
					break;

				default:
					break;
				}
				
			}
		});
	}

}
