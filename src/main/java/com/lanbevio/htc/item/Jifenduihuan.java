/*
 * Binds a two-column row of credit goods from one Model2CreditGoods. The left cell is filled from
 * getmCreditGoods1. The right cell is filled from getmCreditGoods2 when that is non-null, and is
 * otherwise made invisible and disabled. Each cell shows image, title, price and a VIP badge.
 * Tapping the cell body goes through goWhere to a detail screen. Tapping its exchange button
 * checks login, balance and VIP level before opening an order or booking screen. The sns1 and sns2
 * fields carry each cell's spec string from set to those click handlers.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.frg.FrgJifenDetail;
import com.lanbevio.htc.frg.FrgJifenDuihuanOrder;
import com.lanbevio.htc.frg.FrgJifenFuwuDetail;
import com.lanbevio.htc.frg.FrgJifenYuyue;
import com.lanbevio.htc.view.Model2CreditGoods;

public class Jifenduihuan extends BaseItem {

	public LinearLayout lin_detail1;
	public ImageView iv_vip1;
	public MImageView iv_img1;
	public TextView tv_price1;
	public TextView tv_duihuan1;
	public TextView tv_title1;
	public TextView tv_jifen1;
	/**
	 * Spec strings for the left and right goods, set by set and read when a click happens. Each is
	 * empty when its goods has hasSn other than 1. They are fields so the anonymous listeners can
	 * read them.
	 */
	private String sns1 = "";
	private String sns2 = "";

	public LinearLayout lin_detail2;
	public ImageView iv_vip2;
	public MImageView iv_img2;
	public TextView tv_price2;
	public TextView tv_duihuan2;
	public TextView tv_title2;
	public TextView tv_jifen2;

	/**
	 * Stores the view and its context, then initView tags the view with this holder and looks up
	 * both cells' child views. getView sets the same tag a second time with the same object.
	 */
	public Jifenduihuan(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_jifenduihuan, null);
		convertView.setTag(new Jifenduihuan(convertView));
		return convertView;
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		lin_detail1 = (LinearLayout) contentview.findViewById(R.id.lin_detail1);
		iv_img1 = (MImageView) contentview.findViewById(R.id.iv_img1);
		iv_vip1 = (ImageView) contentview.findViewById(R.id.iv_vip1);
		tv_title1 = (TextView) contentview.findViewById(R.id.tv_title1);
		tv_jifen1 = (TextView) contentview.findViewById(R.id.tv_jifen1);
		tv_price1 = (TextView) contentview.findViewById(R.id.tv_price1);
		tv_duihuan1 = (TextView) contentview.findViewById(R.id.tv_duihuan1);

		lin_detail2 = (LinearLayout) contentview.findViewById(R.id.lin_detail2);
		iv_img2 = (MImageView) contentview.findViewById(R.id.iv_img2);
		iv_vip2 = (ImageView) contentview.findViewById(R.id.iv_vip2);
		tv_title2 = (TextView) contentview.findViewById(R.id.tv_title2);
		tv_jifen2 = (TextView) contentview.findViewById(R.id.tv_jifen2);
		tv_price2 = (TextView) contentview.findViewById(R.id.tv_price2);
		tv_duihuan2 = (TextView) contentview.findViewById(R.id.tv_duihuan2);
	}

	/**
	 * Only getmCreditGoods2 is null-checked, so getmCreditGoods1 must be non-null. The listeners
	 * capture the final item parameter, and each call to set replaces all of them, so clicks act
	 * on the goods bound most recently.
	 */
	public void set(final Model2CreditGoods item) {
		iv_img1.setObj(item.getmCreditGoods1().img);
		tv_title1.setText(item.getmCreditGoods1().title);
		// Credit is written first and then overwritten when hasSn is 1. For example, credit 500
		// with curScPrice.price 450 ends up showing 450.
		tv_jifen1.setText("" + item.getmCreditGoods1().credit);
		if (item.getmCreditGoods1().hasSn == 1) {
			tv_jifen1.setText("" + item.getmCreditGoods1().curScPrice.price);
			sns1 = item.getmCreditGoods1().curScPrice.sns;
		} else {
			sns1 = "";
		}
		// vipLimits 0 hides the badge, and 1 to 9 show the matching drawable. Any other value
		// leaves the badge as an earlier set call on this holder left it.
		switch (item.getmCreditGoods1().vipLimits) {
		case 0:
			iv_vip1.setVisibility(View.GONE);
			break;
		case 1:
			iv_vip1.setVisibility(View.VISIBLE);
			iv_vip1.setBackgroundResource(R.drawable.ic_zx_v1);
			break;
		case 2:
			iv_vip1.setVisibility(View.VISIBLE);
			iv_vip1.setBackgroundResource(R.drawable.ic_zx_v2);
			break;
		case 3:
			iv_vip1.setVisibility(View.VISIBLE);
			iv_vip1.setBackgroundResource(R.drawable.ic_zx_v3);
			break;
		case 4:
			iv_vip1.setVisibility(View.VISIBLE);
			iv_vip1.setBackgroundResource(R.drawable.ic_zx_v4);
			break;
		case 5:
			iv_vip1.setVisibility(View.VISIBLE);
			iv_vip1.setBackgroundResource(R.drawable.ic_zx_v5);
			break;
		case 6:
			iv_vip1.setVisibility(View.VISIBLE);
			iv_vip1.setBackgroundResource(R.drawable.ic_zx_v6);
			break;
		case 7:
			iv_vip1.setVisibility(View.VISIBLE);
			iv_vip1.setBackgroundResource(R.drawable.ic_zx_v7);
			break;
		case 8:
			iv_vip1.setVisibility(View.VISIBLE);
			iv_vip1.setBackgroundResource(R.drawable.ic_zx_v8);
			break;
		case 9:
			iv_vip1.setVisibility(View.VISIBLE);
			iv_vip1.setBackgroundResource(R.drawable.ic_zx_v9);
			break;
		}

		lin_detail1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				goWhere("" + item.getmCreditGoods1().exGoodsType,
						item.getmCreditGoods1().id, sns1);
			}
		});

		tv_duihuan1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Checks run in a fixed order: first login, then balance, then VIP level, and only
				// then is a screen opened. For example, goods credit "300" against user credit
				// "250" shows the shortage toast and opens nothing. Both values are parsed as
				// doubles.
				if (TextUtils.isEmpty(F.UserId)) {
					F.showToast2Login(context);
				} else {
					if (Double.parseDouble(item.getmCreditGoods1().credit) > Double
							.parseDouble(F.mUser.credit)) {
						Helper.toast("红包不足", context);
					} else {
						// A level stored as the literal text "null" is rewritten to "0" on the
						// shared F.mUser before parseInt, so later checks also read 0.
						if (F.mUser.level.equals("null")) {
							F.mUser.level = "0";
						}
						// With vipLimits 3 and user level 2, a toast naming vip3 is shown. A level
						// of 3 or higher passes.
						if (item.getmCreditGoods1().vipLimits > Integer
								.parseInt(F.mUser.level)) {
							Helper.toast("vip" + item.getmCreditGoods1().vipLimits
									+ "及vip" + item.getmCreditGoods1().vipLimits
									+ "以上兑换", context);
						} else {
							// Types 1 and 3 both open FrgJifenDuihuanOrder, type 2 opens
							// FrgJifenYuyue, and any other type opens nothing. The goods object is
							// passed under "data" and the spec string under "sns".
							switch (item.getmCreditGoods1().exGoodsType) {
							case 1:
								Helper.startActivity(context,
										FrgJifenDuihuanOrder.class,
										TitleAct.class, "data",
										item.getmCreditGoods1(), "sns", sns1);
								break;
							case 2:
								// 服务
								Helper.startActivity(context,
										FrgJifenYuyue.class, TitleAct.class,
										"data", item.getmCreditGoods1(), "sns",
										sns1);
								break;
							case 3:
								Helper.startActivity(context,
										FrgJifenDuihuanOrder.class,
										TitleAct.class, "data",
										item.getmCreditGoods1(), "sns", sns1);
								break;
							}

						}
					}
				}

			}
		});

		// INVISIBLE, not GONE, keeps the right cell's layout space when there is no second goods,
		// and disabling it blocks clicks on the cell body.
		if (item.getmCreditGoods2() != null) {
			lin_detail2.setVisibility(View.VISIBLE);
			iv_img2.setObj(item.getmCreditGoods2().img);
			tv_title2.setText(item.getmCreditGoods2().title);
			tv_jifen2.setText("" + item.getmCreditGoods2().credit);
			if (item.getmCreditGoods2().hasSn == 1) {
				tv_jifen2.setText("" + item.getmCreditGoods2().curScPrice.price);
				sns2 = item.getmCreditGoods2().curScPrice.sns;
			} else {
				sns2 = "";
			}
			switch (item.getmCreditGoods2().vipLimits) {
			case 0:
				iv_vip2.setVisibility(View.GONE);
				break;
			case 1:
				iv_vip2.setVisibility(View.VISIBLE);
				iv_vip2.setBackgroundResource(R.drawable.ic_zx_v1);
				break;
			case 2:
				iv_vip2.setVisibility(View.VISIBLE);
				iv_vip2.setBackgroundResource(R.drawable.ic_zx_v2);
				break;
			case 3:
				iv_vip2.setVisibility(View.VISIBLE);
				iv_vip2.setBackgroundResource(R.drawable.ic_zx_v3);
				break;
			case 4:
				iv_vip2.setVisibility(View.VISIBLE);
				iv_vip2.setBackgroundResource(R.drawable.ic_zx_v4);
				break;
			case 5:
				iv_vip2.setVisibility(View.VISIBLE);
				iv_vip2.setBackgroundResource(R.drawable.ic_zx_v5);
				break;
			case 6:
				iv_vip2.setVisibility(View.VISIBLE);
				iv_vip2.setBackgroundResource(R.drawable.ic_zx_v6);
				break;
			case 7:
				iv_vip2.setVisibility(View.VISIBLE);
				iv_vip2.setBackgroundResource(R.drawable.ic_zx_v7);
				break;
			case 8:
				iv_vip2.setVisibility(View.VISIBLE);
				iv_vip2.setBackgroundResource(R.drawable.ic_zx_v8);
				break;
			case 9:
				iv_vip2.setVisibility(View.VISIBLE);
				iv_vip2.setBackgroundResource(R.drawable.ic_zx_v9);
				break;
			}
			// The cell is re-enabled here because an earlier binding with no second goods may have
			// disabled it.
			lin_detail2.setEnabled(true);
			lin_detail2.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					goWhere("" + item.getmCreditGoods2().exGoodsType,
							item.getmCreditGoods2().id, sns2);
				}
			});
			tv_duihuan2.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Runs the same login, balance and VIP-level sequence as the left button,
					// applied to the second goods and sns2.
					if (TextUtils.isEmpty(F.UserId)) {
						F.showToast2Login(context);
					} else {
						if (Double.parseDouble(item.getmCreditGoods2().credit) > Double
								.parseDouble(F.mUser.credit)) {
							Helper.toast("红包不足", context);
						} else {
							if (F.mUser.level.equals("null")) {
								F.mUser.level = "0";
							}
							if (item.getmCreditGoods2().vipLimits > Integer
									.parseInt(F.mUser.level)) {
								Helper.toast("vip"
										+ item.getmCreditGoods2().vipLimits + "及vip"
										+ item.getmCreditGoods2().vipLimits
										+ "以上兑换", context);
							} else {
								switch (item.getmCreditGoods2().exGoodsType) {
								case 1:
									Helper.startActivity(context,
											FrgJifenDuihuanOrder.class,
											TitleAct.class, "data",
											item.getmCreditGoods2(), "sns", sns2);
									break;
								case 2:
									// 服务
									Helper.startActivity(context,
											FrgJifenYuyue.class, TitleAct.class,
											"data", item.getmCreditGoods2(),
											"sns", sns2);
									break;
								case 3:
									Helper.startActivity(context,
											FrgJifenDuihuanOrder.class,
											TitleAct.class, "data",
											item.getmCreditGoods2(), "sns", sns2);
									break;
								}

							}
						}
					}

				}
			});
		} else {
			lin_detail2.setVisibility(View.INVISIBLE);
			lin_detail2.setEnabled(false);
		}

	}

	/**
	 * exGoodsType arrives as a string built from an int with "" +, and is parsed back here. Types
	 * 1 and 3 open FrgJifenDetail, type 2 opens FrgJifenFuwuDetail, each with the id under "mid"
	 * and the spec under "sns". Any other type does nothing.
	 */
	private void goWhere(String exGoodsType, String id, String sns) {
		switch (Integer.parseInt(exGoodsType)) {
		case 1:
			Helper.startActivity(context, FrgJifenDetail.class, TitleAct.class,
					"mid", id,"sns",sns);
			break;
		case 2:
			// 服务
			Helper.startActivity(context, FrgJifenFuwuDetail.class,
					TitleAct.class, "mid", id,"sns",sns);
			break;
		case 3:
			Helper.startActivity(context, FrgJifenDetail.class, TitleAct.class,
					"mid", id,"sns",sns);
			break;
		}
	}
}
