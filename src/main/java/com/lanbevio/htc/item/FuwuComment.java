/*
 * Binds one MServiceAssess review into a list row: reviewer name, text, round avatar, time, a
 * five-star rating and an optional image grid. It follows the shared holder pattern: getView
 * inflates the row, the constructor finds the views and tags the row with the holder, and set is
 * called for each bound item. For scores 0 to 5, set rewrites all five star images, and it always
 * shows or hides the grid, so a reused row reflects only the current review there.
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
import com.galtelix.proto.MServiceAssess;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.AdaCommentImg;
import com.lanbevio.htc.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class FuwuComment extends BaseItem {
	public MImageView iv_headimg;
	public TextView tv_name, tv_content, tv_time;
	public ImageView iv_star1, iv_star2, iv_star3, iv_star4, iv_star5;
	public MyGridView gv_img;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_fuwu_comment, null);
		convertView.setTag(new FuwuComment(convertView));
		return convertView;
	}

	public FuwuComment(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		iv_headimg = (MImageView) contentview.findViewById(R.id.iv_headimg);
		tv_name = (TextView) contentview.findViewById(R.id.tv_name);
		iv_star1 = (ImageView) contentview.findViewById(R.id.iv_star1);
		iv_star2 = (ImageView) contentview.findViewById(R.id.iv_star2);
		iv_star3 = (ImageView) contentview.findViewById(R.id.iv_star3);
		iv_star4 = (ImageView) contentview.findViewById(R.id.iv_star4);
		iv_star5 = (ImageView) contentview.findViewById(R.id.iv_star5);
		tv_time = (TextView) contentview.findViewById(R.id.tv_time);
		tv_content = (TextView) contentview.findViewById(R.id.tv_content);
		gv_img = (MyGridView) contentview.findViewById(R.id.gv_img);
	}

	public void set(MServiceAssess item) {
		tv_name.setText(item.userName);
		tv_content.setText(item.content);
		iv_headimg.setObj(item.headImg);
		iv_headimg.setCircle(true);
		tv_time.setText(item.createTime);
		// Score n lights stars 1 to n with the yellow drawable and greys the rest; for example,
		// score 3 gives three yellow and two grey. A score outside 0 to 5 matches no case, so the
		// stars keep whatever backgrounds the row already had.
		switch (item.score) {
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
		// A null or empty imgs hides the grid; otherwise the string is split on commas into one
		// entry per piece. For example, "a.jpg,b.jpg" gives two entries and "a.jpg" alone gives
		// one. String.split drops trailing empty pieces, so "a.jpg," also yields one entry.
		if (!TextUtils.isEmpty(item.imgs)) {
			List<String> imgs = new ArrayList<String>();
			if (item.imgs.contains(",")) {
				for (int i = 0; i < item.imgs.split(",").length; i++) {
					imgs.add(item.imgs.split(",")[i]);
				}
			} else {
				imgs.add(item.imgs);
			}
			// A new AdaCommentImg built from this review's list replaces the grid's adapter on
			// each bind, so the grid never lists a previous review's images; the grid is then
			// shown.
			gv_img.setAdapter(new AdaCommentImg(context, imgs));
			gv_img.setVisibility(View.VISIBLE);
		} else {
			gv_img.setVisibility(View.GONE);
		}
	}
}
