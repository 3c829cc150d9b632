/*
 * Shows the service's rich description in a `WebView`. It requests nothing itself: `create`
 * configures the `WebView`, then `disposeMsg` waits for message 10001, which `FrgFuwuDetail` sends
 * with the loaded details, and loads the content page from the server.
 */
package com.lanbevio.htc.frg;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mdx.framework.config.BaseConfig;
import com.galtelix.proto.MServiceDetails;
import com.lanbevio.htc.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class FrgFuwuXq extends BaseFrg {
	public ScrollView id_stickynavlayout_innerscrollview;
	public WebView wv_info;
	public TextView tv_detail;
	private MServiceDetails details;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fuwu_xq);
		initView();
		loaddata();
	}

	@Override
	public void disposeMsg(int what, Object obj) {
		super.disposeMsg(what, obj);
		switch (what) {
		case 10001:
			details = (MServiceDetails) obj;
			// The content path is appended to the base URI as is: content "/x.html" loads base +
			// "/x.html".
			wv_info.loadUrl(BaseConfig.getUri() + details.content);
			break;
		default:
			break;
		}

	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		id_stickynavlayout_innerscrollview = (ScrollView) findViewById(R.id.id_stickynavlayout_innerscrollview);
		tv_detail = (TextView) findViewById(R.id.tv_detail);
		wv_info = (WebView) findViewById(R.id.wv_info);
	}

	public void loaddata() {
		// These settings apply to every page later loaded in `disposeMsg`, which runs only after
		// the parent's request returns.
		wv_info.getSettings().setJavaScriptEnabled(true); 
		wv_info.getSettings().setLoadWithOverviewMode(true);   
		wv_info.getSettings().setUseWideViewPort(true);
	}
	/**
	 * Encodes text as UTF-8 form data, so "a b" becomes "a+b"; UTF-8 is always supported, so the
	 * empty fallback is not reached in practice.
	 */
	private String fmtString(String notice){
		String notice1="";
		try {
			notice1=URLEncoder.encode(notice, "utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		return notice1;
	}

}
