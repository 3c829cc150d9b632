/*
 * Binds an image URL, a video url and a position to a banner cell. A tap on position 0 with a
 * non-empty url plays the video in a VideoShow dialog instead of opening a new screen. Any other
 * tap shows the image in PhotoShow, and the play icon appears only in the video case.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.widget.MImageView;
import com.lanbevio.htc.R;
import com.lanbevio.htc.view.VideoShow;

public class BannerGoodimg extends BaseItem {

	public MImageView iv_img;
	public ImageView iv_play;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_banner_goodimg, null);
		view.setTag(new BannerGoodimg(view));
		return view;
	}

	public BannerGoodimg(View view) {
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
	 * The url comes before the position here, unlike BannerGood.set, so the compiler rejects a
	 * call copied from that class unchanged.
	 */
	public void set(final String item,final String url,final int position) {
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
					VideoShow videoShow=new VideoShow(context, url);
					videoShow.show();
				}else{
					PhotoShow photoShow = new PhotoShow(context,item);
					photoShow.show();
				}
			}
		});

	}

}
