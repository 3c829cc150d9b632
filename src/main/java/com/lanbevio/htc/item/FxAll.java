/*
 * Wraps a row whose LinearLayout acts as a container: set appends the given view after any earlier
 * ones rather than replacing them, and removeView detaches one. A view passed to set must not
 * already have a parent, or addView throws IllegalStateException.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lanbevio.htc.R;

public class FxAll extends BaseItem {
	public LinearLayout mLinearLayout;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_fx_all, null);
		convertView.setTag(new FxAll(convertView));
		return convertView;
	}

	public FxAll(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
	}

	
	public void set(View item) {
		mLinearLayout.addView(item);
	}
	
	public void removeView(View item) {
		mLinearLayout.removeView(item);
	}
}
