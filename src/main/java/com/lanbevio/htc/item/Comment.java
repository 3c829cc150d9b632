/*
 * Binds one goods comment (MGoodsComment) to a row inflated from item_comment: a round avatar,
 * nickname, text, time, a five-star rating and an optional image grid. The holder caches its views
 * once. set() fills them and maps the integer score onto the stars. It then splits the
 * comma-separated imgs string into a list that AdaCommentImg renders in gv_img, hiding the grid
 * when there are no images.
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

public class Comment extends BaseItem {
	public MImageView iv_headimg;
	public TextView tv_name;
	public ImageView iv_star1;
	public ImageView iv_star2;
	public ImageView iv_star3;
	public ImageView iv_star4;
	public ImageView iv_star5;
	public TextView tv_time;
	public TextView tv_content;
	public MyGridView gv_img;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(R.layout.item_comment, null);
		convertView.setTag(new Comment(convertView));
		return convertView;
	}

	public Comment(View view) {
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

	public void set(MGoodsComment item) {
		iv_headimg.setObj(item.headImg);
		iv_headimg.setCircle(true);
		tv_name.setText(item.nickName);
		tv_content.setText(item.content);
		tv_time.setText(item.time);
		// Unlike the store row, the score must be an integer string: "4" lights four stars, while
		// "4.5" throws NumberFormatException. Values outside 0 to 5 match no case and leave the
		// stars unchanged.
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
		// TextUtils.isEmpty treats both null and "" as no images, so the grid is hidden instead of
		// being given an empty adapter.
		if (!TextUtils.isEmpty(item.imgs)) {
			List<String> imgs = new ArrayList<String>();
			// With a comma, the string is split on each comma, so "a.jpg,b.jpg" gives two entries.
			// String.split drops trailing empty pieces, so "a.jpg," yields one entry, while an
			// empty piece between commas, as in "a,,b", stays as an empty entry. Without a comma,
			// the whole string is the single entry.
			if (item.imgs.contains(",")) {
				for (int i = 0; i < item.imgs.split(",").length; i++) {
					imgs.add(item.imgs.split(",")[i]);
				}
			} else {
				imgs.add(item.imgs);
			}
			// A new adapter is built on every bind, so the grid shows only this comment's images.
			gv_img.setAdapter(new AdaCommentImg(context, imgs));
			gv_img.setVisibility(View.VISIBLE);
		} else {
			gv_img.setVisibility(View.GONE);
		}
	}
}
