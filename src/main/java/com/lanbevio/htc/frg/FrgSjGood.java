/*
 * Shows the store's goods in a paged list with keyword search, an edit mode with select-all and
 * batch delete, and a link to add goods. getgoods sets up the list's request, data format and load
 * listeners, and each search calls it again with the typed keyword. The select-all checkbox and
 * the data format's item choices are kept in step both ways. Edit mode lives in isShow and is
 * mirrored into the static F.isShow; disposeMsg lets other screens ask for a redraw or a reload.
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
import com.daltetia.fx.proto.apis.ApiMStoreGoods;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.dataformat.DfSjGoods;

public class FrgSjGood extends BaseFrg {

	public MPageListView mMPageListView;
	public RelativeLayout rel_bottom;
	public CheckBox cb_choose;
	public TextView clktv_delete;
	public TextView tv_add_fenlei;
	public ImageView iv_finish;
	public EditText et_search;
	public TextView tv_bianji;
	/**
	 * True while not in edit mode; tv_bianji flips it, and the bottom bar is visible only when it
	 * is false.
	 */
	private boolean isShow = true;

	@Override
	public void disposeMsg(int what, Object obj) {
		super.disposeMsg(what, obj);
		// Message 1 redraws rows from the current data without a request, 2 refetches from the
		// server, as FrgSjGoodsRemark sends after saving goods.
		switch (what) {
		case 1:
			((MAdapter) mMPageListView.getListAdapter()).notifyDataSetChanged();
			break;
		case 2:
			mMPageListView.reload();
			break;
		default:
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
		// Loads once with an empty key; after that a search action reloads with the typed text.
		getgoods("");
		et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				boolean flag = false;
				// Only the search action is consumed; returning false for other actions leaves
				// them to the editor's default handling.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					flag = true;
					getgoods(et_search.getText().toString());
				}
				return flag;
			}
		});

	}

	/**
	 * Builds a fresh request with key as its parameter and a new DfSjGoods, so choices from a
	 * previous search go away with the old data format.
	 */
	private void getgoods(String key) {
		ApiMStoreGoods goodsList = ApisFactory.getApiMStoreGoods();
		goodsList.set(key);
		mMPageListView.setApiUpdate(goodsList);
		mMPageListView.setDataFormat(new DfSjGoods());
		mMPageListView.reload();
		mMPageListView.setOnDataLoaded(new MListView.OnDataLoaded() {

			@Override
			public void onReload() {
				// The listener is detached while the box is cleared so the change does not reach
				// click, which would apply setAllChoice(false) to every item; it is reattached
				// afterwards.
				cb_choose.setOnCheckedChangeListener(null);
				cb_choose.setChecked(false);
				cb_choose.setOnCheckedChangeListener(click);
			}

			// Once data arrives, every adapter notify recomputes the box from setAllChecked, for
			// example ticking it when the user has checked each row by hand.
			@Override
			public void onDataLoaded(Son son) {
				((MAdapter) mMPageListView.getListAdapter()).setOnNotifyChangedListener(new MAdapter.OnNotifyChangedListener() {

					@Override
					public void onNotifyChanged(MAdapter adapter) {
						cb_choose.setOnCheckedChangeListener(null);
						// Detached again around setChecked, so syncing the box from the items
						// never writes back into the items.
						cb_choose.setChecked(((DfSjGoods) mMPageListView.getDataFormat()).setAllChecked());
						cb_choose.setOnCheckedChangeListener(click);
					}
				});

			}
		});
	}

	CompoundButton.OnCheckedChangeListener click = new CompoundButton.OnCheckedChangeListener() {

		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			((DfSjGoods) mMPageListView.getDataFormat()).setAllChoice(isChecked);
			((MAdapter) mMPageListView.getListAdapter()).notifyDataSetChanged();
		}
	};


	@Override
	public void onClick(View v) {
		if (R.id.clktv_delete == v.getId()) {
			// A selection string that is empty or only a comma counts as nothing chosen and shows
			// a toast instead of the confirm dialog.
			if (!((DfSjGoods) mMPageListView.getDataFormat()).GetCartIds().equals("") && !((DfSjGoods) mMPageListView.getDataFormat()).GetCartIds().equals(",")) {

				final Dialog mdialog = new Dialog(getContext(), R.style.MyDialog);
				mdialog.setContentView(R.layout.dialog_delete);
				mdialog.setCanceledOnTouchOutside(true);
				Button btn_queding = (Button) mdialog.findViewById(R.id.btn_queding);
				Button btn_quxiao = (Button) mdialog.findViewById(R.id.btn_quxiao);
				TextView view = (TextView) mdialog.findViewById(R.id.tv_state);

				btn_queding.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// The string names this fragment's DelStoreGoods method as the handler for
						// the reply; the dialog closes without waiting for it.
						ApisFactory.getApiMDelStoreGoods().load(getContext(), FrgSjGood.this, "DelStoreGoods", ((DfSjGoods) mMPageListView.getDataFormat()).GetCartIds());
						mdialog.dismiss();
					}
				});
				btn_quxiao.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						mdialog.dismiss();

					}
				});
				mdialog.show();
			} else {
				Helper.toast("请选择要删除的商品", getContext());
			}

		} else if (R.id.tv_add_fenlei == v.getId()) {
			Helper.startActivity(getContext(), FrgSjAddGoods.class, TitleAct.class, "mid", "", "from", 1);
		} else if (R.id.tv_bianji == v.getId()) {
			// Enters or leaves edit mode: the header label switches, the bottom bar shows only in
			// edit mode, F.isShow follows, and rows are redrawn so they can reflect it.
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

	public void DelStoreGoods(MRet ret, Son son) {
		// Reloads only when a result object came back and the response reports error 0; otherwise
		// the list stays as it was.
		if (ret != null && son.getError() == 0) {
			mMPageListView.reload();
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		actionBar.setVisibility(View.GONE);
		mHeadlayout.setTitle("编辑商品");
		mHeadlayout.setRText("编辑");
		mHeadlayout.setRightOnclicker(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

			}
		});
	}
}
