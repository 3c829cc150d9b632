/*
 * Lists the merchant's own store categories to choose from. loaddata requests StoreCateList. The
 * callback fills the list and only then sets the click listener. The listener sends the tapped
 * MStoreCate to FrgSjAddGoods as message 10002 and closes the screen.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MStoreCate;
import com.daltetia.fx.proto.MStoreCateList;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.AdaSjChooseStoreFenlei;

/**
 * 商家-选择店内分类: the store's own categories (edited in FrgSjFenlei); the one tapped goes to
 * FrgSjAddGoods (10002, MStoreCate) and the screen closes.
 */
public class FrgSjChooseStoreCate extends BaseFrg {

	public ListView lv_cate;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_sj_choose_store_cate);
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		lv_cate = (ListView) findViewById(R.id.lv_cate);
	}

	public void loaddata() {
		ApisFactory.getApiMStoreCateList().load(getContext(), this, "StoreCateList");
	}

	public void StoreCateList(MStoreCateList data, Son son) {
		// On an error or null data neither the adapter nor the listener is set, so there is
		// nothing to choose.
		if (data != null && son.getError() == 0) {
			lv_cate.setAdapter(new AdaSjChooseStoreFenlei(getContext(), data.list));
			lv_cate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// The category is read from the list's adapter by the tapped position.
					MStoreCate storeCate = (MStoreCate) lv_cate.getAdapter().getItem(position);
					// Number 10002 marks a store category. FrgSjChooseCate sends platform
					// categories to the same screen as 10001.
					Frame.HANDLES.sentAll("FrgSjAddGoods", 10002, storeCate);
					getActivity().finish();
				}
			});
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("店内分类");
	}
}
