/*
 * Lets the seller edit the store profile. Fields are filled from `F.mUser`, and taps on rows open
 * separate edit screens. A newly picked head image is uploaded and the returned id is kept in
 * `photoId`. The title bar's done button sends the current field texts and `photoId` to SaveStore;
 * a successful reply shows a toast and closes the activity. Messages 10001 and 10002 replace the
 * landline and address texts, so those edits are included in the next save.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MRet;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import okio.ByteString;

public class FrgSjInfo extends BaseFrg {

	public RelativeLayout clkrel_head, clkrel_phone, clkrel_address;
	public MImageView iv_head;
	public TextView name, address, tv_name, tv_phone, tv_address, phone;
	public EditText et_info;
	public TextView clktv_change_pwd;
	public LinearLayout clklin_guige;
	public TextView tv_zuoji;
	/**
	 * `phoneBytes` holds the compressed bytes of the picked image, and `bitmap` holds the image
	 * decoded from its path.
	 */
	private byte[] phoneBytes;
	private Bitmap bitmap;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_sj_info);
		initView();
		loaddata();
	}

	@Override
	public void disposeMsg(int what, Object obj) {
		super.disposeMsg(what, obj);
		switch (what) {
			case 10001:
				// Both messages must carry a `String`; any other type fails the cast.
				tv_zuoji.setText((String) obj);
				break;
			case 10002:
				tv_address.setText((String) obj);
				break;
		}
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		clkrel_head = (RelativeLayout) findViewById(R.id.clkrel_head);
		iv_head = (MImageView) findViewById(R.id.iv_head);
		name = (TextView) findViewById(R.id.name);
		tv_name = (TextView) findViewById(R.id.tv_name);
		clkrel_phone = (RelativeLayout) findViewById(R.id.clkrel_phone);
		tv_phone = (TextView) findViewById(R.id.tv_phone);
		address = (TextView) findViewById(R.id.address);
		tv_address = (TextView) findViewById(R.id.tv_address);
		phone = (TextView) findViewById(R.id.phone);
		tv_zuoji = (TextView) findViewById(R.id.tv_zuoji);
		et_info = (EditText) findViewById(R.id.et_info);
		clktv_change_pwd = (TextView) findViewById(R.id.clktv_change_pwd);
		clkrel_address = (RelativeLayout) findViewById(R.id.clkrel_address);
		clklin_guige = (LinearLayout) findViewById(R.id.clklin_guige);

		clkrel_head.setOnClickListener(Helper.delayClickLitener(this));
		clkrel_phone.setOnClickListener(Helper.delayClickLitener(this));
		clktv_change_pwd.setOnClickListener(Helper.delayClickLitener(this));
		clkrel_address.setOnClickListener(Helper.delayClickLitener(this));
		clklin_guige.setOnClickListener(Helper.delayClickLitener(this));
	}

	public void loaddata() {
		// `photoId` starts as the current head image, so saving without a new upload sends the
		// existing image back unchanged.
		photoId = F.mUser.headImg;
		iv_head.setObj(F.mUser.headImg);
		iv_head.setCircle(true);
		tv_name.setText(F.mUser.storeName);
		tv_phone.setText(F.mUser.phone);
		tv_zuoji.setText(F.mUser.storePhone);
		et_info.setText( F.mUser.storeIntro);
		tv_address.setText( F.mUser.storeAddr);
//      规格
		if (F.mUser.storeType == 1) {
			clklin_guige.setVisibility(View.VISIBLE);
		} else {
			clklin_guige.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		if (R.id.clkrel_head == v.getId()) {
			changeBigPic();
		} else if (R.id.clkrel_phone == v.getId()) {
			// Phone and address open the same edit screen and differ only in the `type` extra, 1
			// or 2.
			Helper.startActivity(getContext(), FrgSjChangeInfo.class,
					TitleAct.class, "type", 1);
		} else if (R.id.clkrel_address == v.getId()) {
			Helper.startActivity(getContext(), FrgSjChangeInfo.class,
					TitleAct.class, "type", 2);
		} else if (R.id.clktv_change_pwd == v.getId()) {
			Helper.startActivity(getContext(), FrgChangePwd.class,
					TitleAct.class);
		} else if (R.id.clklin_guige == v.getId()) {
			Helper.startActivity(getContext(), FrgSjGuige.class,
					TitleAct.class);
		}
	}

	protected void changeBigPic() {
		Helper.getPhoto(getContext(),
				new PopUpdataPhoto.OnReceiverPhoto() {
					@Override
					public void onReceiverPhoto(String imgpath, int w, int h) {
						if (imgpath != null) {
							// The picked file is decoded and then recompressed by `Bitmap2Bytes`
							// before upload.
							bitmap = BitmapFactory.decodeFile(imgpath);
							phoneBytes = Bitmap2Bytes(bitmap);
							if (phoneBytes != null) {
								MFileList images = new MFileList();
								images.file = new ArrayList<MFile>();
								MFile image;
								// If building the `MFile` throws, the exception is printed and the
								// upload is still sent with an empty file list.
								try {
									image = new MFile(
											ByteString.of(phoneBytes), "");
									images.file.add(image);
								} catch (Exception e) {
									e.printStackTrace();
								}
								// "UpLoading" names the callback below that receives the upload
								// result.
								ApisFactory
										.getApiMUploadFile().load(
										getActivity(), FrgSjInfo.this,
										"UpLoading", images);
							}
						}
					}
				}, 10, 10, 640, 640);
	}

	/**
	 * This initializer runs when the fragment object is built, before `create` calls `loaddata`,
	 * which overwrites it.
	 */
	private String photoId = "";

	public void UpLoading(MRet rent, Son son) {
		if (rent != null && son.getError() == 0) {
			// Only reply code 1 changes the image; its `msg` is used both as the id to save and as
			// the image to display.
			if (rent.code == 1) {
				photoId = rent.msg;
				iv_head.setObj(rent.msg);
				iv_head.setCircle(true);
			}
		}
	}
	/**
	 * JPEG quality 30 trades detail for a smaller upload; `bm` must be non-null.
	 */
	public static byte[] Bitmap2Bytes(Bitmap bm) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bm.compress(Bitmap.CompressFormat.JPEG, 30, baos);
		return baos.toByteArray();
	}

	public void  SaveStore(MRet data , Son son ){
		// A null reply or an error keeps the screen open with no message.
		if (data!=null && son.getError()==0){
			Helper.toast("修改成功",getContext());
			getActivity().finish();
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context fragment) {
		super.setActionBar(actionBar, fragment);
		mHeadlayout.setTitle("编辑商家资料");
		mHeadlayout.setRText("完成");
		mHeadlayout.setRightOnclicker(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The texts are read when the button is tapped, so values set by messages 10001
				// and 10002 are what get saved, together with the current `photoId` and
				// `F.UserId`.
				ApisFactory.getApiMSaveStore().load(getContext(),FrgSjInfo.this,"SaveStore",
						tv_name.getText().toString(),photoId,F.UserId,tv_phone.getText().toString(),
						tv_zuoji.getText().toString(),tv_address.getText().toString(),et_info.getText().toString());
			}
		});
	}
}
