/*
 * Shows the user's credit balance and a paged credit log. The balance comes from the shared
 * F.mUser on each resume rather than from a request here. The log reloads when message 10001
 * arrives. The exchange link sends 10001 to FrgHtcHome handlers, which move the home menu to index
 * 2, and then closes this activity. The transfer row and the action-bar button open the transfer
 * and explanation screens.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.dataformat.DfJifen;

public class FrgJifen extends BaseFrg {

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_jifen);
		initView();
		loaddata();
	}

	@Override
	public void disposeMsg(int action, Object obj) {
		super.disposeMsg(action, obj);
		switch (action) {
		case 10001:
			mMPageListView.reload();
			break;
		default:
			break;
		}
	}

	public TextView tv_jifen;
	public TextView clktv_duihuan;
	public MPageListView mMPageListView;
	public RelativeLayout clkrel_zs;

	private void initView(){
		findVMethod();
	}
	
	private void findVMethod(){
		tv_jifen=(TextView)findViewById(R.id.tv_jifen);
		clktv_duihuan=(TextView)findViewById(R.id.clktv_duihuan);
		// Both clickable views go through delayClickLitener to this fragment's onClick.
		clktv_duihuan.setOnClickListener(Helper.delayClickLitener(this));
		mMPageListView=(MPageListView)findViewById(R.id.mMPageListView);
		clkrel_zs=(RelativeLayout)findViewById(R.id.clkrel_zs);
		clkrel_zs.setOnClickListener(Helper.delayClickLitener(this));
	}
	public void loaddata(){
		// The log pages through the credit-log API and is rendered by DfJifen; reload fetches the
		// first page.
		mMPageListView.setApiUpdate(ApisFactory.getApiMGetCreditLog().set(0.0));
		mMPageListView.setDataFormat(new DfJifen());
		mMPageListView.reload();
	}

	@Override
	public void onClick(View v) {
		if (R.id.clktv_duihuan == v.getId()) {

			// The message goes out before finish, so the home handler has switched its menu before
			// this activity closes.
			Frame.HANDLES.sentAll("FrgHtcHome", 10001, null);
			this.getActivity().finish();

		} else if (R.id.clkrel_zs == v.getId()) {

			Helper.startActivity(this.getContext(), FrgSongjifen.class,
					TitleAct.class);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// F.mUser must be non-null here, since credit is read on every resume;
		// FrgHtcHome.GetUserInfo is where it is stored.
		tv_jifen.setText(F.mUser.credit);
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("红包");
		mHeadlayout.setRText("红包说明");
		mHeadlayout.setRightOnclicker(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens the explanation screen with state 2.
				Helper.startActivity(FrgJifen.this.getContext(),
						FrgPtContent.class, TitleAct.class, "state", 2);
			}
		});
	}
}
