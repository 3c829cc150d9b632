/*
 * First step of setting a gesture password: the lock view reports each drawn pattern as a string,
 * and a pattern of length four or more is passed as the pw extra to FrgSetSsmmAgain for
 * confirmation.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.lanbevio.htc.R;
import com.lanbevio.htc.view.GestureLockView;

public class FrgSetSsmm extends BaseFrg {


	public GestureLockView mGestureLockView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_set_ssmm);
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
		mGestureLockView.setGestureListener(new GestureLockView.GestureListener() {

			@Override
			public boolean getGesture(String gesture) {
				boolean flag = true;
				if (gesture.length() != 0) {
					if (gesture.length() < 4) {
						Helper.toast("至少连接4个点", getContext());
					} else {
						Helper.startActivity(getContext(), FrgSetSsmmAgain.class, TitleAct.class, "pw", gesture);
						flag = false;
					}
				}
				return flag;
			}
		});

	}

	/**
	 * Keeps the action bar visible and sets the header title instead.
	 */
	@Override
	public void setActionBar(ActionBar actionBar, Context ctx) {
		super.setActionBar(actionBar, ctx);
		mHeadlayout.setTitle("设置登录手势");
	}

}
