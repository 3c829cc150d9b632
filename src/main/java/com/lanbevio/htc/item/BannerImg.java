/*
 * Binds one focus entry to an image cell and sends a tap to a screen chosen by the entry's
 * redirectType. Each branch starts a fragment inside TitleAct through Helper.startActivity,
 * passing redirectContent under the key that screen reads, such as mid, url or actId. Type 5, or
 * any value not listed, does nothing on tap.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.torneVo.proto.MFocus;
import com.lanbevio.htc.R;
import com.lanbevio.htc.frg.FrgActGood;
import com.lanbevio.htc.frg.FrgCaiyinDetail;
import com.lanbevio.htc.frg.FrgChonghuafei;
import com.lanbevio.htc.frg.FrgChongyouka;
import com.lanbevio.htc.frg.FrgFuWuStoreDetail;
import com.lanbevio.htc.frg.FrgFuwuDetail;
import com.lanbevio.htc.frg.FrgGoodDetail;
import com.lanbevio.htc.frg.FrgPtDetail;
import com.lanbevio.htc.frg.FrgQuyuAct;
import com.lanbevio.htc.frg.FrgStoreDetail;

public class BannerImg extends BaseItem {

	public MImageView iv_img;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_banner_img, null);
		view.setTag(new BannerImg(view));
		return view;
	}

	public BannerImg(View view) {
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
	 * The listener captures item, so redirectType, storeType and redirectContent are read when the
	 * tap happens, not when the cell is bound.
	 */
	public void set(final MFocus item) {
		iv_img.setObj(item.img);
		iv_img.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				switch (item.redirectType) {
				case 1:// 自定义页面
					Helper.startActivity(context, FrgPtDetail.class, TitleAct.class, "url", item.redirectContent, "title", "详情");
					break;
				case 2:// 链接
					// Unlike case 1, the content here is a path appended to BaseConfig.getUri(),
					// so a redirectContent of "a/b" opens the base URI followed by "a/b".
					Helper.startActivity(context, FrgPtDetail.class, TitleAct.class, "url", BaseConfig.getUri() + item.redirectContent, "title", "详情");
					break;
				case 3:// 商品
					// Every goods banner passes category fixed to "1" and sns as an empty string.
					Helper.startActivity(context, FrgGoodDetail.class, TitleAct.class, "mid", item.redirectContent, "category", "1", "sns", "");
					break;
				case 4:// 店铺
					// storeType chooses the store detail screen, and a value other than 1, 2 or 3
					// opens nothing.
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
				case 6:// 专区
					Helper.startActivity(context, FrgActGood.class, TitleAct.class, "title", "", "mid", item.redirectContent);
					break;
				case 7:// 服务
					Helper.startActivity(context, FrgFuwuDetail.class, TitleAct.class, "mid", item.redirectContent, "category", "1");
					break;
				case 8:// 活动专区
					Helper.startActivity(context, FrgQuyuAct.class, TitleAct.class, "title", "", "actId", item.redirectContent);
					break;
				case 9:// 充话费
					Helper.startActivity(context, FrgChonghuafei.class,TitleAct.class);
					break;
				case 10:// 充油卡
					Helper.startActivity(context, FrgChongyouka.class,TitleAct.class);
					break;
				// Case 11 ignores redirectContent and always opens the FrgActGood zone with the
				// fixed mid "3".
				case 11:
					Helper.startActivity(context, FrgActGood.class, TitleAct.class, "title", "", "mid", "3");
					break;
				}
			}
		});

	}

}
