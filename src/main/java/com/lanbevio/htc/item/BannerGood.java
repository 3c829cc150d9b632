/*
 * Inflates a banner cell with an image and a play icon, and binds one picture URL to it. At
 * position 0 with a non-empty video url, the cell shows the play icon and a tap opens FrgVideo. In
 * every other case the icon is hidden and a tap shows the picture in a PhotoShow dialog.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.lanbevio.htc.R;
import com.lanbevio.htc.frg.FrgVideo;

public class BannerGood extends BaseItem {

	public MImageView iv_img;
	public ImageView iv_play;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_banner_good, null);
		view.setTag(new BannerGood(view));
		return view;
	}

	public BannerGood(View view) {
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
		iv_play = (ImageView) contentview.findViewById(R.id.iv_play);

	}

	/**
	 * Icon visibility and the click action use the same test, so they always agree. For example,
	 * position 0 with an empty url hides the icon and opens the photo. Visibility is set in both
	 * branches so a reused row never keeps the previous item's icon state.
	 */
	public void set(final String item,final int position,final String url) {
		iv_img.setObj(item);
		if(position==0&&!TextUtils.isEmpty(url)){
			iv_play.setVisibility(View.VISIBLE);
		}else{
			iv_play.setVisibility(View.GONE);
		}
		iv_img.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(position==0&&!TextUtils.isEmpty(url)){
					Helper.startActivity(context, FrgVideo.class, TitleAct.class, "url",url);
				}else{
					PhotoShow photoShow = new PhotoShow(context,item);
					photoShow.show();
				}
				
			}
		});

	}

}
