/*
 * Manages a store's food list. It loads items through the StoreFoods API with an optional search
 * key, toggles an edit mode that shows a bottom bar with select-all and delete, and opens
 * FrgSjAddGoods to add items. Selection state lives in the DfSjCaiYao data format, and cb_choose
 * and the rows are kept in step through the click listener and adapter change notifications. Edit
 * mode is copied into the global F.isShow before the adapter is refreshed. Message 1 redraws rows
 * and message 2 reloads from the server.
 */
package com.lanbevio.htc.frg;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MListView;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.apis.ApiMStoreFoods;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.dataformat.DfSjCaiYao;

public class FrgSjCaiYao extends BaseFrg {
	public MPageListView mMPageListView;
	public RelativeLayout rel_bottom;
	public CheckBox cb_choose;
	public TextView clktv_delete;
	public TextView tv_add_fenlei;
	public ImageView iv_finish;
	public EditText et_search;
	public TextView tv_bianji;
	/**
	 * True while not editing; the header button and tv_bianji both flip it.
	 */
	private boolean isShow = true;

	/**
	 * Select-all: pushes the checkbox state into every row of the data format, then redraws. It is
	 * detached whenever code sets the checkbox, so only user taps reach it.
	 */
	CompoundButton.OnCheckedChangeListener click = new CompoundButton.OnCheckedChangeListener() {

		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			((DfSjCaiYao) mMPageListView.getDataFormat())
					.setAllChoice(isChecked);
			((MAdapter) mMPageListView.getListAdapter()).notifyDataSetChanged();
		}
	};

	@Override
	public void disposeMsg(int what, Object msg) {
		super.disposeMsg(what, msg);
		switch (what) {
		case 1:
			((MAdapter) mMPageListView.getListAdapter()).notifyDataSetChanged();
			break;
		case 2:
			mMPageListView.reload();
			break;
		}
	}

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_sj_good);
		initView();
		loaddata();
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
		iv_finish = (ImageView) findViewById(R.id.iv_finish);
		et_search = (EditText) findViewById(R.id.et_search);
		tv_bianji = (TextView) findViewById(R.id.tv_bianji);
		clktv_delete.setOnClickListener(Helper.delayClickLitener(this));
		tv_add_fenlei.setOnClickListener(Helper.delayClickLitener(this));
		iv_finish.setOnClickListener(Helper.delayClickLitener(this));
		tv_bianji.setOnClickListener(Helper.delayClickLitener(this));
	}

	public void loaddata() {
		tv_add_fenlei.setText("添加美食");
		// An empty key loads the unfiltered list; the keyboard's search action reloads with the
		// typed text.
		getgoods("");
		et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					getgoods(et_search.getText().toString());
					return true;
				}
				return false;
			}
		});
	}

	/**
	 * Each call replaces both the API and the data format, so selection held by the previous
	 * DfSjCaiYao does not carry over to the new query.
	 */
	private void getgoods(String key) {
		ApiMStoreFoods goodsList = ApisFactory.getApiMStoreFoods();
		goodsList.set(key);
		mMPageListView.setApiUpdate(goodsList);
		mMPageListView.setDataFormat(new DfSjCaiYao());
		mMPageListView.reload();
		mMPageListView.setOnDataLoaded(new MListView.OnDataLoaded() {
			@Override
			public void onReload() {
				// Unhooking the listener first lets the box be cleared without setAllChoice(false)
				// running on the newly loaded rows.
				cb_choose.setOnCheckedChangeListener(null);
				cb_choose.setChecked(false);
				cb_choose.setOnCheckedChangeListener(click);
			}

			// After data arrives, every adapter change recomputes whether all rows are checked
			// through setAllChecked and shows the result in cb_choose. The listener is detached
			// during this so the sync does not feed back into the rows.
			@Override
			public void onDataLoaded(Son son) {
				((MAdapter) mMPageListView.getListAdapter())
						.setOnNotifyChangedListener(new MAdapter.OnNotifyChangedListener() {
							@Override
							public void onNotifyChanged(MAdapter arg0) {
								cb_choose.setOnCheckedChangeListener(null);
								cb_choose.setChecked(((DfSjCaiYao) mMPageListView.getDataFormat()).setAllChecked());
								cb_choose.setOnCheckedChangeListener(click);
							}
						});
			}
		});
	}

	@Override
	public void onClick(View v) {
		if (R.id.clktv_delete == v.getId()) {
			// GetCartIds returns the selected ids as one string; an empty string or a lone comma
			// both mean nothing is selected, so a toast replaces the confirm dialog.
			if (!((DfSjCaiYao) mMPageListView.getDataFormat()).GetCartIds().equals("") && !((DfSjCaiYao) mMPageListView.getDataFormat()).GetCartIds().equals(",")) {
				final Dialog mdialog = new Dialog(getContext(), R.style.MyDialog);
				mdialog.setContentView(R.layout.dialog_delete);
				mdialog.setCanceledOnTouchOutside(true);
				Button btn_queding = (Button) mdialog.findViewById(R.id.btn_queding);
				Button btn_quxiao = (Button) mdialog.findViewById(R.id.btn_quxiao);
				TextView view = (TextView) mdialog.findViewById(R.id.tv_state);
				btn_queding.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						// The ids are read again at confirm time, and the result is delivered to
						// DelStoreGoods.
						ApisFactory.getApiMDelStoreFoods().load(getContext(), FrgSjCaiYao.this, "DelStoreGoods", ((DfSjCaiYao) mMPageListView.getDataFormat()).GetCartIds());
						mdialog.dismiss();
					}
				});
				btn_quxiao.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						mdialog.dismiss();
					}
				});
				mdialog.show();
			} else {
				Helper.toast("请选择要删除的美食", getContext());
			}
		} else if (R.id.tv_add_fenlei == v.getId()) {
			// The add screen gets an empty mid and from set to 3.
			Helper.startActivity(getContext(), FrgSjAddGoods.class, TitleAct.class, "mid", "",
					"from", 3);
		} else if (R.id.tv_bianji == v.getId()) {
			// Same toggle as the header's right button: the label, the bottom bar, isShow and
			// F.isShow change together, then rows redraw.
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
		} else if (R.id.iv_finish == v.getId()) {
			getActivity().finish();
		}

	}

	/**
	 * A successful delete reloads the list, which also clears cb_choose through onReload.
	 */
	public void DelStoreGoods(MRet data, Son son) {
		if (data != null && son.getError() == 0) {
			mMPageListView.reload();
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		// The framework action bar is hidden; the title and the edit button live on mHeadlayout.
		actionBar.setVisibility(View.GONE);
		mHeadlayout.setTitle("编辑美食");
		mHeadlayout.setRText("编辑");
		mHeadlayout.setRightOnclicker(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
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
}
