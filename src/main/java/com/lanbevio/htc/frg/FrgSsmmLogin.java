/*
 * Unlocks the app with a gesture drawn on GestureLockView and compares it with the stored F.pwd by
 * exact string equality. On a match it opens FrgHtcHome in IndexAct and carries over the push
 * extras that FrgLoading.pushExtras reads from this activity's intent. On a mismatch it shows a
 * toast and the screen stays on the lock view.
 */
package com.lanbevio.htc.frg;

import android.os.Bundle;

import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.utility.Helper;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.view.GestureLockView;

/**
 * 手势密码登录
 * 
 */
public class FrgSsmmLogin extends BaseFrg {

	public GestureLockView mGestureLockView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_ssmm_login);
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		mGestureLockView = (GestureLockView) findViewById(R.id.mGestureLockView);
	}

	public void loaddata() {
		mGestureLockView
				.setGestureListener(new com.lanbevio.htc.view.GestureLockView.GestureListener() {
					@Override
					public boolean getGesture(String gesture) {
						// Returning true marks the gesture as wrong; a match returns false after
						// opening the home page, with the push extras FrgLoading handed on.
						boolean flag = false;
						if (!gesture.equals(F.pwd)) {
							Helper.toast("密码错误", getContext());
							flag = true;
						} else {
							Helper.startActivity(getContext(),
									FrgHtcHome.class, IndexAct.class,
									FrgLoading.pushExtras(getActivity().getIntent()));
						}
						return flag;
					}
				});
	}

}
