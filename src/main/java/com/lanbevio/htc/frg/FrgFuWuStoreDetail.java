/*
 * Builds a store detail screen for the store whose id arrives as "mid" in the hosting activity's
 * intent. create binds the views and calls loaddata, which sends three requests for store details,
 * coupons and announcements; each response comes back to the method named by the string given to
 * its load call (StoreDetail, StoreTicketList, StoreAnnounce). loaddata also builds a two-page
 * pager of service-list and comment fragments, and the pager and the tab indicator keep each other
 * in step. StoreDetail stores the response in data and sets isCollect, isVip and vipId. The click
 * handlers, the header buttons and the EditCollect and SaveVipCard callbacks read or change that
 * shared state.
 */
package com.lanbevio.htc.frg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fx.proto.MVipCard;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.MViewPager;
import com.mdx.framework.widget.banner.CirleCurr;
import com.torneVo.proto.MStore2;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MCouponList;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.MAnnounceList;
import com.daltetia.map.bean.PointData;
import com.daltetia.map.frg.FrgRoute;
import com.daltetia.qrdecode.CaptureActivity;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.AdaPagerAdapter;
import com.lanbevio.htc.ada.AdaStoreBanner;
import com.lanbevio.htc.ada.AdaStoreCounp;
import com.lanbevio.htc.util.ShareUtils;
import com.lanbevio.htc.view.HorizontalListView;
import com.lanbevio.htc.view.MarqueTextView;
import com.lanbevio.htc.view.SimpleViewPagerIndicator;

import java.util.ArrayList;
import java.util.List;

public class FrgFuWuStoreDetail extends BaseFrg {

	/**
	 * Tab titles for the indicator. Their order must match the order of fragments added to list in
	 * loaddata (services first, comments second), because the tab index is passed straight to
	 * setCurrentItem.
	 */
	private String[] mTitles = new String[] { "全部服务", "评价" };

	private List<MFragment> list;
	public MImageView iv_bg, iv_logo;
	public TextView clktv_yuyue, clktv_saoma, clktv_congzhi;
	public CirleCurr mCirleCurr;
	public HorizontalListView mHorizontalListView;

	public SimpleViewPagerIndicator mIndicator;
	public MViewPager id_stickynavlayout_viewpager;
	public ImageView clkiv_finish, clkiv_collect;
	public MarqueTextView tv_gb;
	public RelativeLayout rel_tab;
	public TextView clktv_info,tv_title,tv_yue;
	public LinearLayout bottom,id_stickynavlayout_indicator,id_stickynavlayout_topview;
	public LinearLayout clklin_lxsj, clklin_dzl, clklin_sjjj,lin_quanjing;
	/**
	 * Store id used by every request, by both child fragments and by the share link.
	 */
	private String mid;
	/**
	 * Last successful store detail; it stays null until StoreDetail succeeds, and the dial, route,
	 * info and share actions do nothing until then.
	 */
	private MStore2 data;
	private String vipId;
	/**
	 * isCollect is 0 or 1 and picks both the favorite icon and which action the header button
	 * requests; isVip 0 means the user is not a member, and the recharge and card buttons then
	 * only show a toast.
	 */
	private int isCollect,isVip;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fuwu_store_detail);
		// The store id comes from the activity intent here, while the child fragments receive it
		// through their own argument Bundles.
		mid = getActivity().getIntent().getStringExtra("mid");
		LoadingShow = true;
		initView();
		
		loaddata();
	}

	@Override
	public void disposeMsg(int what, Object msg) {
		super.disposeMsg(what, msg);
		switch (what) {
		// Message 10001 requests only the store detail again, which refreshes the header, balance
		// and favorite state; coupons and announcements are not reloaded.
		case 10001:
			// reload the store details
			ApisFactory.getApiMStoreDetail().load(getContext(), this, "StoreDetail",mid);
			break;
		default:
			break;
		}
	}
	private void initView() {
		findVMethod();
	}
	

	private void findVMethod() {
		id_stickynavlayout_topview=(LinearLayout) findViewById(R.id.id_stickynavlayout_topview);
		iv_bg = (MImageView) findViewById(R.id.iv_bg);
		iv_logo = (MImageView) findViewById(R.id.iv_logo);
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_yue=(TextView) findViewById(R.id.tv_yue);
		clktv_yuyue = (TextView) findViewById(R.id.clktv_yuyue);
		clktv_saoma = (TextView) findViewById(R.id.clktv_saoma);
		clktv_congzhi = (TextView) findViewById(R.id.clktv_congzhi);
		mCirleCurr = (CirleCurr) findViewById(R.id.mCirleCurr);
		mHorizontalListView = (HorizontalListView) findViewById(R.id.mHorizontalListView);
		id_stickynavlayout_indicator=(LinearLayout) findViewById(R.id.id_stickynavlayout_indicator);
		mIndicator = (SimpleViewPagerIndicator) findViewById(R.id.mIndicator);
		id_stickynavlayout_viewpager = (MViewPager) findViewById(R.id.id_stickynavlayout_viewpager);
		bottom = (LinearLayout) findViewById(R.id.bottom);
		clklin_lxsj = (LinearLayout) findViewById(R.id.clklin_lxsj);
		clklin_dzl = (LinearLayout) findViewById(R.id.clklin_dzl);
		clklin_sjjj = (LinearLayout) findViewById(R.id.clklin_sjjj);
		clkiv_finish = (ImageView) findViewById(R.id.clkiv_finish);
		clkiv_collect = (ImageView) findViewById(R.id.clkiv_collect);
		clktv_info = (TextView) findViewById(R.id.clktv_info);
		rel_tab = (RelativeLayout) findViewById(R.id.rel_tab);
		lin_quanjing=(LinearLayout) findViewById(R.id.lin_quanjing);
		tv_gb =(MarqueTextView)findViewById(R.id.tv_gb);
		// Each of these views is routed to onClick below; lin_quanjing gets its own listener in
		// StoreDetail instead, because it needs the panorama fields from the response.
		clktv_yuyue.setOnClickListener(Helper.delayClickLitener(this));
		clktv_saoma.setOnClickListener(Helper.delayClickLitener(this));
		clktv_congzhi.setOnClickListener(Helper.delayClickLitener(this));
		clklin_lxsj.setOnClickListener(Helper.delayClickLitener(this));
		clklin_dzl.setOnClickListener(Helper.delayClickLitener(this));
		clkiv_finish.setOnClickListener(Helper.delayClickLitener(this));
		clkiv_collect.setOnClickListener(Helper.delayClickLitener(this));
		tv_yue.setOnClickListener(Helper.delayClickLitener(this));
		clktv_info.setOnClickListener(Helper.delayClickLitener(this));
	}
	@SuppressWarnings("deprecation")
	public void loaddata() {
		// These requests only start loading; the views they fill are updated later in the
		// same-named callbacks.
		ApisFactory.getApiMStoreDetail().load(getContext(), this, "StoreDetail",mid);
		ApisFactory.getApiMStoreTicketList().load(getContext(), this, "StoreTicketList",mid);
		ApisFactory.getApiMStoreAnnounce().load(getContext(), this, "StoreAnnounce",mid);
		mIndicator.setTitles(mTitles);
		list = new ArrayList<>();
		// Each child fragment gets its own Bundle carrying the same store id.
		Bundle bundleFw=new Bundle();
		bundleFw.putString("mid", mid);
		FrgStoreFuwu fService=new FrgStoreFuwu();
		fService.setArguments(bundleFw);
		list.add(fService);
		Bundle bundle=new Bundle();
		bundle.putString("mid", mid);
		FrgCanyinComment fCanyinComment=new FrgCanyinComment();
		fCanyinComment.setArguments(bundle);
		list.add(fCanyinComment);
		AdaPagerAdapter mAdapter = new AdaPagerAdapter(getChildFragmentManager(),
				list);
		id_stickynavlayout_viewpager.setAdapter(mAdapter);
		id_stickynavlayout_viewpager.setCurrentItem(0);
		// Only page scrolling is forwarded: position and fractional offset go to the indicator, so
		// halfway from page 0 to page 1 gives scroll(0, 0.5).
		id_stickynavlayout_viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int arg0) {

			}
			@Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels) {
				mIndicator.scroll(position, positionOffset);
			}
			
			@Override
			public void onPageScrollStateChanged(int arg0) {
				
			}
		});
		
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Tab taps drive the pager in the other direction, and the Object index is cast to
		// Integer. The callback is installed again on every resume.
		mIndicator.goWhele = new SimpleViewPagerIndicator.goWhele() {
			@Override
			public void movePage(Object i) {
				id_stickynavlayout_viewpager.setCurrentItem((Integer) i);
			}
		};
	}
	

	/**
	 * A null response or a nonzero error code is ignored, so the screen keeps whatever it showed
	 * before.
	 */
	public void StoreDetail(final MStore2 data, Son son) {
		if (data != null && son.getError() == 0) {
			this.data = data;
			lin_quanjing.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(data.hasPanorama==0){
						Helper.toast("该商家暂无全景图", getContext());
					}else{
						Helper.startActivity(getContext(), FrgQuanjingtu.class,
								TitleAct.class,
								"url", data.panoramaUrl);
					}
				}
			});
			mHeadlayout.setTitle(data.title);
			// Membership and card id are kept for the recharge and card buttons, and SaveVipCard
			// can change them later.
			isVip = data.isVip;
			vipId = data.vipCardId;
			iv_bg.setObj(data.bg);
			iv_logo.setObj(data.logo);
			iv_logo.setCircle(true);
			tv_yue.setText("我的余额：¥"+data.vipCardBalance);
			// The banner replaces the background image only when a first focus group exists and
			// has items.
			if (data.focus.size() > 0 && data.focus.get(0).list.size() > 0) {
				mCirleCurr.setVisibility(View.VISIBLE);
				iv_bg.setVisibility(View.GONE);
				mCirleCurr.setAdapter(new AdaStoreBanner(getContext(), data.focus
						.get(0).list));
			} else {
				mCirleCurr.setVisibility(View.GONE);
				iv_bg.setVisibility(View.VISIBLE);
			}
			tv_title.setText(data.title);
			isCollect = data.isCollect;
			// Non-members see a card label instead of a balance; members see the balance appended
			// after the currency sign, so a balance of 12.5 shows as "¥12.5".
			if(isVip==0){
				tv_yue.setText("会员卡");
			}else{
				tv_yue.setText("我的余额：¥"+data.vipCardBalance);
			}
			// 0 shows the plain favorite icon and 1 the highlighted one; any other value leaves
			// the default set in setActionBar.
			switch (isCollect) {
			case 0:
				mHeadlayout.setRightBacgroud(R.drawable.bt_shoucang_n);
				break;
			case 1:
				mHeadlayout.setRightBacgroud(R.drawable.bt_shoucang_h);
				break;
			}
		} 
	}

	/**
	 * Fills the horizontal coupon strip from the coupon-list response.
	 */
	public void StoreTicketList(MCouponList data, Son son) {
		if (data != null && son.getError() == 0) {
			// The coupon strip shows only when the store has coupons.
			if(data.list.size()>0){
				mHorizontalListView.setVisibility(View.VISIBLE);
			}else{
				mHorizontalListView.setVisibility(View.GONE);
			}
			// The adapter is set even for an empty list, so an old coupon list does not stay in
			// the strip.
			mHorizontalListView.setAdapter(new AdaStoreCounp(getContext(),
					data.list));
		}
	}

	public void StoreAnnounce(MAnnounceList data, Son son) {
		if (data != null && son.getError() == 0) {
			// Only the first announcement is shown; with none, tv_gb keeps the visibility set in
			// the layout.
			if (data.content.size() > 0) {
				tv_gb.setVisibility(View.VISIBLE);
				tv_gb.setText(data.content.get(0));
			}
		}
	}

	/**
	 * Dispatches by view id; the scan, recharge and balance buttons first require a non-empty
	 * F.UserId and otherwise prompt login.
	 */
	@Override
	public void onClick(View v) {
		if (R.id.clktv_yuyue == v.getId()) {
			Helper.startActivity(getContext(), FrgStoreFuwuList.class,
					TitleAct.class,
					"mid", mid);
		} else if (R.id.clktv_saoma == v.getId()) {
			if (TextUtils.isEmpty(F.UserId)) {
				// 跳掉登录
				F.showToast2Login(getContext());
			} else {
				// 跳到扫码
				Intent intent = new Intent(getContext(), CaptureActivity.class);
				// Request code 101 is matched in onActivityResult.
				startActivityForResult(intent, 101);
			}
		} else if (R.id.clktv_congzhi == v.getId()) {
			if (TextUtils.isEmpty(F.UserId)) {
				// 跳掉登录
				F.showToast2Login(getContext());
			} else {
				// The recharge screen receives the card id under the key "mid", with state 2.
				if(isVip==0){
					Helper.toast("你未成为该商家会员", getContext());
				}else{
					Helper.startActivity(getContext(),
							FrgVipChongzhi.class, TitleAct.class,
							"mid",vipId, 
							"state",2);
				}
			}
		} else if (R.id.clklin_lxsj == v.getId() && data != null) {
			Intent it = new Intent();
			it.setAction("android.intent.action.DIAL");
			// The dial number comes from data.qq; this and the branches below act only once
			// StoreDetail has arrived.
			it.setData(Uri.parse("tel:" + data.qq));
			getContext().startActivity(it);
		} else if (R.id.clklin_dzl == v.getId() && data != null) {
			// The route starts at the user's position from F.lat and F.lng and ends at the store's
			// lat and lng, each parsed from a string.
			PointData start = new PointData(Double.parseDouble(F.lat),
					Double.parseDouble(F.lng), "我的位置", "我的位置");
			PointData end = new PointData(Double.parseDouble(data.lat),
					Double.parseDouble(data.lng), data.title, data.address);
			Helper.startActivity(getContext(), FrgRoute.class, NoTitleAct.class,
					"start", start, "end", end);
		} else if (R.id.clktv_info == v.getId() && data != null) {
			Helper.startActivity(getContext(),
					FrgStoreJianjie.class, TitleAct.class,
					"info", data.remark);
		} else if (R.id.clkiv_finish == v.getId()) {
		} else if (R.id.clkiv_collect == v.getId()) {
			
		}else if(R.id.tv_yue == v.getId()){
			if (TextUtils.isEmpty(F.UserId)) {
				// 跳掉登录
				F.showToast2Login(getContext());
			} else {
				if(isVip==0){
					Helper.toast("你未成为该商家会员", getContext());
				}else{
					//跳到会员卡界面
					Helper.startActivity(getContext(),
							FrgHuiyuanka.class, TitleAct.class,
							"id",vipId, 
							"state",2);
				}
			}
		}
	}
	
	/**
	 * Flips isCollect from its current value and assumes it has not changed since the request was
	 * sent; the icon and toast follow the new state.
	 */
	public void EditCollect(MRet data,Son son){
		if(data!=null&&son.getError()==0){
			switch (isCollect) {
			case 0:
				mHeadlayout.setRightBacgroud(R.drawable.bt_shoucang_h);
				Helper.toast("收藏成功", getContext());
				isCollect=1;
				break;
			case 1:
				mHeadlayout.setRightBacgroud(R.drawable.bt_shoucang_n);
				Helper.toast("取消收藏成功", getContext());
				isCollect=0;
				break;
			}
		}
	}
	
	/**
	 * After a card is saved, membership is set so the recharge and card buttons open their
	 * screens, and the new balance and card id replace the old ones.
	 */
	public void SaveVipCard(MVipCard data,Son son){
		if(data!=null&&son.getError()==0){
			isVip=1;
			tv_yue.setText("我的余额：¥"+data.balance);
			vipId=data.id;
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The scanned text is routed by prefix: the registration link opens registration, a "pay:"
		// code opens payment, and anything else is ignored.
		if (requestCode == 101) {
			if (resultCode == Activity.RESULT_OK) {
				String str = data.getStringExtra("codedContent");
				if(str.startsWith("http://m.store.example/h5/m/regist?chiefId=")){
					Helper.startActivity(getContext(),
							FrgChooseRegister.class, TitleAct.class,
							"code", str);
				}else if(str.startsWith("pay:")){
					Helper.startActivity(getContext(),
							FrgXianxizhifuChoose.class, TitleAct.class,
							"code", str);
				}
			}
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		// Header icons start as not favorited; StoreDetail switches the icon once the real state
		// arrives.
		mHeadlayout.setRightBacgroud(R.drawable.bt_shoucang_n);
		mHeadlayout.setRight2Bacgroud(R.drawable.bt_fenxiang_n);
		mHeadlayout.setRightOnclicker(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (TextUtils.isEmpty(F.UserId)) {
					// 跳掉登录
					F.showToast2Login(getContext());
				} else {
					// The last argument chooses the action, 1.0 when the store is not yet a
					// favorite and 2.0 when it is; the response comes back to EditCollect.
					switch (isCollect) {
					case 0:
						ApisFactory.getApiMEditCollect().load(getContext(), FrgFuWuStoreDetail.this, "EditCollect",2.0,mid,1.0);
						break;
					case 1:
						ApisFactory.getApiMEditCollect().load(getContext(), FrgFuWuStoreDetail.this, "EditCollect",2.0,mid,2.0);
						break;
					}	
				}
			}
		});
		mHeadlayout.setRight2Onclicker(new View.OnClickListener() {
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
				// The link carries the store id and the user's QR code, and the share image URL is
				// built from data.logo.
				ShareUtils.showShare(getContext(), data.title,data.address,"http://m.store.example/h5/m/storeDetail?storeId="+mid+"&qrCode="+F.mUser.qrCode, "http://203.0.113.28/app/download.do?id="+data.logo);
			}
		});
	}

}
