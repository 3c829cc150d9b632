/*
 * Searches one catering store's menu for a keyword entered with the keyboard's search action and
 * lists the matching dishes. The store id comes from the "mid" extra. getGoods sends it with the
 * keyword, and StoreMenu receives the reply, flattens the per-category menu into teamList and
 * binds a new adapter. The framework action bar is hidden and iv_back closes the activity.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.catering.proto.MDishes;
import com.daltetia.catering.proto.MMenu;
import com.daltetia.common.proto.ApisFactory;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.AdaSearchCanyinGood;
import com.lanbevio.htc.view.GoodsCate;
import com.lanbevio.htc.view.GoodsDate;

import java.util.ArrayList;
import java.util.List;

public class FrgSearchCanyinGood extends BaseFrg {
	public ImageView iv_back;
	public EditText et_search;
	public TextView clktv_search;
	public MPageListView mMPageListView;
	/**
	 * A flat list of dishes, each paired with its category id. It is reused across searches and
	 * cleared before each refill.
	 */
	private List<GoodsDate> teamList = new ArrayList<GoodsDate>();
	private String mid;
	private List<GoodsCate> goodsCates;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_search_canyin_good);
		mid = getActivity().getIntent().getStringExtra("mid");
		LoadingShow = true;
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();

	}

	private void findVMethod() {
		iv_back = (ImageView) findViewById(R.id.iv_back);
		et_search = (EditText) findViewById(R.id.et_search);
		clktv_search = (TextView) findViewById(R.id.clktv_search);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);

		clktv_search.setOnClickListener(Helper.delayClickLitener(this));
		iv_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});
	};

	public void loaddata() {
		et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Only the search action sends a request; other editor actions return false so
				// default handling runs. An empty box still sends a request with an empty key.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					getGoods(et_search.getText().toString());
					return true;
				}
				return false;
			}
		});
	}

	private void getGoods(String key) {
		ApisFactory.getApiMStoreMenu().load(getContext(), FrgSearchCanyinGood.this, "StoreMenu", mid, key);
	}

	public void StoreMenu(MMenu data, Son son) {
		if (null != data && son.getError() == 0) {
			goodsCates = new ArrayList<GoodsCate>();
			// Clearing drops the previous search's dishes; without it each search would add to the
			// old results.
			teamList.clear();

			for (int i = 0; i < data.cateMenu.size(); i++) {
				GoodsCate goodsCate = new GoodsCate(data.cateMenu.get(i).cateName, data.cateMenu.get(i).cateCode, data.cateMenu.get(i).dishesList);
				goodsCates.add(goodsCate);
			}
			// Flattens the categories in order. For example, categories with 2 and 3 dishes give 5
			// entries, the first two tagged with the first category's id. Each item is cast to
			// MDishes, so getGoods must hold only MDishes.
			for (int i = 0; i < goodsCates.size(); i++) {
				for (int j = 0; j < goodsCates.get(i).getGoods().size(); j++) {
					GoodsDate goodsDate = new GoodsDate(goodsCates.get(i).getCateId(), (MDishes) goodsCates.get(i).getGoods().get(j));
					teamList.add(goodsDate);
				}
			}
			mMPageListView.setAdapter(new AdaSearchCanyinGood(getContext(), teamList, mid));
		}
	}

	@Override
	public void onClick(View v) {
		if (R.id.clktv_search == v.getId()) {
		}

	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		actionBar.setVisibility(View.GONE);
	}
}
