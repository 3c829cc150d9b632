/*
 * Fetches the category buttons from the server and shows them in a grid. create inflates the
 * layout, binds the grid and starts the request. The GetCateBtns callback fills the grid only when
 * data arrives without error.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MUnionCateList;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.AdaShouyeCateSon;
import com.lanbevio.htc.view.MyGridView;

public class FrgAllCate extends BaseFrg {
	public MyGridView gv_cate;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_all_cate);
		LoadingShow = true;
		initView();
		loaddata();

	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {

		gv_cate = (MyGridView) findViewById(R.id.gv_cate);
	}

	public void loaddata() {
		ApisFactory.getApiMGetCateBtns().load(getContext(), this,
				"GetCateBtns");
	}

	/**
	 * Named by the "GetCateBtns" string in loaddata. On an error or an empty reply the grid keeps
	 * no adapter.
	 */
	public void GetCateBtns(MUnionCateList data,Son s){
		if(data!=null && s.getError()==0){
			gv_cate.setAdapter(new AdaShouyeCateSon(getContext(), data.list));
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("全部分类");
	}
}
