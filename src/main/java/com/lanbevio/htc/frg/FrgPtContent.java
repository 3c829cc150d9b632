/*
 * Shows one operator-managed HTML text chosen by the "state" extra. The same state goes to MSysSet
 * as a string and also picks the title. The answer's content is loaded into the WebView.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;

import com.belvotia.proto.MSysSet;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.lanbevio.htc.R;

/**
 * A platform text set by the operator, chosen by the "state" extra (sent to MSysSet as its type):
 * 1 关于我们, 2 红包说明, 3 联系我们, 5 会员等级, 6 充值协议. The content is HTML.
 */
public class FrgPtContent extends BaseFrg {
	public WebView wv_info;
	private int state;

	@Override
	protected void create(Bundle savedInstanceState) {
		// 设置布局
		setContentView(R.layout.frg_pt_content);
		LoadingShow = true;
		// When the extra is absent it defaults to 1.
		state = getActivity().getIntent().getIntExtra("state", 1);
		// 初始化控件
		initView();
		// 请求数据
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		wv_info = (WebView) findViewById(R.id.wv_info);
	}

	public void loaddata() {
		// 请求的数据
		ApisFactory.getApiMSysSet().load(getContext(), this, "SysSet", String.valueOf(state));
	}

	public void SysSet(MSysSet data, Son son) {
		if (data != null && son.getError() == 0) {
			// Using the server address as base lets relative links and images in the content
			// resolve.
			wv_info.loadDataWithBaseURL(BaseConfig.getUri(), data.content, "text/html", "utf-8", null);
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		switch (state) {
		case 1:
			mHeadlayout.setTitle("关于我们");
			break;
		case 2:
			mHeadlayout.setTitle("红包说明");
			break;
		case 3:
			mHeadlayout.setTitle("联系我们");
			break;
		case 5:
			mHeadlayout.setTitle("会员等级");
			break;
		case 6:
			mHeadlayout.setTitle("充值协议");
			break;
		// Any other state, 4 for one, sets no title here.
		default:
			break;
		}
	}
}
