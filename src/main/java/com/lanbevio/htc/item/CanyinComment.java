/*
 * Binds one goods comment to a review row: a circular avatar, the name, the text, the time, a
 * five-star score and an optional grid of attached images. The score string is turned into star
 * backgrounds. The comma-separated imgs string is turned into a list of paths that AdaCommentImg
 * shows in a MyGridView.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MGoodsComment;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.AdaCommentImg;
import com.lanbevio.htc.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class CanyinComment extends BaseItem {

	public MImageView iv_headimg;
	public TextView tv_name;
	/**
	 * Star views ordered from left to right; iv_star1 is the first to turn yellow.
	 */
	public ImageView iv_star1, iv_star2, iv_star3, iv_star4, iv_star5;
	public TextView tv_time;
	public TextView tv_content;
	public MyGridView gv_img;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_canyin_comment, null);
		view.setTag(new CanyinComment(view));
		return view;
	}

	public CanyinComment(View view) {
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
		iv_headimg = (MImageView) contentview.findViewById(R.id.iv_headimg);
		tv_name = (TextView) contentview.findViewById(R.id.tv_name);
		iv_star1=(ImageView)contentview.findViewById(R.id.iv_star1);
		iv_star2=(ImageView)contentview.findViewById(R.id.iv_star2);
		iv_star3=(ImageView)contentview.findViewById(R.id.iv_star3);
		iv_star4=(ImageView)contentview.findViewById(R.id.iv_star4);
		iv_star5=(ImageView)contentview.findViewById(R.id.iv_star5);
		tv_time = (TextView) contentview.findViewById(R.id.tv_time);
		tv_content = (TextView) contentview.findViewById(R.id.tv_content);
		gv_img = (MyGridView) contentview.findViewById(R.id.gv_img);
	}

	public void set(final MGoodsComment item) {
		iv_headimg.setObj(item.headImg);
		iv_headimg.setCircle(true);
		tv_name.setText(item.nickName);
		tv_content.setText(item.content);
		tv_time.setText(item.time);
		// score is parsed as an integer, so a non-numeric string throws NumberFormatException. For
		// 0 to 5, the first score stars get ic_star_yellow and the rest get ic_star_grey; for
		// example, "3" gives three yellow stars and two grey ones. Any other number matches no
		// case and leaves the backgrounds as they were, which on a reused row are the previous
		// comment's.
		switch (Integer.parseInt(item.score)) {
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
		// TextUtils.isEmpty treats null and "" alike, so either one hides the grid.
		if (!TextUtils.isEmpty(item.imgs)) {
			List<String> paths=new ArrayList<String>();
			// A string with commas becomes one path per segment; for example, "a.jpg,b.jpg" gives
			// two paths. String.split drops any trailing empty segments.
			if(item.imgs.contains(",")){
				for(int i=0;i<item.imgs.split(",").length;i++){
					paths.add(item.imgs.split(",")[i]);
				}
			}else{
				// Without a comma the whole string is the only path, which is the same result
				// splitting would give.
				paths.add(item.imgs);
			}
			// A new adapter is set on every bind, so the grid shows this comment's images even on
			// a reused row.
			gv_img.setAdapter(new AdaCommentImg(context, paths));
			gv_img.setVisibility(View.VISIBLE);
		} else {
			gv_img.setVisibility(View.GONE);
		}
	}

}
