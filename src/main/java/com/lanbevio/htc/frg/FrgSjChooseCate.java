/*
 * Lists the platform goods categories for a merchant to choose from. loaddata requests
 * AppCateList. The callback fills the list and only then sets the click listener. The listener
 * sends the tapped MShopCate to FrgSjAddGoods as message 10001 and closes the screen.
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
import com.daltetia.fx.proto.MShopCate;
import com.daltetia.fx.proto.MShopCateList;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.AdaSjChooseFenlei;

/**
 * 商家-选择商品分类: the platform categories; the one tapped goes to FrgSjAddGoods (10001, MShopCate)
 * and the screen closes.
 */
public class FrgSjChooseCate extends BaseFrg {

	public ListView lv_cate;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_sj_choose_cate);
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
		ApisFactory.getApiMAppCateList().load(getContext(), this, "AppCateList");
	}

	public void AppCateList(MShopCateList data, Son son) {
		// On an error or null data neither the adapter nor the listener is set, so the list shows
		// nothing to tap.
		if (data != null && son.getError() == 0) {
			lv_cate.setAdapter(new AdaSjChooseFenlei(getContext(), data.cates));
			lv_cate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// The category is read from the list's adapter by the tapped position.
					MShopCate shopCate = (MShopCate) lv_cate.getAdapter().getItem(position);
					// Number 10001 marks a platform category. FrgSjChooseStoreCate sends its store
					// categories to the same screen as 10002.
					Frame.HANDLES.sentAll("FrgSjAddGoods", 10001, shopCate);
					getActivity().finish();
				}
			});
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("商品分类");
	}
}
