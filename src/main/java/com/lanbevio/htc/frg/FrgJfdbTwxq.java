/*
 * Shows a treasure item's detail page in a WebView. loaddata only configures the view, enabling
 * JavaScript, wide viewport and overview mode. The page itself loads when message 10001 delivers
 * an MRobTreasure whose content is appended to the framework base URI.
 */
package com.lanbevio.htc.frg;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mdx.framework.config.BaseConfig;
import com.daltetia.common.proto.MRobTreasure;
import com.lanbevio.htc.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class FrgJfdbTwxq extends BaseFrg {

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_jfdb_twxq);
		initView();
		loaddata();
	}

	@Override
	public void disposeMsg(int action, Object obj) {
		super.disposeMsg(action, obj);
		switch (action) {
		case 10001:
			MRobTreasure item = (MRobTreasure) obj;

			// item.content is concatenated directly after BaseConfig.getUri() with no separator
			// added, so it must already be a path relative to that base; obj must be a non-null
			// MRobTreasure.
			wv_info.loadUrl(BaseConfig.getUri() + item.content);
		}
	}

	public ScrollView id_stickynavlayout_innerscrollview;
	public TextView tv_detail;
	public WebView wv_info;

	private void initView(){
		findVMethod();
	}
	
	private void findVMethod(){
		id_stickynavlayout_innerscrollview=(ScrollView)findViewById(R.id.id_stickynavlayout_innerscrollview);
		tv_detail=(TextView)findViewById(R.id.tv_detail);
		wv_info=(WebView)findViewById(R.id.wv_info);
	}
	public void loaddata(){
        // These settings apply to the later loadUrl in disposeMsg, so create must have run before
        // message 10001 arrives.
        WebSettings settings = wv_info.getSettings();
        settings.setJavaScriptEnabled(true);
        wv_info.getSettings().setLoadWithOverviewMode(true);//缩放至屏幕的大小
        wv_info.getSettings().setUseWideViewPort(true);//将图片调整到适合webView大小
    }

    /**
     * URL-encodes s as UTF-8 and returns an empty string if that encoding is reported unsupported.
     */
    private String fmtString(String s){
        String str="";
        try {
            str= URLEncoder.encode(s, "utf-8");
        } catch (UnsupportedEncodingException e) {
        }
        return str;
    }
}
