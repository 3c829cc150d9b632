/*
 * Shows one license image whose delete button hands this view to a handler registered under a
 * registration fragment's key. setData loads the image and reloads it. The bs and file fields are
 * only held for callers through their accessors, and a long press shows the button again.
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

public class ModelYyzzImage extends LinearLayout implements View.OnClickListener,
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

	public ModelYyzzImage(Context context) {
		super(context);
		init();
		setonclick();
	}

	public ModelYyzzImage(Context context, AttributeSet attrs) {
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
		LayoutInflater.from(getContext()).inflate(R.layout.item_yyzz_img, this);
		mMImageView = (MImageView) findViewById(R.id.mMImageView);
		mImageView = (ImageView) findViewById(R.id.mImageView);
		setShow();
	}

	private void setonclick() {
		setOnLongClickListener(this);
	}

	private void setShow() {
		mImageView.setVisibility(VISIBLE);

		// Sends message 0 with this view to the first handler listed under "FrgSjRegisterTwo";
		// that list must be non-empty when tapped, or get(0) throws.
		mImageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				((MHandler) Frame.HANDLES.get("FrgSjRegisterTwo").get(0)).sent(
						0, ModelYyzzImage.this);
			}
		});
	}

	@Override
	public void onClick(View arg0) {
	}

	/**
	 * Returning false leaves the long press unconsumed, so other handling of it still runs.
	 */
	@Override
	public boolean onLongClick(View arg0) {
		// setShow also sets the button's click listener again, replacing the earlier one.
		setShow();
		return false;
	}

}
