/*
 * Shows a credit log as a paged list. loaddata binds the list to the credit-log API with argument
 * 0.0, formats rows with DfJifenrizhi, loads the list, and then turns pull-to-refresh off.
 */
package com.lanbevio.htc.frg;

import android.os.Bundle;

import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.lanbevio.htc.R;
import com.lanbevio.htc.dataformat.DfJifenrizhi;

public class FrgPage extends BaseFrg {
	public MPageListView mMPageListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		// 设置布局
		setContentView(R.layout.frg_page);
		// 初始化控件
		initView();
		// 请求数据
		loaddata();

	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		mMPageListView = (MPageListView) findViewById(R.id.id_stickynavlayout_innerscrollview);

	}

	public void loaddata() {
		// 请求的数据
		mMPageListView.setApiUpdate(ApisFactory.getApiMGetCreditLog().set(0.0));
		mMPageListView.setDataFormat(new DfJifenrizhi());
		mMPageListView.reload();
		// Pulling is turned off after the first reload has started.
		mMPageListView.setCanPull(false);
	}
}
