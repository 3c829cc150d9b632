/*
 * Shows one article image whose delete button hands this view to a handler registered under the
 * goods fragment's key. setData loads the image and reloads it. The bs and file fields are only
 * held for callers through their accessors, and a long press shows the button again.
 */
package com.lanbevio.htc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mdx.framework.Frame;
import com.mdx.framework.utility.handle.MHandler;
import com.mdx.framework.widget.MImageView;
import com.lanbevio.htc.R;

import okio.ByteString;

public class ModelZiXunImage extends LinearLayout implements View.OnClickListener,
		View.OnLongClickListener {

	private ImageView mImageView;
	private MImageView mMImageView;
	private ByteString bs;
	private String file = "";

	public ByteString getBs() {
		return bs;
	}

	public void setBs(ByteString bs) {
		this.bs = bs;
	}

	public String getFile() {
		return file;
	}

	public void setFile(String file) {
		this.file = file;
	}

	public ModelZiXunImage(Context context) {
		super(context);
		init();
		setonclick();
	}

	public ModelZiXunImage(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
		setonclick();
	}

	/**
	 * Reloads after setting the address so the image is fetched again even when the view already
	 * shows one.
	 */
	public void setData(String url) {
		mMImageView.setObj(url);
		mMImageView.reload();
	}

	private void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.item_image_zixun,
				this);
		mMImageView = (MImageView) findViewById(R.id.mMImageView);
		mImageView = (ImageView) findViewById(R.id.mImageView);
		setShow();
	}

	private void setonclick() {
		setOnLongClickListener(this);
	}

	private void setShow() {
		mImageView.setVisibility(VISIBLE);

		// Id 1 is the value onClick switches on; changing one without the other makes taps do
		// nothing.
		mImageView.setId(1);
		mImageView.setOnClickListener(this);
	}

	@Override
	public void onClick(View arg0) {
		int id = arg0.getId();
		switch (id) {

		// Sends message 0 with this view to the first handler listed under "FrgSjAddGoods"; an
		// empty list makes get(0) throw.
		case 1:
			((MHandler) Frame.HANDLES.get("FrgSjAddGoods").get(0)).sent(0, this);
			break;
		}
	}

	/**
	 * Returning false leaves the long press unconsumed, and setShow reassigns the button's id and
	 * listener.
	 */
	@Override
	public boolean onLongClick(View arg0) {
		setShow();
		return false;
	}

}
