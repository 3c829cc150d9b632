/*
 * Shows one banner image and routes a tap by the banner's redirect fields. set loads item.img and
 * replaces the image's click listener, so a reused view always routes by the latest item. The tap
 * passes item.redirectContent as "mid" to the chosen detail screen, hosted in TitleAct.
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
import com.lanbevio.htc.R;
import com.lanbevio.htc.frg.FrgCaiyinDetail;
import com.lanbevio.htc.frg.FrgFuWuStoreDetail;
import com.lanbevio.htc.frg.FrgFuwuDetail;
import com.lanbevio.htc.frg.FrgGoodDetail;
import com.lanbevio.htc.frg.FrgStoreDetail;

public class StoreBanner extends BaseItem {
	public MImageView iv_img;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_store_banner, null);
		convertView.setTag(new StoreBanner(convertView));
		return convertView;
	}

	public StoreBanner(View view) {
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
		iv_img = (MImageView) contentview.findViewById(R.id.iv_img);
	}

	public void set(final MFocus item) {
		iv_img.setObj(item.img);
		iv_img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Type 3 opens goods detail with category "1" and an empty sns. Type 4 picks a
				// store screen by storeType. Type 7 opens service detail with category "1". Any
				// other value ignores the tap.
				switch (item.redirectType) {
				case 3:
					Helper.startActivity(context, FrgGoodDetail.class,
							TitleAct.class, "mid", item.redirectContent,
							"category", "1", "sns", "");
					break;
				case 4:
					// For example, redirectType 4 with storeType 2 opens FrgCaiyinDetail. A
					// storeType outside 1 to 3 opens nothing.
					switch (item.storeType) {
					case 1:
						Helper.startActivity(context, FrgStoreDetail.class,
								TitleAct.class, "mid", item.redirectContent);
						break;
					case 2:
						Helper.startActivity(context, FrgCaiyinDetail.class,
								TitleAct.class, "mid", item.redirectContent);
						break;
					case 3:
						Helper.startActivity(context, FrgFuWuStoreDetail.class,
								TitleAct.class, "mid", item.redirectContent);
						break;

					default:
						break;
					}

					break;
				case 7:
					Helper.startActivity(context, FrgFuwuDetail.class,
							TitleAct.class, "mid", item.redirectContent,
							"category", "1");
					break;

				default:
					break;
				}
			}
		});
	}
}
