/*
 * Runs the app's main screen. A SlidingFragment with five pages is attached to this fragment's
 * layout, and an "action" intent extra read at launch can open one more screen on top. On creation
 * it asks the server for the latest app version and shows an update dialog when the installed
 * version compares lower. On every resume it reloads user, promoter and cart data if a user id is
 * set. Replies arrive at the public methods named in each load call, which store results in static
 * fields of F or update the cart badge. Frame.HANDLES messages switch pages or reload the cart
 * count.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landetia.newMenu.OnCheckChange;
import com.landetia.newMenu.OnPageSelset;
import com.landetia.newMenu.SlidingFragment;
import com.belvotia.proto.MLatestAppVersion;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.galtelix.proto.MPromoterInfo;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUser;
import com.daltetia.fx.proto.MUnionCateList;
import com.umeng.analytics.MobclickAgent;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.Utils.UpdateVersionUtil;
import com.lanbevio.htc.Utils.VersionInfo;

public class FrgHtcHome extends BaseFrg implements OnCheckChange,
		OnPageSelset {

	public FragmentManager fragmentManager;

	@Override
	protected void create(Bundle savedInstanceState) {

		setContentView(R.layout.frg_htc_home);
		Frame.UpdateSelf(this.getContext(), false);
	
		// The extras are read before loaddata runs, because its switch on action and the screens
		// it opens use mid, price and actId; a missing "action" gives -1, which falls to the
		// default branch.
		action = this.getActivity().getIntent().getIntExtra("action", -1);
		mid = this.getActivity().getIntent().getStringExtra("mid");
		price = this.getActivity().getIntent().getStringExtra("price");
		actId = this.getActivity().getIntent().getStringExtra("actId");

		initView();
		loaddata();

		MobclickAgent.openActivityDurationTrack(false);

	}

	private void initView() {
		findVMethod();
	}

	private int action = -1;
	private String mid;
	private String price;
	private String actId;

	@Override
	public void disposeMsg(int action, Object obj) {
		super.disposeMsg(action, obj);
		// Codes 10001, 10002 and 10003 move the sliding menu to indexes 2, 1 and 3, and 10004
		// refetches the cart count so ShopCartNum can update the badge.
		switch (action) {
		case 10001:
			mSlidingFragment.goWhere(2);
			break;
		case 10002:
			mSlidingFragment.goWhere(1);
			// After switching to index 1, code 10001 is forwarded to the FrgShangquan handlers.
			Frame.HANDLES.sentAll("FrgShangquan", 10001,
					null);
			break;
		case 10003:
			mSlidingFragment.goWhere(3);
			break;
		case 10004:
			ApisFactory.getApiMShopCartNum().load(this.getActivity(), this,
					"ShopCartNum");
			break;

		default:
			break;
		}
	}

	public LinearLayout mLinearLayout_content;

	public SlidingFragment mSlidingFragment;

	public TextView tv_num;

	private void findVMethod() {
		mLinearLayout_content = (LinearLayout) findViewById(R.id.mLinearLayout_content);
		tv_num = (TextView) findViewById(R.id.tv_num);
	}

	public void loaddata() {
		// The SlidingFragment is created and committed into mLinearLayout_content before its pages
		// are added; the page order here is the order the goWhere indexes and the index-3 checks
		// below refer to.
		mSlidingFragment = new SlidingFragment(this);
		fragmentManager = getActivity().getSupportFragmentManager();
		FragmentTransaction ft = fragmentManager.beginTransaction();
		ft.add(R.id.mLinearLayout_content, mSlidingFragment);
		ft.commit();
		mSlidingFragment.addContentView(new FrgShouye(), "首页",
				R.drawable.btn_checked_sy);
		mSlidingFragment.addContentView(new FrgShangquan(), "附近",
				R.drawable.btn_checked_sq);
		mSlidingFragment.addContentView(new FrgJifenduihuanFram(), "红包专享",
				R.drawable.btn_checked_dh);
		mSlidingFragment.addContentView(new FrgGouwuche(), "购物车",
				R.drawable.btn_checked_gwc);
		mSlidingFragment.addContentView(new FrgWode(), "我的",
				R.drawable.btn_checked_wd);
		mSlidingFragment.setMode(0);

		// Launch actions: 2 opens payment with from=3 plus mid and price, and 7 sends 10001 to
		// FrgHtcHome handlers, which disposeMsg here turns into a move to index 2. 8 opens
		// FrgActGood with mid "3", 9 uses the passed mid, and 10 passes actId. Any other value,
		// including -1, opens nothing.
		switch (action) {
		case 2:
			Helper.startActivity(this.getContext(), FrgPay.class, TitleAct.class,
					"from", Integer.valueOf(3), "id", mid, "price", price);
			break;
		case 3:
			Helper.startActivity(this.getContext(), FrgMyJifenduobao.class, TitleAct.class);//我的红包专享
			break;
		case 4:
			Helper.startActivity(this.getContext(), FrgMyMessage.class, TitleAct.class);
			break;
		case 6:
			Helper.startActivity(this.getContext(), FrgQianggou.class, TitleAct.class);
			break;
		case 7:
			Frame.HANDLES.sentAll("FrgHtcHome", 10001, null);
			break;
		case 8:
			Helper.startActivity(getContext(), FrgActGood.class, TitleAct.class,
					"title", "", "mid", "3");
			break;
		case 9:
			Helper.startActivity(getContext(), FrgActGood.class, TitleAct.class,
					"title", "", "mid", mid);
			break;
		case 10:
			Helper.startActivity(getContext(), FrgQuyuAct.class, TitleAct.class,
					"title", "", "actId", actId);
			break;
		
		default:
			break;
		}
		// The version check is requested once per creation, not on each resume; the reply goes to
		// GetLatestAppVersion.
		ApisFactory.getApiMGetLatestAppVersion().load(getContext(), this,
				"GetLatestAppVersion", 1.0);

	}

	@Override
	public void onResume() {
		super.onResume();
		// User-bound data is fetched only when F.UserId is non-empty, but the more-icon request at
		// the end runs either way.
		if (!TextUtils.isEmpty(F.UserId)) {
			ApisFactory.getApiMGetUserInfo().load(getContext(), this,
					"GetUserInfo");
			ApisFactory.getApiMPromoterInfo().load(this.getContext(), this,
					"PromoterInfo");
			ApisFactory.getApiMShopCartNum().load(this.getActivity(), this,
					"ShopCartNum");
			ApisFactory.getApiMPromoterApplyQuery().load(this.getActivity(),
					this, "PromoterApplyQuery");
		}
		ApisFactory.getApiMGetMoreIconBth().load(getContext(), this,
				"GetMoreIconBth");

		MobclickAgent.onPageEnd("FrgHtcHome");
		MobclickAgent.onResume(getContext());
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageStart("FrgHtcHome");
		MobclickAgent.onPause(getContext());
	}

	public void GetLatestAppVersion(MLatestAppVersion item, Son son) {
		// An update prompt needs a non-null reply, error 0, and a server versionName that compares
		// higher than the installed one.
		if (item != null && son.getError() == 0) {

			String version = FrgHtcHome.getAppVersionName(getContext());
			String serviceVersion = item.versionName;

			// Dot-separated parts are compared as numbers, so "1.10" is newer than "1.9".
			if (compareVersion(version, serviceVersion) < 0) {
				VersionInfo info = new VersionInfo();
				info.setDownloadUrl(item.url);
				UpdateVersionUtil.showDialog(getContext(), info);
			}
		}
	}

	/**
	 * Returns -1, 0 or 1 by comparing dot-separated parts left to right as numbers, treating a
	 * missing part as 0. For example, "1.9" against "1.10" ties on 1, then 9 < 10 gives -1, and
	 * "1.2" against "1.2.0" gives 0.
	 */
	private static int compareVersion(String a, String b) {
		String[] x = a.split("\\.");
		String[] y = b.split("\\.");
		for (int i = 0; i < Math.max(x.length, y.length); i++) {
			long p = i < x.length ? versionPart(x[i]) : 0;
			long q = i < y.length ? versionPart(y[i]) : 0;
			if (p != q) {
				return p < q ? -1 : 1;
			}
		}
		return 0;
	}

	private static long versionPart(String s) {
		// Keeps only the leading digits of a part, cutting from the first non-digit onward:
		// "10beta" gives 10 and "rc1" gives 0. A digit run too long for a long makes parseLong
		// throw.
		String d = s.replaceAll("\\D.*", "");
		return d.length() == 0 ? 0 : Long.parseLong(d);
	}

	public void GetMoreIconBth(MUnionCateList item, Son son) {
		if (item != null && son.getError() == 0 && !item.list.isEmpty()) {
			// Only the first entry's icon is kept; an empty list is ignored.
			F.moreIcon = item.list.get(0).icon;
		}

	}

	public void ShopCartNum(MRet item, Son son) {
		if (item != null && son.getError() == 0) {
			// item.msg must be a decimal integer string or parseInt throws. A count of zero hides
			// the badge, any other count shows it, and the text is set in both cases.
			if (Integer.parseInt(item.msg) == 0) {
				tv_num.setVisibility(View.GONE);
			} else {
				tv_num.setVisibility(View.VISIBLE);
			}
			tv_num.setText(item.msg);
		}

	}

	public void GetUserInfo(MUser item, Son son) {
		if (item != null && son.getError() == 0) {
			// F.mUser is stored before the messages go out, so the FrgJifenduihuanFram and FrgWode
			// handlers that receive 10001 see the new user.
			F.mUser = item;
			Frame.HANDLES.sentAll("FrgJifenduihuanFram",
					10001, null);
			Frame.HANDLES.sentAll("FrgWode", 10001,
					null);
		}

	}

	public void PromoterInfo(MPromoterInfo item, Son son) {
		if (item != null && son.getError() == 0) {
			F.mPromoterInfo = item;
		}

	}

	public void PromoterApplyQuery(MRet item, Son son) {
		if (item != null && son.getError() == 0) {
			// F.isTCS takes the reply's code unchanged.
			F.isTCS = item.code;
		}

	}

	@Override
	public void onCheckedChanged(int action, int curIndex) {
		// Moving to index 3 without a user id shows the login toast and sends the menu back with
		// goBack; other indexes pass through.
		switch (curIndex) {
		case 3:// 购物车页
			if (TextUtils.isEmpty(F.UserId)) {
				F.showToast2Login(this.getContext());
				mSlidingFragment.goBack();
			}
			break;

		default:
			break;
		}
	}

	@Override
	public void OnPageSelseTed(int slect) {
		// Applies the same login guard as onCheckedChanged, for the page-selected callback.
		switch (slect) {
		case 3:// 购物车页
			if (TextUtils.isEmpty(F.UserId)) {
				F.showToast2Login(this.getContext());
				mSlidingFragment.goBack();
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Returns the installed package's versionName, or an empty string when that name is null or
	 * empty or the lookup throws; the exception is logged under "VersionInfo".
	 */
	public static String getAppVersionName(Context context) {
		String versionName = "";
		try {
			// ---get the package info---
			PackageManager pm = context.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
			versionName = pi.versionName;
			if (versionName == null || versionName.length() <= 0) {
				return "";
			}
		} catch (Exception e) {
			Log.e("VersionInfo", "Exception", e);
		}
		return versionName;
	}
}
