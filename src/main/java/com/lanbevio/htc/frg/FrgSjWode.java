/*
 * Shows the merchant's profile header and a menu of entries, each of which opens another fragment
 * inside TitleAct. create sets the layout, binds the views and registers their click listeners,
 * then loaddata fills the header from the shared F.mUser if it is already set. Message 10001 sent
 * to this fragment refills the logo, store name and background from F.mUser, so later user updates
 * reach the header through disposeMsg without rebuilding the page. onClick dispatches on view id,
 * and two entries read shared state (F.mRet.code and F.mUser.storeType) to choose where they go.
 */
package com.lanbevio.htc.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;

/**
 * 商家-我的
 * 
 */
public class FrgSjWode extends BaseFrg {

	/**
	 * Views bound in findVMethod; every clktv view plus iv_message gets a click listener that
	 * routes to onClick below.
	 */
	public TextView clktv_info;
	public TextView clktv_sy;
	public TextView clktv_yue;
	public TextView clktv_wdyhk;
	public TextView clktv_hy;
	public TextView clktv_setting;
	public MImageView iv_logo;
	public TextView tv_name;
	public ImageView iv_message;
	public TextView clktv_wdewm;
	public TextView clktv_xxsm;
	public TextView clktv_fenlei;
	public TextView clktv_good;
	public MImageView iv_bg;

	@Override
	protected void create(Bundle savedInstanceState) {
		// The layout must be set before initView, because findViewById searches it.
		setContentView(R.layout.frg_sj_wode);
		initView();
		loaddata();
	}

	@Override
	public void disposeMsg(int what, Object obj) {
		// Base handling runs first; for 10001 the payload is ignored and all three header values
		// come from F.mUser, so F.mUser must be set before this message is handled.
		super.disposeMsg(what, obj);
		switch (what) {
		case 10001:
			iv_logo.setObj(F.mUser.headImg);
			tv_name.setText(F.mUser.storeName);
			iv_bg.setObj(F.mUser.storeBg);
			break;
		}
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		clktv_info = (TextView) findViewById(R.id.clktv_info);
		clktv_sy = (TextView) findViewById(R.id.clktv_sy);
		clktv_yue = (TextView) findViewById(R.id.clktv_yue);
		clktv_wdyhk = (TextView) findViewById(R.id.clktv_wdyhk);
		clktv_hy = (TextView) findViewById(R.id.clktv_hy);
		clktv_setting = (TextView) findViewById(R.id.clktv_setting);
		iv_logo = (MImageView) findViewById(R.id.iv_logo);
		tv_name = (TextView) findViewById(R.id.tv_name);
		iv_message = (ImageView) findViewById(R.id.iv_message);
		clktv_wdewm = (TextView) findViewById(R.id.clktv_wdewm);
		clktv_xxsm = (TextView) findViewById(R.id.clktv_xxsm);
		clktv_fenlei = (TextView) findViewById(R.id.clktv_fenlei);
		clktv_good = (TextView) findViewById(R.id.clktv_good);
		iv_bg = (MImageView) findViewById(R.id.iv_bg);
		// Each clickable view is wrapped by Helper.delayClickLitener with this fragment as the
		// target, so every click lands in the single onClick dispatcher.
		clktv_info.setOnClickListener(Helper.delayClickLitener(this));
		clktv_sy.setOnClickListener(Helper.delayClickLitener(this));
		clktv_yue.setOnClickListener(Helper.delayClickLitener(this));
		clktv_wdyhk.setOnClickListener(Helper.delayClickLitener(this));
		clktv_hy.setOnClickListener(Helper.delayClickLitener(this));
		clktv_setting.setOnClickListener(Helper.delayClickLitener(this));
		iv_message.setOnClickListener(Helper.delayClickLitener(this));
		clktv_wdewm.setOnClickListener(Helper.delayClickLitener(this));
		clktv_xxsm.setOnClickListener(Helper.delayClickLitener(this));
		clktv_fenlei.setOnClickListener(Helper.delayClickLitener(this));
		clktv_good.setOnClickListener(Helper.delayClickLitener(this));
	}

	public void loaddata() {
		// FrgSjHome's 10001 comes before this tab is first shown
		if (F.mUser != null) {
			// Calls the handler directly with the same code, so the header is filled at creation
			// exactly as a later message would fill it.
			disposeMsg(10001, null);
		}
	}

	@Override
	public void onClick(View v) {
		if (R.id.clktv_info == v.getId()) {
			Helper.startActivity(getContext(), FrgSjInfo.class, TitleAct.class);
		} else if (R.id.clktv_sy == v.getId()) {
			Helper.startActivity(getContext(), FrgSjSy.class, TitleAct.class);
		} else if (R.id.clktv_yue == v.getId()) {
			Helper.startActivity(getContext(), FrgSjYue.class, TitleAct.class);
		} else if (R.id.clktv_wdyhk == v.getId()) {
			Helper.startActivity(getContext(), FrgSjYinhangka.class,
					TitleAct.class);
		} else if (R.id.clktv_hy == v.getId()) {// 会员卡
			// Code 2 opens FrgSjHyk; any other value opens FrgSjHuiyuankaState.
			if (F.mRet.code == 2) {
				Helper.startActivity(getContext(), FrgSjHyk.class,
						TitleAct.class);
			} else {
				Helper.startActivity(getContext(), FrgSjHuiyuankaState.class,
						TitleAct.class);
			}
		} else if (R.id.clktv_setting == v.getId()) {
			Helper.startActivity(getContext(), FrgSetting.class,
					TitleAct.class);
		} else if (R.id.iv_message == v.getId()) { // 我的消息
			Helper.startActivity(getContext(), FrgMyMessage.class,
					TitleAct.class);
		} else if (R.id.clktv_wdewm == v.getId()) { // 我的二维码
			// This is the only entry that passes an extra, "from" set to 2.
			Helper.startActivity(getContext(), FrgMyErweima.class,
					TitleAct.class, "from", 2);
		} else if (R.id.clktv_xxsm == v.getId()) { // 付款码
			Helper.startActivity(getContext(), FrgSjFukuanma.class,
					TitleAct.class);
		} else if (R.id.clktv_fenlei == v.getId()) { // 分类
			Helper.startActivity(getContext(), FrgSjFenlei.class,
					TitleAct.class);
		} else if (R.id.clktv_good == v.getId()) { // 商品管理/菜品管理/服务管理
			// Picks the management page by F.mUser.storeType: 1, 2 and 3 each open their own
			// fragment, and any other value matches no case, so the tap opens nothing.
			switch (F.mUser.storeType) {
			case 1:// 商品
				Helper.startActivity(getContext(), FrgSjGood.class,
						TitleAct.class);
				break;
			case 2:// 菜品
				Helper.startActivity(getContext(), FrgSjCaiYao.class,
						TitleAct.class);
				break;
			case 3:// 服务
				Helper.startActivity(getContext(), FrgSjFuwu.class,
						TitleAct.class);
				break;
			}
		}
	}

}
