package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.widget.ActionBar;
import com.lanbevio.htc.R;

/**
 * A web page from a banner or home module: the "url" extra under the "title" extra. Links open in
 * the same view and back goes back through them. A "url" that is no address (a banner's custom
 * page) is shown as HTML.
 */
public class FrgPtDetail extends BaseFrg {
	public WebView wv_info;
	private String url, title;

	@Override
	protected void create(Bundle savedInstanceState) {
		// 设置布局
		setContentView(R.layout.frg_pt_detail);
		url = getActivity().getIntent().getStringExtra("url");
		title = getActivity().getIntent().getStringExtra("title");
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
		wv_info.getSettings().setJavaScriptEnabled(true);
		// DOM storage is on for pages that use web storage.
		wv_info.getSettings().setDomStorageEnabled(true);
		wv_info.getSettings().setLoadWithOverviewMode(true);//缩放至屏幕的大小
		wv_info.getSettings().setUseWideViewPort(true);//将图片调整到适合webView大小
		wv_info.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
		});
		wv_info.setOnKeyListener(new View.OnKeyListener() {
			// 返回键先回退网页
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Only ACTION_DOWN is handled, so one press goes back one page. With no history,
				// false lets the screen handle back.
				if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK
						&& wv_info.canGoBack()) {
					wv_info.goBack();
					return true;
				}
				return false;
			}
		});
		// url must not be null. "://" marks an address; anything else is loaded as HTML against
		// the server address.
		if (url.contains("://")) {
			wv_info.loadUrl(url);
		} else {
			wv_info.loadDataWithBaseURL(BaseConfig.getUri(), url, "text/html", "utf-8", null);
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle(title);
	}
}
