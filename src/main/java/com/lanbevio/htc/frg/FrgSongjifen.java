/*
 * Lets the user give part of their balance, held in F.mUser.credit, to a friend identified by
 * phone number. The confirm click checks the two fields and then calls the present API with
 * PresentCredit as the callback. On success that callback fetches the user info again, and
 * GetUserInfo stores the fresh user in F, tells FrgJifen with 10001 and closes the screen. The
 * steps run strictly in that chain, so the balance shown elsewhere changes only after the server
 * has accepted the transfer.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUser;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;

/**
 * 送积分
 * 
 */
public class FrgSongjifen extends BaseFrg {

	public EditText et_phone;
	public EditText et_jifen;
	public TextView clktv_qr;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_songjifen);
		LoadingShow = true;
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		et_phone = (EditText) findViewById(R.id.et_phone);
		et_jifen = (EditText) findViewById(R.id.et_jifen);
		clktv_qr = (TextView) findViewById(R.id.clktv_qr);
	}

	public void loaddata() {
		clktv_qr.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (TextUtils.isEmpty(et_phone.getText().toString())) {
					Helper.toast("请输入好友手机号", getContext());
				} else if (!TextUtils.isEmpty(et_jifen.getText().toString())
						&& Double.parseDouble(et_jifen.getText().toString()) != 0) {
					// Compared as doubles against F.mUser.credit: with credit "50", entering 60
					// shows the shortage toast, while entering 50 is sent.
					if (Double.parseDouble(et_jifen.getText().toString()) > Double
							.parseDouble(F.mUser.credit)) {
						Helper.toast("红包不足", getContext());
					} else {
						ApisFactory
								.getApiMPresentCredit()
								.load(getContext(), FrgSongjifen.this,
										"PresentCredit",
										"u" + et_phone.getText().toString(),
										et_jifen.getText().toString());
					}
				} else {
					Helper.toast("请输入红包数量", getContext());
				}
			}
		});
	}

	public void PresentCredit(MRet data, Son son) {
		if (data != null && son.getError() == 0) {
			// Any non-zero code shows the server's msg and skips the user refresh, so the screen
			// stays open.
			if (data.code == 0) {
				ApisFactory.getApiMGetUserInfo().load(getContext(), this,
						"GetUserInfo");
				LoadingShow = false;
			} else {
				Helper.toast(data.msg, getContext());
			}
		}
	}

	public void GetUserInfo(MUser data, Son son) {
		if (data != null && son.getError() == 0) {
			// Replacing the shared user lets other screens read the reduced credit.
			F.mUser = data;
			Helper.toast("赠送成功", getContext());
			Frame.HANDLES.sentAll("FrgJifen", 10001,null);
			getActivity().finish();
		}
	}

	@Override
	public void setActionBar(ActionBar barHead, Context context) {
		super.setActionBar(barHead, context);
		mHeadlayout.setTitle("赠送红包给好友");
	}
}
