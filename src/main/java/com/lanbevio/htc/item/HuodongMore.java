/*
 * Row holder for one MIndexModule entry that shows only its image: getView inflates
 * item_huodong_more, and set hands the module's img to the MImageView.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MIndexModule;
import com.lanbevio.htc.R;

public class HuodongMore extends BaseItem {
	public MImageView iv_nore;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View v = LayoutInflater.from(context).inflate(R.layout.item_huodong_more, null);
		v.setTag(new HuodongMore(v));
		return v;
	}

	public HuodongMore(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	@SuppressLint("ResourceAsColor")
	private void findVMethod() {
		iv_nore = (MImageView) contentview.findViewById(R.id.iv_nore);
	}

	/**
	 * Only the image is bound; nothing else of the module is shown, and no click listener is set
	 * here.
	 */
	public void set(MIndexModule item) {
		iv_nore.setObj(item.img);
	}

}
