/*
 * Binds one ordered good to a review row and writes the user's input into the MCartComment given
 * to set. The text box fills content, the rating bar fills stars, and the photo grid fills imgs.
 * Each picked photo gets a ModelWodeXiangCe tile and is uploaded, and the reply's string joins
 * datas. MUploadFile, replace and remove all rebuild imgs from that list. set must run before the
 * user types, rates or adds a photo, since every listener writes into mMCartComment.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MCartComment;
import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MOrderGoods;
import com.daltetia.common.proto.MRet;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.view.FixGridLayout;
import com.lanbevio.htc.view.ModelAdd;
import com.lanbevio.htc.view.ModelWodeXiangCe;

import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public class GoodComment extends BaseItem {
	public MImageView iv_logo;
	public TextView tv_title, tv_price, tv_num;
	public RatingBar rb_pf;
	public EditText et_comment;
	public FixGridLayout mFixGridLayout;
	private ModelAdd mModelAdd;
	private ModelWodeXiangCe mModelWodeXiangCe;
	/**
	 * Comma-joined copy of datas; for example ["a","b"] gives "a,b". It is rebuilt in full after
	 * every change and copied to mMCartComment.imgs.
	 */
	private String imgs = "";
	/**
	 * Strings returned by uploads, in arrival order; replace moves the new value to the end.
	 */
	private List<String> datas = new ArrayList<String>();
	private MCartComment mMCartComment;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View v = LayoutInflater.from(context).inflate(R.layout.item_good_comment, null);
		v.setTag(new GoodComment(v));
		return v;
	}

	public GoodComment(View view) {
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
		iv_logo = (MImageView) contentview.findViewById(R.id.iv_logo);
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		tv_price = (TextView) contentview.findViewById(R.id.tv_price);
		tv_num = (TextView) contentview.findViewById(R.id.tv_num);
		rb_pf = (RatingBar) contentview.findViewById(R.id.rb_pf);
		et_comment = (EditText) contentview.findViewById(R.id.et_comment);
		mFixGridLayout = (FixGridLayout) contentview.findViewById(R.id.mFixGridLayout);
		et_comment.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Only texts of at most 140 characters are copied, so a longer text leaves content
				// at the last accepted text.
				if (s.toString().length() <= 140) {
					mMCartComment.content = s.toString();
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}

		});
		rb_pf.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

			@Override
			public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
				// The cast drops the fraction, so a rating of 3.5 is stored as 3.
				mMCartComment.stars = (int) rating;
			}
		});
		mModelAdd = new ModelAdd(context);
		mFixGridLayout.addView(mModelAdd);
		mModelAdd.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				PopUpdataPhoto pup = new PopUpdataPhoto(context, ((Activity) context).getWindow().getDecorView());
				pup.putParams("userType", 1);
				pup.putParams("aspectX", 10);
				pup.putParams("aspectY", 10);
				pup.putParams("outputX", 640);
				pup.putParams("outputY", 640);
				pup.setOnReceiverPhoto(new PopUpdataPhoto.OnReceiverPhoto() {

					@Override
					public void onReceiverPhoto(final String path, int w, int h) {
						if (path != null) {
							// Each received photo gets its own tile; the upload reply below sets
							// mModelWodeXiangCe back to it.
							mModelWodeXiangCe = new ModelWodeXiangCe(context, mFixGridLayout, GoodComment.this,
									mModelAdd);
							mModelWodeXiangCe.setData("file:" + path);
							ByteString photo = null;
							try {
								photo = ByteString.of(F.bitmap2Byte(path));
							} catch (Exception e) {
								e.printStackTrace();
							}
							ByteString bs = photo;
							MFileList mList = new MFileList();
							final MFile mMFile = new MFile();
							mList.file.clear();
							mMFile.file = bs;
							mModelWodeXiangCe.setmMFile(mMFile);

							// The add tile is moved behind the new photo and re-added only while
							// the grid holds fewer than 3 children. With one photo present, a
							// second gives 2 children, so the add tile returns; a third gives 3,
							// so it stays out and at most three photos fit.
							mFixGridLayout.removeView(mModelAdd);
							mFixGridLayout.addView(mModelWodeXiangCe);
							if (mFixGridLayout.getChildCount() < 3) {
								mFixGridLayout.addView(mModelAdd);
							}
							mList.file.add(mMFile);
							// Captures this upload's tile, because mModelWodeXiangCe may point at
							// a later photo's tile by the time the reply arrives.
							final ModelWodeXiangCe tile = mModelWodeXiangCe;
							ApisFactory.getApiMUploadFile().load(context, new Object() {
								public void MUploadFile(Son son) {
									mModelWodeXiangCe = tile;
									GoodComment.this.MUploadFile(son);
								}
							}, "MUploadFile", mList);
						}
					}

				});
				pup.show();
			}
		});
	}

	/**
	 * Handles an upload reply: the returned msg becomes the tile's image and is appended to datas.
	 * imgs is then rebuilt by joining with commas and cutting the trailing one, so an empty list
	 * yields an empty string.
	 */
	public void MUploadFile(Son son) {
		MRet mMRet = (MRet) son.getBuild();
		mModelWodeXiangCe.setImg(mMRet.msg);
		datas.add(mMRet.msg);
		imgs = "";
		for (int i = 0; i < datas.size(); i++) {
			imgs += (String) datas.get(i) + ",";
		}
		if (imgs.length() > 0) {
			imgs = imgs.substring(0, imgs.length() - 1);
		}
		mMCartComment.imgs = imgs;
	}

	/**
	 * Stores the comment object every listener writes into and stamps it with the good's id as
	 * detailId.
	 */
	public void set(MOrderGoods item, MCartComment ModePjpf) {
		this.mMCartComment = ModePjpf;
		ModePjpf.detailId = item.id;
		tv_title.setText(item.title);
		iv_logo.setObj(item.img);
		tv_price.setText(item.oldPrice);
		tv_num.setText("x" + item.num);
	}

	/**
	 * Swaps a string only if oldimg is in the list, and the new one goes to the end, so order
	 * shifts; imgs is rebuilt either way.
	 */
	public void replace(String oldimg, String img) {
		if (datas.contains(oldimg)) {
			datas.remove(oldimg);
			datas.add(img);
		}
		imgs = "";
		for (int i = 0; i < datas.size(); i++) {
			imgs += (String) datas.get(i) + ",";
		}
		if (imgs.length() > 0) {
			imgs = imgs.substring(0, imgs.length() - 1);
		}
		mMCartComment.imgs = imgs;
	}
	/**
	 * Drops the first match of img, if any, and rebuilds imgs.
	 */
	public void remove(String img){
		if (datas.contains(img)) {
			datas.remove(img);
		}
		imgs = "";
		for (int i = 0; i < datas.size(); i++) {
			imgs += (String) datas.get(i) + ",";
		}
		if (imgs.length() > 0) {
			imgs = imgs.substring(0, imgs.length() - 1);
		}
		mMCartComment.imgs = imgs;
	}

}
