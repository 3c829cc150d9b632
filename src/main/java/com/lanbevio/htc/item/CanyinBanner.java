/*
 * Banner cell for a catering store page: it shows a focus image and, on tap, opens either a dish
 * detail screen or a store screen. Goods banners are matched against the dishes already held in
 * F.cates, so a dish that is not there opens nothing.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.torneVo.proto.MFocus;
import com.daltetia.catering.proto.MDishes;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.frg.FrgCaiyinDetail;
import com.lanbevio.htc.frg.FrgCanyinGoodsDetail;
import com.lanbevio.htc.frg.FrgFuWuStoreDetail;
import com.lanbevio.htc.frg.FrgStoreDetail;
import com.lanbevio.htc.view.GoodsDate;

public class CanyinBanner extends BaseItem {

	public MImageView iv_img;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_canyin_banner, null);
		view.setTag(new CanyinBanner(view));
		return view;
	}

	public CanyinBanner(View view) {
		super();
		this.contentview = view;
		this.context = this.contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		iv_img = (MImageView) contentview.findViewById(R.id.iv_img);

	}

	/**
	 * storeid is passed unchanged to the dish detail screen.
	 */
	public void set(final MFocus item, final String storeid) {
		iv_img.setObj(item.img);
		iv_img.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				switch (item.redirectType) {
				case 3:// 商品
					// Walks every category's goods, casting each one to MDishes. For each dish
					// whose id equals redirectContent, it wraps the dish and its category id in a
					// GoodsDate and opens FrgCanyinGoodsDetail. The loop does not stop at the
					// first match, so the same id in two categories starts two screens.
					if (F.cates.size() > 0) {
						for (int i = 0; i < F.cates.size(); i++) {
							for (int j = 0; j < F.cates.get(i).getGoods().size(); j++) {
								if (((MDishes) F.cates.get(i).getGoods().get(j)).id.equals(item.redirectContent)) {
									GoodsDate goodsdata = new GoodsDate(F.cates.get(i).getCateId(), (MDishes) F.cates.get(i).getGoods().get(j));
									Helper.startActivity(context, FrgCanyinGoodsDetail.class, TitleAct.class, "mid", goodsdata.getGoods().id, "storeid", storeid, "data", goodsdata);
								}
							}
						}
					}
					break;
				case 4:// 店铺
					// Store banners use the same storeType mapping as BannerImg, and other values
					// do nothing.
					switch (item.storeType) {
					case 1:
						Helper.startActivity(context, FrgStoreDetail.class, TitleAct.class, "mid", item.redirectContent);
						break;
					case 2:
						Helper.startActivity(context, FrgCaiyinDetail.class, TitleAct.class, "mid", item.redirectContent);
						break;
					case 3:
						Helper.startActivity(context, FrgFuWuStoreDetail.class, TitleAct.class, "mid", item.redirectContent);
						break;
					}

					break;
				}
			}
		});

	}

}
