/*
 * Binds a store search row from an MStore2. getView inflates the row and tags it with this holder,
 * and the constructor resolves the logo, title, rating and count views. set fills them, showing
 * the score string as it is and also rounding it to choose how many of the five star images are
 * yellow. Tapping the detail area opens one of three store detail screens chosen by storeType,
 * passing the store id as "mid".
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

public class SearchStore extends BaseItem {
	public LinearLayout lin_detail, lin_pinfen;
	public MImageView iv_logo;
	public TextView tv_title, tv_leixing, tv_pf, tv_xiaofei;
	public ImageView iv_star1, iv_star2, iv_star3, iv_star4, iv_star5;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {

		// The parent is not used; inflating with a null root leaves the layout root's own layout
		// params unresolved against a parent, which is the lint warning suppressed above.
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_search_store, null);
		convertView.setTag(new SearchStore(convertView));
		return convertView;
	}

	public SearchStore(View view) {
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
	}

	public void set(final MStore2 item) {
		iv_logo.setObj(item.logo);
		tv_title.setText(item.title);
		tv_leixing.setText(item.label);
		tv_pf.setText(item.score);
		// Example: personTime 120 shows "120人消费" (120 people have spent here).
		tv_xiaofei.setText(item.personTime + "人消费");
		// Double.parseDouble throws NumberFormatException for a non-numeric score and
		// NullPointerException for null, so score must hold a number. Math.round rounds half up
		// and returns a long, which is cast to int: "3.5" becomes 4 and lights four stars, "4.4"
		// also becomes 4, and "0.4" becomes 0 with all stars grey.
		switch ((int)Math.round(Double.parseDouble(item.score))) {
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
		// A rounded value outside 0 to 5 changes no star, so a recycled row keeps the stars from
		// its previous binding.
		default:
			break;
		}
		// The listener replaces any earlier one and captures this item, so the tap follows the
		// latest binding.
		lin_detail.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Each of the three screens receives only the store id; a storeType other than 1,
				// 2 or 3 makes the tap do nothing.
				switch (item.storeType) {
				case 1:
					Helper.startActivity(context, FrgStoreDetail.class,
							TitleAct.class, "mid", item.id);
					break;
				case 2:
					Helper.startActivity(context, FrgCaiyinDetail.class,
							TitleAct.class, "mid", item.id);
					break;
				case 3:
					Helper.startActivity(context, FrgFuWuStoreDetail.class,
							TitleAct.class, "mid", item.id);
					break;
				default:
					break;
				}

			}
		});

	}
}
