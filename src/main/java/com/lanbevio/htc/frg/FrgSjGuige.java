/*
 * Lists specification entries for the code passed in the intent, with a header button that toggles
 * an edit mode showing a select-all and delete bar and mirrors the state into the static F.isShow.
 * The select-all checkbox and the DfSjGuige item choices are kept in step both ways, with the
 * listener detached whenever the box is set from code. disposeMsg accepts 1 to redraw, 2 to reload
 * and 10086 to leave edit mode, and onDestroy clears F.isShow.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MListView;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.MScSn;
import com.daltetia.fx.proto.ApisFactory;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.dataformat.DfSjGuige;

public class FrgSjGuige extends BaseFrg {

	public MPageListView mMPageListView;
	public RelativeLayout rel_bottom;
	public CheckBox cb_choose;
	public TextView clktv_delete;
	public TextView tv_add_fenlei;
	private String code = "";
	private boolean isShow = true;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_sj_guige);
		code = getActivity().getIntent().getStringExtra("code");
		initView();
		loaddata();
	}

	@Override
	public void disposeMsg(int what, Object obj) {
		super.disposeMsg(what, obj);
		switch (what) {
		case 1:
			((MAdapter) mMPageListView.getListAdapter()).notifyDataSetChanged();
			break;
		case 2:
			mMPageListView.reload();
			break;
		// Leaves edit mode only if it is active, undoing what the header button did; outside edit
		// mode nothing changes.
		case 10086:
			if (!isShow) {
				mHeadlayout.setRText("编辑");
				isShow = true;
				rel_bottom.setVisibility(View.GONE);
				F.isShow = false;
			}
			break;
		default:
			break;
		}
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		rel_bottom = (RelativeLayout) findViewById(R.id.rel_bottom);
		cb_choose = (CheckBox) findViewById(R.id.cb_choose);
		clktv_delete = (TextView) findViewById(R.id.clktv_delete);
		tv_add_fenlei = (TextView) findViewById(R.id.tv_add_fenlei);

		clktv_delete.setOnClickListener(Helper.delayClickLitener(this));
		tv_add_fenlei.setOnClickListener(Helper.delayClickLitener(this));
	}

	public void loaddata() {
		cb_choose.setOnCheckedChangeListener(click);
		// An absent or empty code becomes "0" before it is used for both the request and
		// DfSjGuige.
		if (TextUtils.isEmpty(code)) {
			code = "0";
		}
		mMPageListView.setApiUpdate(ApisFactory.getApiMStoreSnList().set(code));
		mMPageListView.setDataFormat(new DfSjGuige(code));
		mMPageListView.reload();
		mMPageListView.setOnDataLoaded(new MListView.OnDataLoaded() {

			@Override
			public void onReload() {
				// Cleared without the listener so a reload does not push an unselect-all into the
				// new data.
				cb_choose.setOnCheckedChangeListener(null);
				cb_choose.setChecked(false);
				cb_choose.setOnCheckedChangeListener(click);
			}

			@Override
			public void onDataLoaded(Son son) {
				((MAdapter) mMPageListView.getListAdapter()).setOnNotifyChangedListener(new MAdapter.OnNotifyChangedListener() {
					@Override
					public void onNotifyChanged(MAdapter adapter) {
						cb_choose.setOnCheckedChangeListener(null);
						// Each adapter notify recomputes the box from the items, for example
						// ticking it once every row is chosen.
						cb_choose.setChecked(((DfSjGuige) mMPageListView.getDataFormat()).setAllChecked());
						cb_choose.setOnCheckedChangeListener(click);
					}
				});
			}
		});
	}

	CompoundButton.OnCheckedChangeListener click = new CompoundButton.OnCheckedChangeListener() {

		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			((DfSjGuige) mMPageListView.getDataFormat()).setAllChoice(isChecked);
			((MAdapter) mMPageListView.getListAdapter()).notifyDataSetChanged();
		}
	};


	@Override
	public void onClick(View v) {
		if (R.id.clktv_delete == v.getId()) {

		} else if (R.id.tv_add_fenlei == v.getId()) {
			// The add screen gets the current code and a new, empty MScSn to fill in.
			Helper.startActivity(getContext(), FrgSjAddGuige.class, TitleAct.class, "code", code, "data", new MScSn());
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("编辑规格");
		mHeadlayout.setRText("编辑");
		mHeadlayout.setRightOnclicker(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// isShow true means edit mode is off; each press flips it, shows or hides
				// rel_bottom, updates F.isShow and redraws the rows.
				if (isShow) {
					mHeadlayout.setRText("完成");
					isShow = false;
					rel_bottom.setVisibility(View.VISIBLE);
					F.isShow = true;
				} else {
					mHeadlayout.setRText("编辑");
					isShow = true;
					rel_bottom.setVisibility(View.GONE);
					F.isShow = false;
				}
				((MAdapter) mMPageListView.getListAdapter()).notifyDataSetChanged();
			}
		});
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// F.isShow is class-wide, so it is reset here to keep edit mode from staying set after
		// this screen is gone.
		F.isShow = false;
	}

}
