package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;

import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.lanbevio.htc.R;

/**
 * One news article, by the "mid" extra. The answer of MNewsDetail carries the article's HTML in
 * msg; relative links and images resolve against the server address.
 */
public class FrgNewsDetail extends BaseFrg {
	public WebView wv_info;
	private String mid;

	@Override
	protected void create(Bundle savedInstanceState) {
		// 设置布局
		setContentView(R.layout.frg_news_detail);
		LoadingShow = true;
		// Read before loaddata, which sends it as the article id; without the extra it is null.
		mid = getActivity().getIntent().getStringExtra("mid");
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
		// JavaScript is on for scripts inside the article HTML. The two settings after it fit a
		// wide page to the screen width.
		wv_info.getSettings().setJavaScriptEnabled(true);
		wv_info.getSettings().setLoadWithOverviewMode(true);//缩放至屏幕的大小
		wv_info.getSettings().setUseWideViewPort(true);//将图片调整到适合webView大小
		// 请求的数据
		ApisFactory.getApiMNewsDetail().load(getContext(), this, "NewsDetail", mid);
	}

	public void NewsDetail(MRet data, Son son) {
		// The view is filled only on success; on error it stays blank.
		if (data != null && son.getError() == 0) {
			wv_info.loadDataWithBaseURL(BaseConfig.getUri(), data.msg, "text/html", "utf-8", null);
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("热点详情");
	}
}
