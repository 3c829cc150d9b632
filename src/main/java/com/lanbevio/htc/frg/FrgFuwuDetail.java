/*
 * Shows one service's detail screen. `create` reads `mid`, `category` and `state` from the
 * launching intent, finds the views, then requests the service details and sets up a two-page
 * pager with a tab indicator. The response arrives in `ServicesDetail`, which fills the header,
 * passes the data to the child pages as message 10001, sets the collect icon and banner, and
 * caches the service video on external storage. Clicks lead to booking screens chosen by category,
 * and the action bar toggles collection through `EditCollect` and shares. `data` and `isCollect`
 * are the state shared between the response callbacks and the click handlers.
 */
package com.lanbevio.htc.frg;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.MViewPager;
import com.mdx.framework.widget.banner.CirleCurr;
import com.galtelix.proto.MServiceDetails;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.AdaBannerGood;
import com.lanbevio.htc.ada.AdaPagerAdapter;
import com.lanbevio.htc.util.ShareUtils;
import com.lanbevio.htc.view.SimpleViewPagerIndicator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FrgFuwuDetail extends BaseFrg {

	public SimpleViewPagerIndicator mIndicator;
	public MViewPager id_stickynavlayout_viewpager;
	/**
	 * Tab order must match the pager's page order in `loaddata`, because a tab tap sends its index
	 * straight to `setCurrentItem`: index 0 is `FrgFuwuXq` and index 1 is `FrgFuwuXz`.
	 */
	private String[] mTitles = new String[] { "服务详情", "购买须知" };
	public LinearLayout id_stickynavlayout_indicator, id_stickynavlayout_topview, top;
	public CirleCurr mCirleCurr;
	public MImageView iv_img;
	public TextView tv_title, tv_info, tv_price, clktv_yuyue, tv_sell, tv_store_name, tv_store_address, tv_dingjin,
			tv_mian, tv_old_price, tv_jifen;

	private MServiceDetails data;
	private List<MFragment> list;
	public RelativeLayout clkrel_store;
	/**
	 * Both are copied from intent extras; `onClick` compares `category` with "1" and "2", so it is
	 * expected to be present.
	 */
	private String mid, category;
	private List<String> imgs = new ArrayList<String>();
	/**
	 * Defaults to 0 when the extra is absent; for category "2" only the value 1 lets the user
	 * book.
	 */
	private int state;
	String mp4File;
	/**
	 * Videos are cached here as `<videoId>.mp4`, with a `.tmp` suffix while downloading.
	 */
	String MP4Dir = Environment.getExternalStorageDirectory().getAbsolutePath().toString() + "/htcvedio";

	@Override
	protected void create(Bundle savedInstanceState) {
		// Views must be found before `loaddata`, because `loaddata` uses `mIndicator` and the
		// pager at once.
		setContentView(R.layout.frg_fuwu_detail);
		mid = getActivity().getIntent().getStringExtra("mid");
		category = getActivity().getIntent().getStringExtra("category");
		state = getActivity().getIntent().getIntExtra("state", 0);
		LoadingShow = true;
		initView();
		loaddata();

	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		iv_img = (MImageView) findViewById(R.id.iv_img);
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_info = (TextView) findViewById(R.id.tv_info);
		tv_price = (TextView) findViewById(R.id.tv_price);
		tv_dingjin = (TextView) findViewById(R.id.tv_dingjin);
		tv_sell = (TextView) findViewById(R.id.tv_sell);
		clktv_yuyue = (TextView) findViewById(R.id.clktv_yuyue);
		clkrel_store = (RelativeLayout) findViewById(R.id.clkrel_store);
		tv_store_name = (TextView) findViewById(R.id.tv_store_name);
		tv_store_address = (TextView) findViewById(R.id.tv_store_address);
		id_stickynavlayout_indicator = (LinearLayout) findViewById(R.id.id_stickynavlayout_indicator);
		mIndicator = (SimpleViewPagerIndicator) findViewById(R.id.mIndicator);
		id_stickynavlayout_viewpager = (MViewPager) findViewById(R.id.id_stickynavlayout_viewpager);
		id_stickynavlayout_topview = (LinearLayout) findViewById(R.id.id_stickynavlayout_topview);
		top = (LinearLayout) findViewById(R.id.top);
		tv_mian = (TextView) findViewById(R.id.tv_mian);
		mCirleCurr = (CirleCurr) findViewById(R.id.mCirleCurr);
		tv_old_price = (TextView) findViewById(R.id.tv_old_price);
		tv_jifen = (TextView) findViewById(R.id.tv_jifen);
		// Both clickable views route to this fragment's `onClick` through
		// `Helper.delayClickLitener`.
		clktv_yuyue.setOnClickListener(Helper.delayClickLitener(this));
		clkrel_store.setOnClickListener(Helper.delayClickLitener(this));
	}

	public void loaddata() {
		// The string names the `ServicesDetail` callback below, which receives the result later;
		// the pager is built meanwhile, before any data exists.
		ApisFactory.getApiMServicesDetail().load(getContext(), this, "ServicesDetail", mid, category);
		mIndicator.setTitles(mTitles);
		list = new ArrayList<MFragment>();
		// The detail page gets no arguments and waits for message 10001. The notice page gets
		// `mid` and `category` and fetches the details itself.
		list.add(new FrgFuwuXq());
		Bundle bundleXz = new Bundle();
		bundleXz.putString("mid", mid);
		bundleXz.putString("category", category);
		FrgFuwuXz xz = new FrgFuwuXz();
		xz.setArguments(bundleXz);
		list.add(xz);
		// The child fragment manager is used because the pages live inside this fragment.
		com.lanbevio.htc.ada.AdaPagerAdapter mAdapter = new com.lanbevio.htc.ada.AdaPagerAdapter(getChildFragmentManager(), list);
		id_stickynavlayout_viewpager.setAdapter(mAdapter);
		id_stickynavlayout_viewpager.setCurrentItem(0);
		id_stickynavlayout_viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				// The indicator follows the drag fractionally: position 0 with offset 0.5 puts it
				// halfway between the two tabs.
				mIndicator.scroll(position, positionOffset);
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});

		// This is a static field set through the class name, so the detail screen that loaded most
		// recently receives tab taps; the tab index arrives boxed as an `Integer`.
		SimpleViewPagerIndicator.goWhele = new SimpleViewPagerIndicator.goWhele() {

			@Override
			public void movePage(Object obj) {
				id_stickynavlayout_viewpager.setCurrentItem((Integer) obj);
			}
		};
	}

	public void ServicesDetail(MServiceDetails data, Son son) {
		if (data != null && son.getError() == 0) {
			// When `total` is 0 the booking button is greyed and disabled, so `onClick` never sees
			// it.
			if (data.total == 0) {
				clktv_yuyue.setBackgroundResource(R.drawable.bg_yj_grey);
				clktv_yuyue.setEnabled(false);
			}
			// A download starts only when `hasVideo` is 1 and no cached copy exists; the path is
			// built from `MP4Dir` and `videoId`.
			if (data.hasVideo == 1) {
				// 以videoId加.mp4后缀作为存储在本地的文件名
				mp4File = MP4Dir + "/" + data.videoId + ".mp4";
				File file = new File(mp4File);
				// An existing file is whole: downloadMp4 gives it this name only once complete.
				if (file.exists()) {
				} else {
					// Starts the download only when no cached copy exists.
					downloadMp4(BaseConfig.getUri() + "/download.do?id=" + data.videoId, mp4File);
				}
			}
			// Stored before any click handler reads it; until this runs, data is null, the
			// store row and share button do nothing, and choosePay would dereference null.
			this.data = data;
			tv_title.setText(data.storeName);
			tv_info.setText(data.name);
			tv_price.setText(data.price);
			tv_old_price.setText("¥" + data.oldPrice);
			// Draws the old price struck through next to the current price.
			tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			tv_jifen.setText("赠" + data.credit + "红包");
			tv_dingjin.setText("定金" + data.deposit + "元");
			tv_mian.setText("Vip" + data.freeDepositLevel + "以上预约免定金");
			tv_sell.setText("已售" + data.sellCount);
			tv_store_name.setText(data.storeName);
			tv_store_address.setText(data.address);
			iv_img.setObj(data.img);
			// `FrgFuwuXq` handles code 10001 in `disposeMsg`; `FrgFuwuXz` overrides no
			// `disposeMsg` and shows only what its own request returns.
			Frame.HANDLES.sentAll("FrgFuwuXq,FrgFuwuXz", 10001, data);
			isCollect = data.isCollect;
			// Only 0 and 1 change the icon; any other value leaves the unfavourited icon set in
			// `setActionBar`.
			switch (isCollect) {
			case 0:
				mHeadlayout.setRight2Bacgroud(R.drawable.bt_shoucang_n);
				break;
			case 1:
				mHeadlayout.setRight2Bacgroud(R.drawable.bt_shoucang_h);
				break;
			}
			// A comma list becomes one banner entry per item: "a.jpg,b.jpg" gives two entries, and
			// a value with no comma gives one. `String.split` drops trailing empties, so "a,b,"
			// gives two. A null or empty `imgs` leaves the banner without an adapter.
			if (!TextUtils.isEmpty(data.imgs)) {
				imgs = new ArrayList<String>();
				if (data.imgs.contains(",")) {
					for (int i = 0; i < data.imgs.split(",").length; i++) {
						imgs.add(data.imgs.split(",")[i]);
					}
				}else{
					imgs.add(data.imgs);
				}
				// The adapter also receives `videoId`, alongside the image list.
				mCirleCurr.setAdapter(new AdaBannerGood(getContext(), imgs,data.videoId));
			}
		}
	}

	@Override
	public void onClick(View v) {
		// Login is checked first. Category "2" then requires `state` 1. Category "1" opens the
		// payment chooser, and every other category goes straight to `FrgFuwuYuyue2` with
		// `buyType` 3.
		if (R.id.clktv_yuyue == v.getId()) {
			if (TextUtils.isEmpty(F.UserId))
				F.showToast2Login(getContext());
			else {
				if (category.equals("2") && state != 1) {
					Helper.toast("活动即将开始，敬请关注", getContext());
					return;
				}
				if (category.equals("1")) {
					choosePay();
				} else {
					Helper.startActivity(getContext(), FrgFuwuYuyue2.class, TitleAct.class, "mid", mid, "category",
							category, "buyType", 3);
				}
			}
		} else if (R.id.clkrel_store == v.getId() && data != null) {
			Helper.startActivity(getContext(), FrgFuWuStoreDetail.class, TitleAct.class, "mid", data.storeId);
		}
	}

	/**
	 * 判断商品是否被收藏
	 **/
	private int isCollect;

	/**
	 * `isCollect` is flipped only after the server confirms the change, so the icon and the next
	 * request sent by the action-bar button stay consistent with the server's answer; on error
	 * nothing changes.
	 */
	public void EditCollect(MRet data, Son son) {
		if (data != null && son.getError() == 0) {
			switch (isCollect) {
			case 0:
				mHeadlayout.setRight2Bacgroud(R.drawable.bt_shoucang_h);
				Helper.toast("收藏成功", getContext());
				isCollect = 1;
				break;
			case 1:
				mHeadlayout.setRight2Bacgroud(R.drawable.bt_shoucang_n);
				Helper.toast("取消收藏成功", getContext());
				isCollect = 0;
				break;
			}
		}
	}

	/**
	 * 选择支付方式
	 **/
	public void choosePay() {
		// A fresh bottom-anchored dialog is built on each call, sized to the full display width;
		// tapping outside closes it. It reads `data`, so it runs only after details have loaded.
		View textEntryView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_choose_pay, null);
		TextView tv_xianjin = (TextView) textEntryView.findViewById(R.id.tv_xianjin);
		TextView tv_jifen = (TextView) textEntryView.findViewById(R.id.tv_jifen);
		TextView tv_vip = (TextView) textEntryView.findViewById(R.id.tv_vip);
		final Dialog mDialog = new Dialog(getContext(), R.style.dialog);
		mDialog.setContentView(textEntryView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		WindowManager windowManager = ((Activity) getContext()).getWindowManager();
		Display display = windowManager.getDefaultDisplay();
		WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
		lp.width = display.getWidth(); // 设置宽度
		lp.gravity = Gravity.BOTTOM;
		mDialog.getWindow().setAttributes(lp);
		mDialog.show();
		mDialog.setCanceledOnTouchOutside(true);
		// The VIP option is shown only when `hasVipCard` is 1; otherwise it is removed from the
		// layout.
		if (data.hasVipCard == 1) {
			tv_vip.setVisibility(View.VISIBLE);
		} else {
			tv_vip.setVisibility(View.GONE);
		}
		// The options map to booking screens: cash opens `FrgFuwuYuyue` with `buyType` 3,
		// `tv_jifen` opens `FrgFuwuYuyue1` with `buyType` 1, and VIP opens `FrgFuwuYuyue1` with
		// `buyType` 2. Each one dismisses the dialog after launching.
		tv_xianjin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Helper.startActivity(getContext(), FrgFuwuYuyue.class, TitleAct.class, "mid", mid, "category", category,
						"buyType", 3);
				mDialog.dismiss();
			}
		});
		tv_jifen.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Helper.startActivity(getContext(), FrgFuwuYuyue1.class, TitleAct.class, "mid", mid, "category",
						category, "buyType", 1);
				mDialog.dismiss();

			}
		});
		tv_vip.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Helper.startActivity(getContext(), FrgFuwuYuyue1.class, TitleAct.class, "mid", mid, "category",
						category, "buyType", 2);
				mDialog.dismiss();
			}
		});
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("服务详情");
		// Starts with the unfavourited icon; `ServicesDetail` replaces it once `isCollect` is
		// known.
		mHeadlayout.setRight2Bacgroud(R.drawable.bt_shoucang_n);
		mHeadlayout.setRightBacgroud(R.drawable.bt_fenxiang_n);
		mHeadlayout.setRight2Onclicker(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (TextUtils.isEmpty(F.UserId)) {
					F.showToast2Login(getContext());
					return;
				}
				// The last argument is 1d when the service is not collected and 2d when it is; 3d
				// and `mid` are the same for both. The reply goes to `EditCollect`.
				switch (isCollect) {
				case 0:
					ApisFactory.getApiMEditCollect().load(getContext(), FrgFuwuDetail.this, "EditCollect", 3d, mid,
							1d);
					break;
				case 1:
					ApisFactory.getApiMEditCollect().load(getContext(), FrgFuwuDetail.this, "EditCollect", 3d, mid,
							2d);
					break;
				}

			}
		});

		mHeadlayout.setRightOnclicker(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The link carries the user's QR code: logged out → LOGIN, like 收藏.
				if (TextUtils.isEmpty(F.UserId)) {
					F.showToast2Login(getContext());
					return;
				}
				if (data == null) {
					return;
				}
				// The share title is `data.name`, the link carries `mid` and the user's `qrCode`,
				// and the share image is fetched by `data.img`.
				ShareUtils.showShare(getContext(), "汇同城", data.name, 
						"http://m.shop.example/h5Htc/m/serviceDetail?serviceId="+mid+"&category=1&qrCode="+F.mUser.qrCode ,
						"http://203.0.113.28/htc/download.do?id="+ data.img);
			}
		});
	}
	
	private void downloadMp4(String url, final String filePath) {
		// Passes true for resume and false for auto-rename to xUtils HttpUtils.download, so an
		// interrupted .tmp file continues; it takes the name videoId.mp4 once complete.
		new HttpUtils().download(url, filePath + ".tmp", true, false, new RequestCallBack<File>() {
			@Override
			public void onStart() {
			}

			@Override
			public void onLoading(long total, long current, boolean isUploading) {
			}

			@Override
			public void onSuccess(ResponseInfo<File> responseInfo) {
				// Dropping the `.tmp` suffix is what makes `ServicesDetail` treat the file as
				// cached.
				new File(filePath + ".tmp").renameTo(new File(filePath));
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				// The partial file is removed, so the next attempt downloads from the start
				// instead of resuming.
				new File(filePath + ".tmp").delete();
			}
		});
	}

}
