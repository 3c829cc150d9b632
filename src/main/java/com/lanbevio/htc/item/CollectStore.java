/*
 * Binds one store record (MStore2) to a row inflated from item_collect_store. The holder caches
 * its views on construction. set() fills logo, title, label, score, and consumer and view counts,
 * and colors five star images from the rounded score. It also installs a row click that picks a
 * detail screen by store type.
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
import com.torneVo.proto.MStore2;
import com.lanbevio.htc.R;
import com.lanbevio.htc.frg.FrgCaiyinDetail;
import com.lanbevio.htc.frg.FrgFuWuStoreDetail;
import com.lanbevio.htc.frg.FrgStoreDetail;

public class CollectStore extends BaseItem {
	public LinearLayout lin_detail;
	public MImageView iv_logo;
	public TextView tv_title;
	public LinearLayout lin_pinfen;
	public ImageView iv_star1;
	public ImageView iv_star2;
	public ImageView iv_star3;
	public ImageView iv_star4;
	public ImageView iv_star5;
	public TextView tv_pf;
	public TextView tv_leixing;
	public TextView tv_xiaofei;
	public TextView tv_liulan;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		// Inflating without a root leaves the row detached and without parent layout params; the
		// annotation mutes the lint warning.
		View convertView = LayoutInflater.from(context).inflate(R.layout.item_collect_store, null);
		convertView.setTag(new CollectStore(convertView));
		return convertView;
	}

	public CollectStore(View view) {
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
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		lin_pinfen = (LinearLayout) contentview.findViewById(R.id.lin_pinfen);
		iv_star1 = (ImageView) contentview.findViewById(R.id.iv_star1);
		iv_star2 = (ImageView) contentview.findViewById(R.id.iv_star2);
		iv_star3 = (ImageView) contentview.findViewById(R.id.iv_star3);
		iv_star4 = (ImageView) contentview.findViewById(R.id.iv_star4);
		iv_star5 = (ImageView) contentview.findViewById(R.id.iv_star5);
		tv_pf = (TextView) contentview.findViewById(R.id.tv_pf);
		tv_leixing = (TextView) contentview.findViewById(R.id.tv_leixing);
		tv_xiaofei = (TextView) contentview.findViewById(R.id.tv_xiaofei);
		tv_liulan = (TextView) contentview.findViewById(R.id.tv_liulan);
	}

	public void set(final MStore2 item) {
		iv_logo.setObj(item.logo);
		tv_title.setText(item.title);
		tv_leixing.setText(item.label);
		// The same score string is shown here as text and parsed below for the stars, so it must
		// be numeric for both to work.
		tv_pf.setText(item.score);
		tv_xiaofei.setText(item.personTime+"人消费");
		tv_liulan.setText(item.visCnt+"人浏览");
		// The score is parsed as a double and rounded half up by Math.round: "3.5" becomes 4 and
		// "3.4" becomes 3, lighting four and three stars. A value that rounds outside 0 to 5
		// matches no case and leaves the stars as they were. A non-numeric score throws
		// NumberFormatException before any star changes.
		switch ((int) (Math.round(Double.parseDouble(item.score)))) {
		// Each case paints stars 1 to n yellow and the rest grey, so every case sets all five
		// images and nothing from an earlier binding survives.
		case 0:
			iv_star1.setBackgroundResource(R.drawable.ic_star_grey);
			iv_star2.setBackgroundResource(R.drawable.ic_star_grey);
			iv_star3.setBackgroundResource(R.drawable.ic_star_grey);
			iv_star4.setBackgroundResource(R.drawable.ic_star_grey);
			iv_star5.setBackgroundResource(R.drawable.ic_star_grey);
			break;
		case 1:
			iv_star1.setBackgroundResource(R.drawable.ic_star_yellow);
			iv_star2.setBackgroundResource(R.drawable.ic_star_grey);
			iv_star3.setBackgroundResource(R.drawable.ic_star_grey);
			iv_star4.setBackgroundResource(R.drawable.ic_star_grey);
			iv_star5.setBackgroundResource(R.drawable.ic_star_grey);
			break;
		case 2:
			iv_star1.setBackgroundResource(R.drawable.ic_star_yellow);
			iv_star2.setBackgroundResource(R.drawable.ic_star_yellow);
			iv_star3.setBackgroundResource(R.drawable.ic_star_grey);
			iv_star4.setBackgroundResource(R.drawable.ic_star_grey);
			iv_star5.setBackgroundResource(R.drawable.ic_star_grey);
			break;
		case 3:
			iv_star1.setBackgroundResource(R.drawable.ic_star_yellow);
			iv_star2.setBackgroundResource(R.drawable.ic_star_yellow);
			iv_star3.setBackgroundResource(R.drawable.ic_star_yellow);
			iv_star4.setBackgroundResource(R.drawable.ic_star_grey);
			iv_star5.setBackgroundResource(R.drawable.ic_star_grey);
			break;
		case 4:
			iv_star1.setBackgroundResource(R.drawable.ic_star_yellow);
			iv_star2.setBackgroundResource(R.drawable.ic_star_yellow);
			iv_star3.setBackgroundResource(R.drawable.ic_star_yellow);
			iv_star4.setBackgroundResource(R.drawable.ic_star_yellow);
			iv_star5.setBackgroundResource(R.drawable.ic_star_grey);
			break;
		case 5:
			iv_star1.setBackgroundResource(R.drawable.ic_star_yellow);
			iv_star2.setBackgroundResource(R.drawable.ic_star_yellow);
			iv_star3.setBackgroundResource(R.drawable.ic_star_yellow);
			iv_star4.setBackgroundResource(R.drawable.ic_star_yellow);
			iv_star5.setBackgroundResource(R.drawable.ic_star_yellow);
			break;
		}
		// storeType 1, 2 and 3 pick FrgStoreDetail, FrgCaiyinDetail and FrgFuWuStoreDetail, each
		// given the store id under "mid"; any other type makes the tap do nothing. The type is
		// read at click time from the captured item.
		lin_detail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				switch (item.storeType) {
				case 1:
					Helper.startActivity(context, FrgStoreDetail.class, TitleAct.class, "mid", item.id);
					break;
				case 2:
					Helper.startActivity(context, FrgCaiyinDetail.class, TitleAct.class, "mid", item.id);
					break;
				case 3:
					Helper.startActivity(context, FrgFuWuStoreDetail.class, TitleAct.class, "mid", item.id);
					break;
				}
			}
		});
	}
}
