/*
 * Shows one picked goods photo with a delete button, lets a tap replace the photo, and uploads the
 * new image. A tap on the view opens a photo picker, and the chosen file is shown at once, read
 * into bytes and sent as a one-file list. MUploadFile then stores the returned value in img and
 * passes the old and new values to the owning fragment. The delete button removes this view from
 * the container and its img from the fragment, and keeps the add view as the container's last
 * child.
 */
package com.lanbevio.htc.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MRet;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.frg.FrgSjAddGoods;

import okio.ByteString;

public class ModelSjAddGood extends LinearLayout implements View.OnClickListener,
		View.OnLongClickListener {

	private ImageView mImageView;
	private MImageView mMImageView;

	/**
	 * Local image address shown in the view, set by setData or prefixed with "file:" after a pick.
	 */
	private String file = "";
	private MFile mMFile;

	public MFile getmMFile() {
		return mMFile;
	}

	public void setmMFile(MFile mMFile) {
		this.mMFile = mMFile;
	}

	/**
	 * Value returned by the upload and reported to the fragment; it stays empty until the first
	 * upload answers.
	 */
	private String img = "";

	private String oldimg = "";

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public String getFile() {
		return file;
	}

	public void setFile(String file) {
		this.file = file;
	}

	public ModelSjAddGood(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
		setonclick();
	}

	public void setData(String url) {
		file = url;
		mMImageView.setObj(url);
	}

	/**
	 * Only this constructor sets the container, fragment and add view that the delete button
	 * relies on.
	 */
	public ModelSjAddGood(Context context, LinearLayout mLinearLayout_content,
			FrgSjAddGoods mItemPingLun, Modelzixun mModelAdd) {
		super(context);
		this.mLinearLayout_content = mLinearLayout_content;
		this.mItemPingLun = mItemPingLun;
		this.mModelAdd = mModelAdd;
		init();
		setonclick();
	}

	private LinearLayout mLinearLayout_content;
	private FrgSjAddGoods mItemPingLun;
	private Modelzixun mModelAdd;

	private void init() {
		LayoutInflater.from(getContext())
				.inflate(R.layout.item_image_zixun, this);
		mMImageView = (MImageView) findViewById(R.id.mMImageView);
		mImageView = (ImageView) findViewById(R.id.mImageView);
		mImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mLinearLayout_content.removeView(ModelSjAddGood.this);
				mItemPingLun.remove(img);
				// Example: with five children, deleting this one leaves four, so the add view is
				// taken out and appended again and ends last. Removing it first avoids adding a
				// view that already has a parent, which Android rejects, and also re-adds it if it
				// was absent.
				if (mLinearLayout_content.getChildCount() < 5) {
					mLinearLayout_content.removeView(mModelAdd);
					mLinearLayout_content.addView(mModelAdd);
				}
			}
		});
		setShow();
	}

	private void setonclick() {
		setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				PopUpdataPhoto pup = new PopUpdataPhoto(getContext(),
						((Activity) getContext()).getWindow().getDecorView());
				// Picker options are passed by key; this view asks for a 5 by 4 aspect with both
				// output sizes at 0.
				pup.putParams("userType", 1);
				pup.putParams("aspectX", 5);
				pup.putParams("aspectY", 4);
				pup.putParams("outputX", 0);
				pup.putParams("outputY", 0);
				pup.setOnReceiverPhoto(new PopUpdataPhoto.OnReceiverPhoto() {

					@Override
					public void onReceiverPhoto(String photoPath, int widthPX,
							int heightPX) {
						if (photoPath != null) {
							file = "file:" + photoPath;
							mMImageView.setObj(file);

							ByteString bs = null;
							// If reading the bytes fails, bs stays null and the MFile is still
							// built and uploaded with it.
							try {
								bs = ByteString.of(F
										.bitmap2Byte(photoPath));
							} catch (Exception e) {
								e.printStackTrace();
							}

							MFileList mList = new MFileList();
							mList.file.clear();
							MFile f = new MFile();
							f.file = bs;
							mMFile = f;
							mList.file.add(mMFile);

							// Passes this view and a string that matches the name of the
							// MUploadFile method below.
							ApisFactory
									.getApiMUploadFile()
									.load(getContext(), ModelSjAddGood.this,
											"MUploadFile", mList);

						}
					}
				});
				pup.show();
			}
		});
	}

	public void MUploadFile(Son son) {
		MRet mMRet = (MRet) son.getBuild();
		// The previous value is kept so the fragment can swap it for the new one; on the first
		// upload oldimg is the empty string.
		oldimg = img;
		img = mMRet.msg;
		mItemPingLun.replace(oldimg, img);
	}

	public void setShow() {
		mImageView.setVisibility(VISIBLE);

	}

	public void setGone() {
		mImageView.setVisibility(GONE);
	}

	@Override
	public void onClick(View arg0) {
		arg0.getId();
	}

	@Override
	public boolean onLongClick(View arg0) {
		return true;
	}

}
