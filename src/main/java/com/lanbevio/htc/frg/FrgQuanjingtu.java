/*
 * Shows the web page named by the "url" extra in a WebView and turns taps on certain in-page links
 * into native screens instead of web navigation. create reads the url and binds the view, then
 * calls loaddata. loaddata configures the WebView, installs a client that routes links by prefix,
 * and adds a key listener that maps the back key to web history. The first load and each
 * intercepted link call liuliang to report a view of the page. Coupon links send a request whose
 * reply is handled by GetCouponByPanorama, which shows a dialog.
 */
package com.lanbevio.htc.frg;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.mdx.framework.activity.MActivityActionbar;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MCoupon;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;

public class FrgQuanjingtu extends BaseFrg {
	public WebView wv_info;

	private String url;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_quanjingtu);
		// The "url" extra is required: loaddata loads it and liuliang splits it, so without it a
		// NullPointerException would follow.
		url = getActivity().getIntent().getStringExtra("url");
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		wv_info = (WebView) findViewById(R.id.wv_info);
	};

	public void loaddata() {
		((MActivityActionbar) getActivity()).setSwipeBackEnable(false);
		liuliang();
		wv_info.loadUrl(url);
		wv_info.getSettings().setSaveFormData(false);
		wv_info.getSettings().setSavePassword(false);
		wv_info.getSettings().setSupportZoom(false);
		wv_info.getSettings().setJavaScriptEnabled(true);
		wv_info.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
		wv_info.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
		wv_info.getSettings().setDomStorageEnabled(true);
		wv_info.getSettings().setDatabaseEnabled(true);
		wv_info.getSettings().setAppCacheEnabled(true);
		wv_info.getSettings().setAllowFileAccess(true);// 启用或禁止WebView访问Android的文件系统。默认启用
		wv_info.getSettings().setUserAgentString(
				"Mozilla/5.0 (iPad; U; CPU OS 3_2 like Mac OS X;en-us) AppleWebKit/531.21.10 (KHTML, like Gecko) Version/4.0.4 Mobile/7B334bSafari/531.21.10");
		wv_info.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		wv_info.getSettings().setUseWideViewPort(true);
		wv_info.getSettings().setLoadWithOverviewMode(true);
		wv_info.getSettings().setTextSize(WebSettings.TextSize.LARGER);
		wv_info.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Runs for every link followed, so a view is reported each time; liuliang reads
				// the url field, not this link parameter, so the id reported is always the page's
				// own.
				liuliang();
				// Each branch passes the text after the last '=' as the id. For a goodDetail link
				// ending in "goodId=77", split gives [..., "&goodId", "77"] and "77" is sent as
				// "mid". Prefixes are tested in order and the first match wins.
				if (url.startsWith("http://m.shop.example/h5/m/storeDetail?storeId=")) {
					// 商家详情
					Helper.startActivity(getContext(), FrgStoreDetail.class, TitleAct.class, "mid", url.split("=")[url.split("=").length - 1]);

				} else if (url.startsWith("http://m.shop.example/h5/m/goodDetail?category=1&sns=&goodId=")) {
					// 商品详情
					Helper.startActivity(getContext(), FrgGoodDetail.class, TitleAct.class, "mid", url.split("=")[url.split("=").length - 1], "category", "1", "sns", "");

				} else if (url.startsWith("http://m.shop.example/h5/m/foodStoreDetail?storeId=")) {
					// 餐饮商家详情
					Helper.startActivity(getContext(), FrgCaiyinDetail.class, TitleAct.class, "mid", url.split("=")[url.split("=").length - 1]);

				} else if (url.startsWith("http://m.shop.example/h5/m/serviceDetail?category=1&serviceId=")) {
					// 服务详情
					Helper.startActivity(getContext(), FrgFuwuDetail.class, TitleAct.class, "mid", url.split("=")[url.split("=").length - 1], "category", "1");

				} else if (url.startsWith("http://m.shop.example/h5/m/serviceStoreDetail?storeId")) {
					// 服务商家详情
					Helper.startActivity(getContext(), FrgFuWuStoreDetail.class, TitleAct.class, "mid", url.split("=")[url.split("=").length - 1]);

				} else if (url.startsWith("http://m.shop.example/h5/m/myCoupon?couponId=")) {
					// 优惠券
					if (TextUtils.isEmpty(F.UserId)) {
						// Claiming a coupon needs a signed-in user; an empty F.UserId shows the
						// login prompt and sends no request.
						F.showToast2Login(getContext());
					} else {
						// The reply is handled by GetCouponByPanorama, the method whose name is
						// passed here.
						ApisFactory.getApiMGetCouponByPanorama().load(getContext(), FrgQuanjingtu.this, "GetCouponByPanorama", url.split("=")[url.split("=").length - 1]);
					}

				} else {
					// Links that match no prefix are loaded here by hand, because returning true
					// below stops the WebView from loading them itself.
					view.loadUrl(url);
				}

				return true;
			}

		});

		wv_info.setOnKeyListener(new android.view.View.OnKeyListener() {
			// 设置返回键操作页面
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Only key-down is handled. Returning false when there is no web history lets the
				// back key reach the activity as usual.
				if (event.getAction() == KeyEvent.ACTION_DOWN) {
					if (keyCode == KeyEvent.KEYCODE_BACK && wv_info.canGoBack()) {
						wv_info.goBack();
						return true;
					}
				}
				return false;
			}
		});
	}

	/**
	 * Shows the dialog only when data is non-null and the reply's error is 0; any other case does
	 * nothing. A source of 1 gives a platform-wide condition, 2 names the store, and any other
	 * value leaves tv_info as the layout sets it.
	 */
	public void GetCouponByPanorama(MCoupon data, Son son) {
		if (null != data) {
			switch (son.getError()) {
			case 0:
				final Dialog mdialog = new Dialog(getContext(), R.style.MyDialog);
				mdialog.setContentView(R.layout.dialog_qjt_yhq);
				TextView tv_num = (TextView) mdialog.findViewById(R.id.tv_num);
				TextView tv_info = (TextView) mdialog.findViewById(R.id.tv_info);
				TextView tv_time = (TextView) mdialog.findViewById(R.id.tv_time);
				TextView tv_yhq = (TextView) mdialog.findViewById(R.id.tv_yhq);
				TextView tv_qx = (TextView) mdialog.findViewById(R.id.tv_qx);
				mdialog.show();
				tv_num.setText(data.value);
				switch (data.source) {
				case 1:
					tv_info.setText("满" + data.full + "元，全平台使用");
					break;
				case 2:
					tv_info.setText("满" + data.full + "元，限" + data.storeName + "店铺");
					break;

				default:
					break;
				}

				tv_time.setText("有效期：" + data.beginTime + "-" + data.endTime);
				tv_qx.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						mdialog.dismiss();
					}
				});
				tv_yhq.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Helper.startActivity(getContext(), FrgMyYhq.class, TitleAct.class);
						mdialog.dismiss();
					}
				});
				Helper.toast("优惠券领取成功", getContext());
				break;

			default:
				break;
			}
		}
	}

	private void liuliang() {
		// Sends the page id, taken as the text after the last '=' of the url extra, to the
		// view-count API.
		ApisFactory.getApiMUpdateStorePanoramaView().load(getContext(), FrgQuanjingtu.this, "UpdateStorePanoramaView", url.split("=")[url.split("=").length - 1]);
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("全景图");
	}
}
