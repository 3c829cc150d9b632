/*
 * Binds one MNews into a row with an optional image, the title, the time and the read count.
 * Tapping the detail area opens FrgNewsDetail in TitleAct with the news id under mid. getView
 * inflates the row and tags it with this holder, whose views findVMethod looks up once at
 * construction.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MNews;
import com.lanbevio.htc.R;
import com.lanbevio.htc.frg.FrgNewsDetail;

public class News extends BaseItem {
	public News(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	@SuppressLint("InflateParams") public static View getView(Context context, ViewGroup parent) {
		View converView = LayoutInflater.from(context).inflate(
				R.layout.item_news, null);
		News holder = new News(converView);
		converView.setTag(holder);
		return converView;
	}

	public LinearLayout lin_detail;
	public MImageView iv_img;
	public TextView tv_title;
	public TextView tv_time;
	public TextView tv_liulan;
	private void findVMethod() {
		lin_detail=(LinearLayout) contentview.findViewById(R.id.lin_detail);
		iv_img=(MImageView) contentview.findViewById(R.id.iv_img);
		tv_title=(TextView) contentview.findViewById(R.id.tv_title);
		tv_time=(TextView) contentview.findViewById(R.id.tv_time);
		tv_liulan=(TextView) contentview.findViewById(R.id.tv_liulan);
	}

	public void set(final MNews item) {
		// A null or empty img hides the image, and any other value shows it again. This matters
		// because a reused row may have hidden the image for an earlier item.
		if (TextUtils.isEmpty(item.img)) {
			iv_img.setVisibility(View.GONE);
		} else {
			iv_img.setVisibility(View.VISIBLE);
			iv_img.setObj(item.img);
		}
		tv_time.setText(item.time);
		tv_title.setText(item.title);
		// readCnt becomes text through concatenation; for example, 128 shows as 128.
		tv_liulan.setText(""+item.readCnt);

		// The listener captures item, so each bind replaces it with one for the current news id.
		lin_detail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Helper.startActivity(context,
						FrgNewsDetail.class, TitleAct.class,
						"mid", item.id);
			}
		});
	}

}
