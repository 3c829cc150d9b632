/*
 * Binds one row that can be either a goods item or a service item from MMiniGoods. set fills the
 * logo, title, price, sold count and rebate text, then makes the row open a detail screen chosen
 * by item.type. Unlike StoreGood, it has no stock marker or old price, and it always passes
 * category "1".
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
import com.lanbevio.htc.frg.FrgFuwuDetail;
import com.lanbevio.htc.frg.FrgGoodDetail;

public class StoreFuwuAndGood extends BaseItem {
	public MImageView iv_logo;
	public TextView tv_title;
	public TextView tv_price;
	public TextView tv_sell;
	public TextView tv_credit;
	public LinearLayout lin_detail;
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_store_fuwu_and_good, null);
		convertView.setTag(new StoreFuwuAndGood(convertView));
		return convertView;
	}

	public StoreFuwuAndGood(View view) {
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
	}

	public void set(final MMiniGoods item) {
		iv_logo.setObj(item.logo);
		tv_title.setText(item.title);
		tv_price.setText(item.price);
		// sellCnt and rebate are concatenated as they are: sellCnt 3 and rebate 2 give "已售3" and
		// "赠2红包".
		tv_sell.setText("已售"+item.sellCnt);
		tv_credit.setText("赠"+item.rebate+"红包");
		// The listener is replaced on each set, so the tap uses the item bound last.
		lin_detail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Type 1 opens goods detail with an empty "sns", type 2 opens service detail;
				// other values do nothing. A null type does nothing as well.
				if (item.type == null) {
					// The null check is needed because switching on a null boxed type throws
					// NullPointerException.
					return;
				}
				switch (item.type) {
				case 1:
					Helper.startActivity(context, FrgGoodDetail.class,
							TitleAct.class, "mid", item.id, "category", "1",
							"sns", "");
					break;
				case 2:
					Helper.startActivity(context, FrgFuwuDetail.class,
							TitleAct.class, "mid", item.id, "category", "1");
					break;

				default:
					break;
				}
			}
		});
	}

}
