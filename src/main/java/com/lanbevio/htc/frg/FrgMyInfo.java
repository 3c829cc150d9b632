/*
 * Shows and edits the user's profile: on create it requests the user info, fills the avatar,
 * nickname, sex and phone, and sends each change back through an UpdateUser request. Each request
 * is given a method name as a string, and the method of that name here takes its result together
 * with a Son holding the error code. photoId and sex are shared state: GetUserInfo loads them, an
 * upload or a sex choice replaces them, and every UpdateUser call resends both with the current
 * nickname text. Before GetUserInfo succeeds, an update sends an empty photoId and sex 0. A new
 * avatar takes two requests: the image is uploaded first, and the user is updated with the id that
 * comes back.
 */
package com.lanbevio.htc.frg;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.daltetia.common.proto.MUser;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import okio.ByteString;

/**
 * 修改个人信息
 */
public class FrgMyInfo extends BaseFrg  {

	/**
	 * Holds the nickname text that every UpdateUser call reads.
	 */
	public EditText et_name;
	/**
	 * Head image id sent with each update; it stays empty until GetUserInfo or UpLoading fills it.
	 */
	private String photoId = "";
	/**
	 * Sex code sent as a string with each update; only 1 and 2 get a label in tv_sex, and any
	 * other value leaves the label unchanged.
	 */
	private int sex;
	private MUser data;
	/**
	 * The last picked photo and its JPEG bytes, both written in changeBigPic.
	 */
	private Bitmap bitmap;
	private byte[] phoneBytes;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_my_info);
		LoadingShow = true;
		initView();
		loaddata();

	}

	@Override
	public void disposeMsg(int what, Object object) {
		super.disposeMsg(what, object);
		switch (what) {
			// The message carries the chosen sex as an Integer; for example 2 shows "女" and sends
			// "2" in an immediate update.
			case 10003:
				sex = (Integer) object;
				switch (sex) {
					case 1:
						tv_sex.setText("男");
						break;
					case 2:
						tv_sex.setText("女");
						break;
				}
				// Takes the nickname from the editable field, not from tv_name.
				ApisFactory.getApiMUpdateUser().load(
						getContext(),
						this,
						"UpdateUser",
						et_name.getText().toString(),
								photoId, sex + "", "");
				break;
		}
	}

	private void initView() {
		findVMethod();
	}

	public RelativeLayout clkrel_head;// 头像
	public RelativeLayout clkrel_name;
	public MImageView iv_head;
	public TextView name;
	public RelativeLayout clkrel_sex;
	public RelativeLayout clkrel_phone;
	public RelativeLayout clkrel_bdwx;
	public RelativeLayout clkrel_bdzfb;
	public TextView clktv_change_pwd;
	public TextView clktv_address;
	public TextView clktv_shoushimima;
	public CheckBox cb_ssmm;
	public LinearLayout lin_ssmm;
	public TextView tv_zfb;
	public TextView tv_wx;
	public TextView tv_sex;
	public TextView tv_phone;
	public TextView tv_name;

	/**
	 * Binds the views by id and routes the clicks of the nine clickable rows through one
	 * delayed-click wrapper into onClick.
	 */
	private void findVMethod() {
		clkrel_head = (RelativeLayout) findViewById(R.id.clkrel_head);
		iv_head = (MImageView) findViewById(R.id.iv_head);
		name = (TextView) findViewById(R.id.name);
		et_name = (EditText) findViewById(R.id.et_name);
		clkrel_sex = (RelativeLayout) findViewById(R.id.clkrel_sex);
		tv_sex = (TextView) findViewById(R.id.tv_sex);
		clkrel_phone = (RelativeLayout) findViewById(R.id.clkrel_phone);
		tv_phone = (TextView) findViewById(R.id.tv_phone);
		clktv_address = (TextView) findViewById(R.id.clktv_address);
		clkrel_bdwx = (RelativeLayout) findViewById(R.id.clkrel_bdwx);
		tv_wx = (TextView) findViewById(R.id.tv_wx);
		clkrel_bdzfb = (RelativeLayout) findViewById(R.id.clkrel_bdzfb);
		tv_zfb = (TextView) findViewById(R.id.tv_zfb);
		clktv_change_pwd = (TextView) findViewById(R.id.clktv_change_pwd);
		cb_ssmm = (CheckBox) findViewById(R.id.cb_ssmm);
		lin_ssmm = (LinearLayout) findViewById(R.id.lin_ssmm);
		clktv_shoushimima = (TextView) findViewById(R.id.clktv_shoushimima);
		tv_name = (TextView) findViewById(R.id.tv_name);
		clkrel_name = (RelativeLayout) findViewById(R.id.clkrel_name);
		clkrel_head.setOnClickListener(Helper
				.delayClickLitener(FrgMyInfo.this));
		clkrel_sex.setOnClickListener(Helper
				.delayClickLitener(FrgMyInfo.this));
		clkrel_phone.setOnClickListener(Helper
				.delayClickLitener(FrgMyInfo.this));
		clktv_address.setOnClickListener(Helper
				.delayClickLitener(FrgMyInfo.this));
		clkrel_bdwx.setOnClickListener(Helper
				.delayClickLitener(FrgMyInfo.this));
		clkrel_bdzfb.setOnClickListener(Helper
				.delayClickLitener(FrgMyInfo.this));
		clktv_change_pwd.setOnClickListener(Helper
				.delayClickLitener(FrgMyInfo.this));
		clktv_shoushimima.setOnClickListener(Helper
				.delayClickLitener(FrgMyInfo.this));
		clkrel_name.setOnClickListener(Helper
				.delayClickLitener(FrgMyInfo.this));
	}

	public void loaddata() {
		// Focusing the name field clears it and leaving restores the current name shown in
		// tv_name.
		et_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean arg1) {
				if (arg1) {
					et_name.setText("");
				} else {
					et_name.setText(tv_name.getText().toString());
				}
			}
		});

		// The checkbox state is set before its listener is attached, so this initial setChecked
		// does not call F.setPwd.
		if (F.isOpen) {
			cb_ssmm.setChecked(true);
			lin_ssmm.setVisibility(View.VISIBLE);
		} else {
			cb_ssmm.setChecked(false);
			lin_ssmm.setVisibility(View.GONE);
		}
		// The result arrives in GetUserInfo.
		ApisFactory.getApiMGetUserInfo().load(getContext(), this,
				"GetUserInfo");
		cb_ssmm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean isCheck) {
				if (isCheck) {
					lin_ssmm.setVisibility(View.VISIBLE);
					// Stores only the on or off flag and keeps the existing F.pwd.
					F.setPwd(true, F.pwd);
				} else {
					lin_ssmm.setVisibility(View.GONE);
					F.setPwd(false, F.pwd);
				}
			}
		});

		et_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView arg0, int arg1,
										  KeyEvent arg2) {
				// Returning true consumes the Done action, both after the empty-name toast and
				// after sending; any other action returns false.
				boolean flag = false;
				if (arg1 == EditorInfo.IME_ACTION_DONE) {
					if (TextUtils.isEmpty(et_name.getText().toString())) {
						Helper.toast("请输入昵称", getContext());
						flag = true;
					} else {
						ApisFactory.getApiMUpdateUser().load(
								getContext(),
								FrgMyInfo.this,
								"UpdateUser",
								et_name.getText().toString(),
										photoId, sex + "", "");
						flag = true;
					}
				}
				return flag;
			}
		});
	}

	/**
	 * Fills the page only when data is non-null and the error code is 0, and otherwise leaves
	 * every field as it was. headImg and sex are copied into the shared state so that later
	 * updates resend them.
	 */
	public void GetUserInfo(MUser data, Son son) {
		if (data != null && son.getError() == 0) {
			this.data = data;
			iv_head.setObj(data.headImg);
			iv_head.setCircle(true);
			et_name.setText(data.nickName);
			tv_name.setText(data.nickName);

			switch (data.sex) {
				case 1:
					tv_sex.setText("男");
					break;
				case 2:
					tv_sex.setText("女");
					break;
			}
			tv_phone.setText(data.phone);
			photoId = data.headImg;
			sex = data.sex;
		}
	}

	@Override
	public void onClick(View v) {
		// Dispatches on the id of the clicked view; the sex row opens FrgSex inside a TitleAct.
		if (R.id.clkrel_head == v.getId()) {
			changeBigPic();
		} else if (R.id.clkrel_sex == v.getId()) {
			Helper.startActivity(getContext(), FrgSex.class, TitleAct.class);
		} else if (R.id.clkrel_phone == v.getId()) {
		} else if (R.id.clktv_address == v.getId()) {
		} else if (R.id.clkrel_bdwx == v.getId()) {
		} else if (R.id.clkrel_bdzfb == v.getId()) {
		} else if (R.id.clktv_change_pwd == v.getId()) {
			Helper.startActivity(getContext(), FrgChangePwd.class,
					TitleAct.class);
		} else if (R.id.clktv_shoushimima == v.getId()) {
			Helper.startActivity(getContext(), FrgSetSsmm.class,
					TitleAct.class);
		} else if (R.id.clkrel_name == v.getId()) {
			// The dialog has its own et_name that shadows the field; the update below reads the
			// dialog's text, and the page's et_name takes it too for the later updates.
			final Dialog mdialog = new Dialog(getContext(), R.style.MyDialog);
			mdialog.setContentView(R.layout.dialog_set_danhao);
			mdialog.setCanceledOnTouchOutside(true);
			final EditText et_name = (EditText) mdialog
					.findViewById(R.id.et_name);
			TextView tv_yes = (TextView) mdialog.findViewById(R.id.tv_yes);
			TextView tv_no = (TextView) mdialog.findViewById(R.id.tv_no);
			et_name.setText(tv_name.getText().toString());
			tv_yes.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (TextUtils.isEmpty(et_name.getText().toString())) {
						Helper.toast("请输入昵称", getContext());
					} else {
						// tv_name changes before the request is sent, so the page shows the new
						// name whatever the server answers.
						tv_name.setText(et_name.getText().toString());
						FrgMyInfo.this.et_name.setText(et_name.getText().toString());
						ApisFactory.getApiMUpdateUser().load(
								getContext(),
								FrgMyInfo.this,
								"UpdateUser",
								et_name.getText().toString(),
										photoId, sex + "", "");
						mdialog.dismiss();
					}
				}
			});
			tv_no.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mdialog.dismiss();
				}
			});
			mdialog.show();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// A value of 0 selects the "设置密码" label. The check runs on every resume, so the label is
		// refreshed when the page comes back to the front.
		if (F.mUser.isSetPwd == 0) {
			clktv_change_pwd.setText("设置密码");
		} else {
			clktv_change_pwd.setText("修改密码");
		}
	}

	protected void changeBigPic() {
		Helper.getPhoto(getContext(),
				new PopUpdataPhoto.OnReceiverPhoto() {

					@Override
					public void onReceiverPhoto(String strpic, int w,
												int h) {
						if (strpic != null) {
							// The picked file is decoded, compressed to JPEG bytes, wrapped as one
							// MFile in an MFileList and uploaded; the result goes to UpLoading.
							bitmap = BitmapFactory.decodeFile(strpic);
							phoneBytes = Bitmap2Bytes(bitmap);
							if (phoneBytes != null) {
								MFileList images = new MFileList();
								images.file = new ArrayList<MFile>();
								// If building the MFile throws, the trace is printed and the list
								// is uploaded empty.
								try {
									MFile image = new MFile(
											ByteString.of(phoneBytes), "");
									images.file.add(image);
								} catch (Exception e) {
									e.printStackTrace();
								}
								ApisFactory.getApiMUploadFile().load(
										getActivity(),
										FrgMyInfo.this,
										"UpLoading", images);
							}
						}

					}
				}, 10, 10, 640, 640);
	}

	/**
	 * A code of 1 marks an accepted upload. msg holds the new image id, which becomes both the
	 * avatar and photoId before the profile update is sent.
	 */
	public void UpLoading(MRet rent, Son son) {
		if (rent != null && son.getError() == 0) {
			if (rent.code == 1) {
				photoId = rent.msg;
				iv_head.setObj(rent.msg);
				iv_head.setCircle(true);
				ApisFactory.getApiMUpdateUser().load(
						getContext(),
						this,
						"UpdateUser",
						et_name.getText().toString(),
								photoId, sex + "", "");
			}
		}
	}

	public void UpdateUser(MUser data, Son son) {
		// The success toast appears only for non-null data with error code 0; failures are silent.
		if (data != null && son.getError() == 0) {
			Helper.toast("修改成功", getContext());
		}
	}

	/**
	 * Compresses to JPEG at quality 30 into memory; bm must be non-null.
	 */
	public static byte[] Bitmap2Bytes(Bitmap bm) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bm.compress(Bitmap.CompressFormat.JPEG, 30, baos);
		return baos.toByteArray();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("修改个人资料");
	}
}
