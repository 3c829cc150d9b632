/*
 * Binds a flash-sale goods row: getView inflates the row layout and tags it with a Qianggou
 * holder, the constructor finds the child views once, and set fills them from an MMiniGoods and
 * installs a click handler. The handler captures the item and the caller's state value. Each set
 * call on a recycled row therefore replaces the previous tap target.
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

public class Qianggou extends BaseItem {
	public LinearLayout lin_detail;
	public MImageView iv_logo;
	public TextView tv_title, tv_price, tv_old_price, tv_qg;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {

		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_qianggou, null);
		convertView.setTag(new Qianggou(convertView));
		return convertView;
	}

	public Qianggou(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();

	}

	private void findVMethod() {
		lin_detail = (LinearLayout) contentview.findViewById(R.id.lin_detail);
		iv_logo = (MImageView) contentview.findViewById(R.id.iv_logo);
		tv_price = (TextView) contentview.findViewById(R.id.tv_price);
		tv_old_price = (TextView) contentview.findViewById(R.id.tv_old_price);
		tv_qg = (TextView) contentview.findViewById(R.id.tv_qg);
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
	}

	public void set(final MMiniGoods item, final int state) {
		iv_logo.setObj(item.logo);
		tv_title.setText(item.title);
		tv_price.setText(item.price);
		// Example: oldPrice "99" shows "¥99"; the current price is shown without a currency sign.
		tv_old_price.setText("¥" + item.oldPrice);

		// setFlags overwrites the paint's whole flag set rather than adding to it, so repeating it
		// on a recycled row gives the same result.
		tv_old_price.getPaint().setFlags(
				Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线
		lin_detail.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String sns ="";
				// sns stays empty unless hasSn is exactly 1; only then is curScPrice read.
				if (item.hasSn == 1)
					sns = item.curScPrice.sns;
				// Type 1 opens goods detail with the sns value and type 2 opens service detail
				// without it, both with category "2". Any other type makes the tap do nothing.
				switch (item.type) {
				case 1:
					Helper.startActivity(context, FrgGoodDetail.class,
							TitleAct.class, "mid", item.id, "category", "2",
							"sns", sns, "state", state);
					break;
				case 2:
					Helper.startActivity(context, FrgFuwuDetail.class,
							TitleAct.class, "mid", item.id, "category", "2",
							"state", state);
					break;
				default:
					break;
				}

			}
		});
	}
}
