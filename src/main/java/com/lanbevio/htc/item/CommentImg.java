/*
 * Shows one comment image in a row inflated from item_comment_img and opens it in a PhotoShow
 * dialog when tapped. set() takes the image as a string, and the thumbnail and the dialog both use
 * that same value.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.widget.MImageView;
import com.lanbevio.htc.R;

public class CommentImg extends BaseItem {
	public MImageView iv_logo;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(R.layout.item_comment_img, null);
		convertView.setTag(new CommentImg(convertView));
		return convertView;
	}

	public CommentImg(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		iv_logo = (MImageView) contentview.findViewById(R.id.iv_logo);
	}

	public void set(final String item) {
		iv_logo.setObj(item);
		iv_logo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A fresh dialog is created on every tap, using the string captured by the most
				// recent set().
				PhotoShow view = new PhotoShow(context, item);
				view.show();
			}
		});
	}
}
