/*
 * Shows a confirm-order screen for one service, places the order and sends the user on after
 * payment. It reads category, mid and buyType from the launching intent and loads the store's cart
 * into the views through CatchStoreCoupon. The user can then attach a note. Tapping clktv_duihuan
 * commits the order. A zero price skips payment, and any other price opens a bottom dialog that
 * sends ToPayService. Both paths end in panduanCoupon, whose PresentCoupons reply opens the
 * coupon-gift page or the appointment list and closes this activity. Each request passes the name
 * of its reply method below as a string.
 */
package com.lanbevio.htc.frg;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MCouponList;
import com.daltetia.common.proto.MPayMixOrder;
import com.daltetia.common.proto.MShoppingCart;
import com.daltetia.common.proto.MShoppingCartList;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;

public class FrgFuwuYuyue1 extends BaseFrg {
	public TextView clktv_duihuan, tv_title, tv_price, tv_dingjin;
	public LinearLayout bottom;
	public MImageView iv_logo;
	public RelativeLayout rel_ly, rel_yhq;
	public TextView tv_ly, tv_haixu, tv_totle_price, tv_store_name;
	/**
	 * storeid stays null until CatchStoreCoupon succeeds, and panduanCoupon sends whatever value
	 * it holds at that point.
	 */
	private String category, mid, storeid;
	/**
	 * buyType picks the currency shown and is sent with the load, commit and pay requests. With 1,
	 * amounts show in 红包. With 2, they show in yuan. With 0, the default when the extra is
	 * missing, no total text is set.
	 */
	private int buyType;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fuwu_yuyue1);
		category = getActivity().getIntent().getStringExtra("category");
		mid = getActivity().getIntent().getStringExtra("mid");
		buyType = getActivity().getIntent().getIntExtra("buyType", 0);
		// Set before the first request. panduanCoupon clears it once the coupon request has been
		// sent.
		LoadingShow = true;
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		tv_store_name = (TextView) findViewById(R.id.tv_store_name);
		iv_logo = (MImageView) findViewById(R.id.iv_logo);
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_price = (TextView) findViewById(R.id.tv_price);
		tv_dingjin = (TextView) findViewById(R.id.tv_dingjin);
		rel_ly = (RelativeLayout) findViewById(R.id.rel_ly);
		tv_ly = (TextView) findViewById(R.id.tv_ly);
		rel_yhq = (RelativeLayout) findViewById(R.id.rel_yhq);
		tv_haixu = (TextView) findViewById(R.id.tv_haixu);
		bottom = (LinearLayout) findViewById(R.id.bottom);
		tv_totle_price = (TextView) findViewById(R.id.tv_totle_price);
		clktv_duihuan = (TextView) findViewById(R.id.clktv_duihuan);
		clktv_duihuan.setOnClickListener(Helper.delayClickLitener(this));
	}

	public void loaddata() {
		// Sends mid, category and buyType as a Double. The reply goes to CatchStoreCoupon.
		ApisFactory.getApiMCatchSingleGoodsOrServiceCoupon().load(getContext(), this, "CatchStoreCoupon", mid, Double.valueOf(2), 1.0, category, "", Double.valueOf(buyType));

	}

	public void CatchStoreCoupon(MShoppingCartList data, Son son) {
		if (data != null && son.getError() == 0) {
			// Only the first cart and its first goods entry are shown. The cart's storeId is kept
			// for the later coupon request.
			MShoppingCart shoppingCart = data.cart.get(0);
			tv_store_name.setText(shoppingCart.storeName);
			iv_logo.setObj(shoppingCart.goods.get(0).img);
			tv_title.setText(shoppingCart.goods.get(0).title);
			tv_price.setText(shoppingCart.goods.get(0).nowPrice);
			storeid = shoppingCart.storeId;
			// Example: with total "12.5" and buyType 1, both total fields show go2Wei's result for
			// 12.5 followed by 红包. With buyType 2 the same result is prefixed by ¥.
			switch (buyType) {
			case 1:
				tv_haixu.setText(F.go2Wei(Double.valueOf(Double.parseDouble(shoppingCart.total))) + "红包");
				tv_totle_price.setText(F.go2Wei(Double.valueOf(Double.parseDouble(shoppingCart.total))) + "红包");
				break;
			case 2:
				tv_haixu.setText("¥" + F.go2Wei(Double.valueOf(Double.parseDouble(shoppingCart.total))));
				tv_totle_price.setText("¥" + F.go2Wei(Double.valueOf(Double.parseDouble(shoppingCart.total))));
				break;

			default:
				break;
			}

			// The note dialog listener is attached only after a successful load.
			rel_ly.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					final Dialog mdialog = new Dialog(getContext(), R.style.MyDialog);
					mdialog.setContentView(R.layout.dialog_liuyanshuru);
					final EditText edt = (EditText) mdialog.findViewById(R.id.dialog_editshuru);
					Button btn_confrim = (Button) mdialog.findViewById(R.id.dialog_btnqueding);
					Button btn_cancle = (Button) mdialog.findViewById(R.id.dialog_btnquxiao);
					mdialog.show();
					btn_cancle.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							mdialog.dismiss();
						}
					});
					btn_confrim.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							// A blank or whitespace-only note shows a toast and keeps the dialog
							// open. Otherwise the trimmed text goes into tv_ly, which the commit
							// request later sends.
							if (edt.getText().toString().trim().equals("")) {
								Toast.makeText(getContext(), "留言不能为空", Toast.LENGTH_LONG).show();
							} else {
								tv_ly.setText(edt.getText().toString().trim());
								mdialog.dismiss();
							}
						}
					});
				}
			});

		}
	}

	@Override
	public void onClick(View v) {
		if (R.id.clktv_duihuan == v.getId()) {
			int cate;

			// Maps category "1", "2" and "3" to the same number. Any other value, for example "4",
			// maps to 5.
			if (category.equals("1")) {
				cate = 1;
			} else if (category.equals("2")) {
				cate = 2;
			} else if (category.equals("3")) {
				cate = 3;
			} else {
				cate = 5;
			}
			// Sends mid, the note text from tv_ly, cate and buyType. The reply goes to
			// CommitServiceOrder.
			ApisFactory.getApiMCommitServiceOrder().load(getContext(), this, "CommitServiceOrder", mid, "", Double.valueOf(0), "", "", "", "", tv_ly.getText().toString(), Double.valueOf(1), Double.valueOf(2), Double.valueOf(cate),Double.valueOf(buyType),1.0);
		}

	}

	public void CommitServiceOrder(MPayMixOrder data, Son son) {
		if (data != null && son.getError() == 0) {

			// A price that parses to zero needs no payment, so it goes straight to the coupon
			// check. Any other price opens the pay dialog.
			if (Double.parseDouble(data.price) == 0) {
				panduanCoupon();
			} else {
				showJfOrVipDialog(data);
			}

		}
	}

	/**
	 * Builds a full-width dialog pinned to the bottom of the screen. It shows the balance and
	 * price in the buyType currency, and dismissing it finishes the activity.
	 */
	public void showJfOrVipDialog(final MPayMixOrder data) {

		View textEntryView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_jf_or_vip_pay, null);
		final Dialog payDialog = new Dialog(getContext(), R.style.dialog);
		payDialog.setContentView(textEntryView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		// Casts the context to Activity to read the screen width used for the dialog.
		WindowManager windowManager = ((Activity) getContext()).getWindowManager();
		Display display = windowManager.getDefaultDisplay();
		WindowManager.LayoutParams lp = payDialog.getWindow().getAttributes();
		lp.width = display.getWidth();
		lp.gravity = Gravity.BOTTOM;
		payDialog.getWindow().setAttributes(lp);
		payDialog.show();
		// Tapping outside closes the dialog, and through the dismiss listener this also ends the
		// activity.
		payDialog.setCanceledOnTouchOutside(true);
		TextView tv_yue = (TextView) payDialog.findViewById(R.id.tv_yue);
		TextView tv_totle_price = (TextView) payDialog.findViewById(R.id.tv_totle_price);
		TextView clktv_duihuan = (TextView) payDialog.findViewById(R.id.clktv_duihuan);
		TextView tv_haixu = (TextView) payDialog.findViewById(R.id.tv_haixu);
		switch (buyType) {
		case 1:
			tv_yue.setText("使用红包" + data.userPlatformBalance);
			tv_haixu.setText("还需支付0红包");
			tv_totle_price.setText(F.go2Wei(Double.valueOf(Double.parseDouble(data.price))) + "红包");
			break;
		case 2:
			tv_yue.setText("使用会员卡" + data.userPlatformBalance + "元");
			tv_haixu.setText("还需支付0元");
			tv_totle_price.setText(F.go2Wei(Double.valueOf(Double.parseDouble(data.price))) + "元");
			break;

		default:
			break;
		}

		payDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface dialog) {
				getActivity().finish();
			}
		});
		clktv_duihuan.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Sends the order ids, the price as returned by the commit and buyType. The reply
				// goes to ToPayService.
				ApisFactory.getApiMToPayService().load(getContext(), FrgFuwuYuyue1.this, "ToPayService", data.ids, Double.valueOf(1), data.price, Double.valueOf(buyType));
			}
		});
	}

	/**
	 * Runs the coupon check only after a successful payment reply.
	 */
	public void ToPayService(MPayMixOrder data, Son son) {
		if (data != null && son.getError() == 0) {
			panduanCoupon();
		}
	}

	/**
	 * Asks for the coupons presented for F.UserId and the storeid saved when the cart loaded. The
	 * reply goes to PresentCoupons.
	 */
	private void panduanCoupon() {
		ApisFactory.getApiMPresentCoupons().load(getContext(), this, "PresentCoupons", F.UserId, storeid);
		LoadingShow = false;
	}

	public void PresentCoupons(MCouponList data, Son son) {
		// 判断优惠券 如果有赠送优惠券，跳转到领取优惠券页面，否则跳转到我的预约
		if (data != null && son.getError() == 0) {
			Helper.toast("支付成功", getContext());
			// Example: a list with two coupons opens FrgGiveCoupon with state 2, the storeid and
			// the whole list. An empty list opens FrgYuyueOrder.
			if (data.list.size() > 0) {
				Helper.startActivity(getContext(), FrgGiveCoupon.class, TitleAct.class, "state", 2, "storeid", storeid, "data", data);
			} else {
				Helper.startActivity(getContext(), FrgYuyueOrder.class, TitleAct.class);
			}
			// Closes this screen on both routes, but only after a successful reply.
			getActivity().finish();
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		// Sets the header title after the base class has set up the bar.
		mHeadlayout.setTitle("确认订单");
	}

}
