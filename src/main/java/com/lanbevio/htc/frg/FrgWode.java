/*
 * Shows a profile summary for the current user (avatar, nickname, bound phone, balance, credit,
 * coupon count, member-level icon and order-count badges) and turns taps on its entries into page
 * launches. In create, the layout is inflated and views are bound, then any cached F.mUser is
 * drawn through disposeMsg(10001), and then loaddata asks the server for fresh user info.
 * GetUserInfo stores the reply in F.mUser and redraws the header. disposeMsg switches the screen
 * between the logged-in display (10001) and the logged-out defaults (10002). The F fields UserId,
 * mUser and isTCS are read throughout, and F.UserId being empty decides whether most taps open a
 * page.
 */
package com.lanbevio.htc.frg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MUser;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;

public class FrgWode extends BaseFrg {
	/**
	 * Every field starting with clk is given a click listener in findVMethod, and iv_message and
	 * iv_hy are registered there too, so all of them end up in onClick.
	 */
	public LinearLayout clklin_info;//我的信息
	public TextView clktv_wdewm;//二维码
	public LinearLayout clklin_yhq;//优惠券
	public LinearLayout clklin_jifen;//积分
	public TextView clktv_xxsm;//线下扫码
	public TextView clktv_jfdh;//积分兑换
	public RelativeLayout clkrel_wdhyk;//会员卡
	public TextView clktv_tgs;//推广商
	public TextView clktv_wdsc;//我的收藏
	public TextView clktv_wdjfdb;//积分夺宝
	public TextView clktv_scdd;//商城订单
	public TextView clktv_yydd;//预约订单
	public TextView clktv_setting;//设置
	public TextView clktv_dzgl;//地址管理
	public TextView clktv_dcdd;//点餐订单
	public LinearLayout clklin_yue;//余额
	public TextView clktv_wdhy;//我的好友
	public ImageView iv_message;//消息
	public RelativeLayout clkrel_cd;//租赁车袋
	/**
	 * Gets the headImg value through setObj and is set to circle mode when logged in; on logout it
	 * gets an empty string.
	 */
	public MImageView iv_headimg;//头像
	public LinearLayout lin_name;
	public TextView tv_name;//昵称
	public ImageView iv_hy;//会员icon
	public TextView tv_phone;//绑定号码
	public TextView tv_yue;//余额数字
	public TextView tv_jifen;//积分数字
	public TextView tv_yhq;//优惠券数字
	/**
	 * The four order badges are shown only while their count in F.mUser is above zero, and are
	 * hidden otherwise and on logout.
	 */
	public TextView tv_scdd_num;
	public TextView tv_yydd_num;
	public TextView tv_dcdd_num;
	public TextView tv_jfdh_num;
	/**
	 * Made visible by both logged-in render paths and hidden by message 10002.
	 */
	public LinearLayout lin_hy;
	public TextView tv_num;//我的邻里人数
	public TextView tv_price;//收益数字
	@Override
	protected void create(Bundle savedInstanceState) {
		// The order matters: the layout must be inflated before findVMethod looks views up, and
		// the views must be bound before disposeMsg(10001) writes to them.
		setContentView(R.layout.frg_wode);
		initView();
		// FrgHtcHome's 10001 comes before this tab is first shown
		if (!TextUtils.isEmpty(F.UserId) && F.mUser != null) {
			disposeMsg(10001, null);
		}
		// Runs even after the cached draw above, so the screen is redrawn once the server replies;
		// with an empty F.UserId no request is made.
		loaddata();
	}
	@Override
	public void disposeMsg(int what, Object o) {
		// The base class handles the message first; only 10001 and 10002 change this screen, and
		// any other code gets nothing beyond the base handling.
		super.disposeMsg(what, o);
		switch (what) {
		case 10001://已登录，刷新用户信息
			// Reads F.mUser fields with no null check, so a 10001 must only be sent once F.mUser
			// is set; create checks this before its own call.
			iv_headimg.setObj(F.mUser.headImg);
			iv_headimg.setCircle(true);
			tv_name.setText(F.mUser.nickName);
			tv_phone.setVisibility(View.VISIBLE);
			tv_phone.setText("绑定手机："+F.mUser.phone);
			iv_hy.setVisibility(View.VISIBLE);
			lin_hy.setVisibility(View.VISIBLE);
			tv_yue.setText(F.mUser.balance);//余额
			tv_jifen.setText(F.mUser.credit);//积分
			tv_yhq.setText(F.mUser.couponNum);//优惠券数目
			 tv_num.setText(""+F.mUser.count);//我的邻里数
		      tv_price.setText(F.mUser.money);//我的收益
			// Maps the level string to a badge: the literal text "null" or "0" hides the icon; "3"
			// shows ic_hy_v3; anything above 9 or below 0, such as "12" or "-1", falls to default
			// and shows ic_hy_v9.
			if (F.mUser.level.equals("null")) {
				iv_hy.setVisibility(View.GONE);
			} else {
				switch (Integer.parseInt(F.mUser.level)) {
				case 0:
					iv_hy.setVisibility(View.GONE);
					break;
				case 1:
					iv_hy.setVisibility(View.VISIBLE);
					iv_hy.setBackgroundResource(R.drawable.ic_hy_v1);
					break;
				case 2:
					iv_hy.setVisibility(View.VISIBLE);
					iv_hy.setBackgroundResource(R.drawable.ic_hy_v2);
					break;
				case 3:
					iv_hy.setVisibility(View.VISIBLE);
					iv_hy.setBackgroundResource(R.drawable.ic_hy_v3);
					break;
				case 4:
					iv_hy.setVisibility(View.VISIBLE);
					iv_hy.setBackgroundResource(R.drawable.ic_hy_v4);
					break;
				case 5:
					iv_hy.setVisibility(View.VISIBLE);
					iv_hy.setBackgroundResource(R.drawable.ic_hy_v5);
					break;
				case 6:
					iv_hy.setVisibility(View.VISIBLE);
					iv_hy.setBackgroundResource(R.drawable.ic_hy_v6);
					break;
				case 7:
					iv_hy.setVisibility(View.VISIBLE);
					iv_hy.setBackgroundResource(R.drawable.ic_hy_v7);
					break;
				case 8:
					iv_hy.setVisibility(View.VISIBLE);
					iv_hy.setBackgroundResource(R.drawable.ic_hy_v8);
					break;
				case 9:
					iv_hy.setVisibility(View.VISIBLE);
					iv_hy.setBackgroundResource(R.drawable.ic_hy_v9);
					break;
				default:
					iv_hy.setVisibility(View.VISIBLE);
					iv_hy.setBackgroundResource(R.drawable.ic_hy_v9);
					break;
				}
			}
			
			//商城订单条数
			if(F.mUser.goodsOrderNum>0){
				tv_scdd_num.setVisibility(View.VISIBLE);
				tv_scdd_num.setText(""+F.mUser.goodsOrderNum);
			}else{
				tv_scdd_num.setVisibility(View.GONE);
			}
			//预约订单
			if(F.mUser.serviceOrderNum>0){
				tv_yydd_num.setVisibility(View.VISIBLE);
				tv_yydd_num.setText(""+F.mUser.serviceOrderNum);
			}else{
				tv_yydd_num.setVisibility(View.GONE);
			}
			//点餐订单
			if(F.mUser.cateringOrderNum>0){
				tv_dcdd_num.setVisibility(View.VISIBLE);
				tv_dcdd_num.setText(""+F.mUser.cateringOrderNum);
			}else{
				tv_dcdd_num.setVisibility(View.GONE);
			}
			//积分兑换订单
			if(F.mUser.exchangeOrderNum>0){
				tv_jfdh_num.setVisibility(View.VISIBLE);
				tv_jfdh_num.setText(""+F.mUser.exchangeOrderNum);
			}else{
				tv_jfdh_num.setVisibility(View.GONE);
			}
			break;
		case 10002://未登录，恢复默认显示
			// Resets the visible values to their logged-out defaults; tv_num and tv_price keep
			// their last text, but their container lin_hy is hidden.
			iv_headimg.setObj("");
			tv_name.setText("点击登录");
			tv_phone.setVisibility(View.GONE);
			iv_hy.setVisibility(View.GONE);
			lin_hy.setVisibility(View.GONE);
			tv_scdd_num.setVisibility(View.GONE);
			tv_yydd_num.setVisibility(View.GONE);
			tv_dcdd_num.setVisibility(View.GONE);
			tv_jfdh_num.setVisibility(View.GONE);
			tv_yue.setText("0");//余额
			tv_jifen.setText("0");//积分
			tv_yhq.setText("0");//优惠券数目
		    break;
		}
	}

	private void initView() {
		// Only forwards to findVMethod, so it must also run after setContentView.
		findVMethod();
	}

	private void findVMethod() {
		// Each cast must match the view type declared for that id in frg_wode, or the lookup
		// throws at runtime.
		clklin_info = (LinearLayout) findViewById(R.id.clklin_info);
		iv_headimg = (MImageView) findViewById(R.id.iv_headimg);
		lin_name = (LinearLayout) findViewById(R.id.lin_name);
		tv_name = (TextView) findViewById(R.id.tv_name);
		iv_hy = (ImageView) findViewById(R.id.iv_hy);
		tv_phone = (TextView) findViewById(R.id.tv_phone);
		clklin_yue = (LinearLayout) findViewById(R.id.clklin_yue);
		tv_yue = (TextView) findViewById(R.id.tv_yue);
		clklin_jifen = (LinearLayout) findViewById(R.id.clklin_jifen);
		tv_jifen = (TextView) findViewById(R.id.tv_jifen);
		clklin_yhq = (LinearLayout) findViewById(R.id.clklin_yhq);
		tv_yhq = (TextView) findViewById(R.id.tv_yhq);
		clktv_yydd = (TextView) findViewById(R.id.clktv_yydd);
		clktv_scdd = (TextView) findViewById(R.id.clktv_scdd);
		clktv_xxsm = (TextView) findViewById(R.id.clktv_xxsm);
		clktv_jfdh = (TextView) findViewById(R.id.clktv_jfdh);
		clktv_wdsc = (TextView) findViewById(R.id.clktv_wdsc);
		clktv_wdhy = (TextView) findViewById(R.id.clktv_wdhy);
		clktv_wdewm = (TextView) findViewById(R.id.clktv_wdewm);
		clktv_setting = (TextView) findViewById(R.id.clktv_setting);
		tv_num = (TextView) findViewById(R.id.tv_num);
		tv_price = (TextView) findViewById(R.id.tv_price);
		clkrel_wdhyk = (RelativeLayout) findViewById(R.id.clkrel_wdhyk);
		clktv_dzgl = (TextView) findViewById(R.id.clktv_dzgl);
		lin_hy=(LinearLayout) findViewById(R.id.lin_hy);
		clktv_tgs = (TextView) findViewById(R.id.clktv_tgs);
		clktv_wdjfdb = (TextView) findViewById(R.id.clktv_wdjfdb);
		tv_tx = (TextView) findViewById(R.id.tv_tx);
		clkrel_cd = (RelativeLayout) findViewById(R.id.clkrel_cd);
		iv_message = (ImageView) findViewById(R.id.iv_message);
		clktv_dcdd=(TextView) findViewById(R.id.clktv_dcdd);
		tv_scdd_num = (TextView) findViewById(R.id.tv_scdd_num);
		tv_yydd_num = (TextView) findViewById(R.id.tv_yydd_num);
		tv_dcdd_num = (TextView) findViewById(R.id.tv_dcdd_num);
		tv_jfdh_num = (TextView) findViewById(R.id.tv_jfdh_num);

		// Every listener wraps this fragment, so all taps are handled in onClick and told apart by
		// view id.
		clklin_info.setOnClickListener(Helper.delayClickLitener(this));
		clklin_yue.setOnClickListener(Helper.delayClickLitener(this));
		clklin_jifen.setOnClickListener(Helper.delayClickLitener(this));
		clklin_yhq.setOnClickListener(Helper.delayClickLitener(this));
		clktv_yydd.setOnClickListener(Helper.delayClickLitener(this));
		clktv_scdd.setOnClickListener(Helper.delayClickLitener(this));
		clktv_xxsm.setOnClickListener(Helper.delayClickLitener(this));
		clktv_jfdh.setOnClickListener(Helper.delayClickLitener(this));
		clktv_wdsc.setOnClickListener(Helper.delayClickLitener(this));
		clktv_wdhy.setOnClickListener(Helper.delayClickLitener(this));
		clktv_wdewm.setOnClickListener(Helper.delayClickLitener(this));
		clktv_setting.setOnClickListener(Helper.delayClickLitener(this));
		clkrel_wdhyk.setOnClickListener(Helper.delayClickLitener(this));
		clktv_dzgl.setOnClickListener(Helper.delayClickLitener(this));
		clktv_tgs.setOnClickListener(Helper.delayClickLitener(this));
		clktv_wdjfdb.setOnClickListener(Helper.delayClickLitener(this));
		clkrel_cd.setOnClickListener(Helper.delayClickLitener(this));
		iv_message.setOnClickListener(Helper.delayClickLitener(this));
		clktv_dcdd.setOnClickListener(Helper.delayClickLitener(this));
		iv_hy.setOnClickListener(Helper.delayClickLitener(this));
	}
	
	//已登录时加载用户信息
	public void loaddata() {
		// Logged-out users trigger no request, so the screen keeps whatever create or disposeMsg
		// drew.
		if ((!TextUtils.isEmpty(F.UserId)) ) {
			// Passes this fragment and the name "GetUserInfo", which matches the handler method
			// below that takes an MUser and a Son.
			ApisFactory.getApiMGetUserInfo().load(getContext(),this, "GetUserInfo");
		}
	}
	
	//用户信息
	public void GetUserInfo(MUser data,Son son){
		// A null result or a nonzero error code leaves both F.mUser and the views unchanged.
		if(data!=null){
			if(son.getError()==0){
				// The reply is stored before drawing, so a later disposeMsg(10001) draws this same
				// copy.
				F.mUser=data;
				iv_headimg.setObj(F.mUser.headImg);
				iv_headimg.setCircle(true);
				tv_name.setText(F.mUser.nickName);
				tv_phone.setVisibility(View.VISIBLE);
				tv_phone.setText("绑定手机："+F.mUser.phone);
				iv_hy.setVisibility(View.VISIBLE);
				lin_hy.setVisibility(View.VISIBLE);
				tv_yue.setText(F.mUser.balance);//余额
				tv_jifen.setText(F.mUser.credit);//积分
				tv_yhq.setText(F.mUser.couponNum);//优惠券数目
				 tv_num.setText(""+F.mUser.count);//我的邻里数
			      tv_price.setText(F.mUser.money);//我的收益
				// Uses the same level-to-icon mapping as disposeMsg, so a change to one must be
				// made in the other. Unlike 10001, this path does not update the four order
				// badges.
				if (F.mUser.level.equals("null")) {
					iv_hy.setVisibility(View.GONE);
				} else {
					switch (Integer.parseInt(F.mUser.level)) {
					case 0:
						iv_hy.setVisibility(View.GONE);
						break;
					case 1:
						iv_hy.setVisibility(View.VISIBLE);
						iv_hy.setBackgroundResource(R.drawable.ic_hy_v1);
						break;
					case 2:
						iv_hy.setVisibility(View.VISIBLE);
						iv_hy.setBackgroundResource(R.drawable.ic_hy_v2);
						break;
					case 3:
						iv_hy.setVisibility(View.VISIBLE);
						iv_hy.setBackgroundResource(R.drawable.ic_hy_v3);
						break;
					case 4:
						iv_hy.setVisibility(View.VISIBLE);
						iv_hy.setBackgroundResource(R.drawable.ic_hy_v4);
						break;
					case 5:
						iv_hy.setVisibility(View.VISIBLE);
						iv_hy.setBackgroundResource(R.drawable.ic_hy_v5);
						break;
					case 6:
						iv_hy.setVisibility(View.VISIBLE);
						iv_hy.setBackgroundResource(R.drawable.ic_hy_v6);
						break;
					case 7:
						iv_hy.setVisibility(View.VISIBLE);
						iv_hy.setBackgroundResource(R.drawable.ic_hy_v7);
						break;
					case 8:
						iv_hy.setVisibility(View.VISIBLE);
						iv_hy.setBackgroundResource(R.drawable.ic_hy_v8);
						break;
					case 9:
						iv_hy.setVisibility(View.VISIBLE);
						iv_hy.setBackgroundResource(R.drawable.ic_hy_v9);
						break;
					default:
						iv_hy.setVisibility(View.VISIBLE);
						iv_hy.setBackgroundResource(R.drawable.ic_hy_v9);
						break;
					}
				}
				
			}
		}
		
		
	}

	@Override
	public void onClick(View v) {
		// Each branch matches one view id; all branches except settings and the member icon first
		// check F.UserId, and when it is empty they call F.showToast2Login instead of opening a
		// page.
		if (R.id.clklin_info == v.getId()) {//我的信息
			if (TextUtils.isEmpty(F.UserId)) {
				F.showToast2Login(getContext());
			} else {
				Helper.startActivity(getContext(), FrgMyInfo.class,
						TitleAct.class);
			}

		} else if (R.id.clklin_yue == v.getId()) {//我的余额
			if (TextUtils.isEmpty(F.UserId)) {
				F.showToast2Login(getContext());
			} else {
				Helper.startActivity(getContext(), FrgMyYue.class,
						TitleAct.class);
			}

		} else if (R.id.clklin_jifen == v.getId()) {//我的积分
			if (TextUtils.isEmpty(F.UserId)) {
				F.showToast2Login(getContext());
			} else {
				Helper.startActivity(getContext(), FrgJifen.class,
						TitleAct.class);
			}

		} else if (R.id.clklin_yhq == v.getId()) {//优惠券
			if (TextUtils.isEmpty(F.UserId)) {
				F.showToast2Login(getContext());
			} else {
				Helper.startActivity(getContext(), FrgMyYhq.class,
						TitleAct.class);
			}

		} else if (R.id.clktv_yydd == v.getId()) {//预约订单
			if (TextUtils.isEmpty(F.UserId)) {
				F.showToast2Login(getContext());
			} else {
				Helper.startActivity(getContext(), FrgYuyueOrder.class,
						TitleAct.class);
			}
		} else if (R.id.clktv_scdd == v.getId()) {//商城订单
			if (TextUtils.isEmpty(F.UserId)) {
				F.showToast2Login(getContext());
			} else {
				Helper.startActivity(getContext(), FrgStoreOrder.class,
						TitleAct.class);
			}

		} else if (R.id.clktv_xxsm == v.getId()) {//线下扫码订单
			if (TextUtils.isEmpty(F.UserId)) {
				F.showToast2Login(getContext());
			} else {
				Helper.startActivity(getContext(),
						FrgXianxiaSaomaOrder.class, TitleAct.class);
			}

		} else if (R.id.clktv_jfdh == v.getId()) {//积分兑换订单
			if (TextUtils.isEmpty(F.UserId)) {
				F.showToast2Login(getContext());
			} else {
				Helper.startActivity(getContext(),
						FrgJifenDuihuanDindgant.class, TitleAct.class);
			}

		} else if (R.id.clktv_wdsc == v.getId()) {//我的收藏
			if (TextUtils.isEmpty(F.UserId)) {
				F.showToast2Login(getContext());
			} else {
				Helper.startActivity(getContext(), FrgMyCollect.class,
						TitleAct.class);
			}

		} else if (R.id.clktv_wdhy == v.getId()) {//我的邻里
			if (TextUtils.isEmpty(F.UserId)) {
				F.showToast2Login(getContext());
			} else {
				Helper.startActivity(getContext(), FrgMyFriend.class,
						TitleAct.class);
			}

		} else if (R.id.clktv_wdewm == v.getId()) {//我的二维码
			if (TextUtils.isEmpty(F.UserId)) {
				F.showToast2Login(getContext());
			} else {
				// Only this branch and the member-icon branch pass an extra key and value to
				// Helper.startActivity.
				Helper.startActivity(getContext(), FrgMyErweima.class,
						TitleAct.class, "from", 1);
			}
		} else if (R.id.clktv_setting == v.getId()) {//设置
			// Settings opens without a login check, so it can be reached while logged out.
			Helper.startActivity(getContext(), FrgSetting.class,
					TitleAct.class);

		} else if (R.id.clkrel_wdhyk == v.getId()) {//我的会员卡
			if (TextUtils.isEmpty(F.UserId)) {
				F.showToast2Login(getContext());
			} else {
				Helper.startActivity(getContext(), FrgMyVip.class,
						TitleAct.class);
			}

		} else if (R.id.clktv_dzgl == v.getId()) {//地址管理
			if (TextUtils.isEmpty(F.UserId)) {
				F.showToast2Login(getContext());
			} else {
				Helper.startActivity(getContext(), FrgMyAddress.class,
						TitleAct.class);
			}

		} else if (R.id.clktv_tgs == v.getId()) {//推广商0.申请推广 2未通过 其他审核中
			if (TextUtils.isEmpty(F.UserId)) {
				F.showToast2Login(getContext());
			} else {
				// Picks the page from F.isTCS: 0 opens FrgShenqingTgs, 2 opens FrgTuiguangshangNo,
				// and any other value, such as 1 or 3, opens FrgShenheTgs.
				if(F.isTCS==0){
					Helper.startActivity(getContext(), FrgShenqingTgs.class,
							TitleAct.class);
				}else if(F.isTCS==2){
					Helper.startActivity(getContext(), FrgTuiguangshangNo.class,
							TitleAct.class);
				}else{
					Helper.startActivity(getContext(), FrgShenheTgs.class,
							TitleAct.class);
				}
				
			}

		} else if (R.id.clktv_wdjfdb == v.getId()) {//夺宝
			if (TextUtils.isEmpty(F.UserId)) {
				F.showToast2Login(getContext());
			} else {
				Helper.startActivity(getContext(), FrgMyJifenduobao.class,
						TitleAct.class);
			}

		} else if (R.id.clkrel_cd == v.getId()) {//租赁车袋
			if (TextUtils.isEmpty(F.UserId)) {
				F.showToast2Login(getContext());
			} else {
				Helper.startActivity(getContext(), FrgChedai.class,
						TitleAct.class);
			}
		} else if (R.id.iv_message == v.getId()) {//邻家消息
			if (TextUtils.isEmpty(F.UserId)) {
				F.showToast2Login(getContext());
			} else {
				Helper.startActivity(getContext(), FrgMyMessage.class,
						TitleAct.class);
			}
		}else if (R.id.clktv_dcdd == v.getId()) {//餐饮订单
			if (TextUtils.isEmpty(F.UserId)) {
				F.showToast2Login(getContext());
			} else {
				Helper.startActivity(getContext(), FrgCyOrder.class,TitleAct.class);
			}
		}else if (R.id.iv_hy == v.getId()) {//会员icon
			// This branch checks no login state; whether iv_hy can be tapped depends on the
			// visibility set by the render paths, and 10002 hides it.
			Helper.startActivity(getContext(), FrgPtContent.class,
					TitleAct.class, "state",5);
		}
	}

	/**
	 * Bound in findVMethod from R.id.tv_tx and given no click listener.
	 */
	public TextView tv_tx;
}
