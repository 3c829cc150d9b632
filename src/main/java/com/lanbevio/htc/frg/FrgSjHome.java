/*
 * Hosts the seller home screen by adding a `SlidingFragment` to the content container and giving
 * it two tabs, `FrgSjOrder` and `FrgSjWode`. It requests the store spec list once at creation.
 * Each time the screen resumes with a logged-in user, it also requests user info and the
 * member-card application status. Each response, when non-null and error-free, is stored in a
 * static field of `F`. The user-info response also broadcasts message 10001 to `FrgSjWode`.
 */
package com.lanbevio.htc.frg;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.landetia.newMenu.OnCheckChange;
import com.landetia.newMenu.OnPageSelset;
import com.landetia.newMenu.SlidingFragment;
import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MScSnList;
import com.daltetia.common.proto.MUser;
import com.daltetia.fx.proto.ApisFactory;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;

public class FrgSjHome extends BaseFrg implements OnCheckChange, OnPageSelset {
	public LinearLayout mLinearLayout_content;
	public SlidingFragment mSlidingFragment;
	public FragmentManager fragmentManager;
	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_sj_home);
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		mLinearLayout_content = (LinearLayout) findViewById(R.id.mLinearLayout_content);

	}

	public void loaddata() {
		mSlidingFragment = new SlidingFragment(this);
		fragmentManager = getActivity().getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager
				.beginTransaction();
		// The sliding fragment is added to the container before tabs are registered on it;
		// `setMode(0)` is applied after both tabs are added.
		fragmentTransaction.add(R.id.mLinearLayout_content, mSlidingFragment);
		fragmentTransaction.commit();
		mSlidingFragment.addContentView(new FrgSjOrder(), "订单",
				R.drawable.btn_checked_dd);
		mSlidingFragment.addContentView(new FrgSjWode(), "我的",
				R.drawable.btn_checked_wd);
		mSlidingFragment.setMode(0);

		// "StoreSnList" names the callback below that receives the response; "0" is passed to the
		// API as given.
		ApisFactory.getApiMStoreSnList().load(getContext(),this,"StoreSnList","0");
	}

	@Override
	public void onResume() {
		super.onResume();
		// With an empty `F.UserId` neither request is sent, so `F.mUser` and `F.mRet` keep
		// whatever they held before.
		if (!TextUtils.isEmpty(F.UserId)) {
			com.daltetia.common.proto.ApisFactory.getApiMGetUserInfo().load(getContext(), this, "GetUserInfo");
			com.daltetia.common.proto.ApisFactory.getApiMVipCardApplyStatus().load(getContext(),this,"VipCardApplyStatus");
		}

	}

	/**
	 * Both interface callbacks are required by the implemented interfaces and do nothing here.
	 */
	@Override
	public void onCheckedChanged(int id, int position) {

	}

	@Override
	public void OnPageSelseTed(int position) {

	}
	public void StoreSnList(MScSnList data, Son son){
		// A null result or a non-zero error leaves `F.GuiGe` at its earlier value; the same rule
		// holds in the two callbacks below.
		if (data!=null && son.getError()==0){
			F.GuiGe = data.sn;
		}
	}
	public void GetUserInfo(MUser data, Son  son){
		if (data!=null && son.getError()==0){
			F.mUser = data;
			// The broadcast comes after `F.mUser` is assigned, so a handler of message 10001 that
			// reads `F.mUser` sees the new data.
			Frame.HANDLES.sentAll("FrgSjWode",10001,null);
		}
	}

	public void VipCardApplyStatus(MRet data, Son  son){
		if (data!=null && son.getError()==0){
			F.mRet = data;
		}
	}

}
