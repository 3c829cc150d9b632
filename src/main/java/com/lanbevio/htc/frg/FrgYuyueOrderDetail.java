/*
 * Shows one service booking order fetched by its id, and offers the actions that fit the order's
 * state. create reads the order id and a delete flag from the launching intent, binds every view,
 * then requests the detail. ConventionServiceDetail fills the views and attaches button handlers
 * for cancel, pay, refund, review and delete. Each load call passes a string matching the name of
 * a handler method below. After a change succeeds, the handlers reload the detail or close the
 * screen, and send code 10001 so the order list, and disposeMsg here, can refresh.
 */
package com.lanbevio.htc.frg;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.WriterException;
import com.igexin.sdk.GTServiceManager;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.galtelix.proto.MServiceInfo;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MPayMixOrder;
import com.daltetia.common.proto.MRet;
import com.lanbevio.htc.R;
import com.lanbevio.htc.util.EncodingHandler;

public class FrgYuyueOrderDetail extends BaseFrg {
	public TextView tv_state1;
	public TextView tv_state2;
	public TextView tv_state3;
	public TextView tv_lianxiren;
	public TextView tv_phone;
	public TextView tv_jf;
	public TextView tv_pay;
	public TextView tv_ptyhq;
	public ImageView iv_yzm;
	public LinearLayout lin_state;
	public TextView tv_dingjin;
	public MImageView iv_logo;
	public TextView tv_renshu;
	public LinearLayout lin_quanma;
	public TextView tv_num;
	public TextView tv_totle_price;
	public TextView tv_yuyue_time;
	public RelativeLayout rel_yhq;
	public TextView tv_price;
	public RelativeLayout rel_ptyhq;
	public TextView tv_state;
	public TextView tv_yzm;
	public TextView tv_shifu;
	public TextView tv_title;
	public TextView tv_full;
	public TextView tv_code;
	/**
	 * Order id taken from the intent extra "mid"; every detail request sends it, including the
	 * reloads after cancel or refund.
	 */
	private String mid;
	/**
	 * Intent flag that defaults to 0 when absent; when it is 1, each state branch shows the delete
	 * button tv_state3.
	 */
	private int iscandel;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_yuyue_order_detail);
		mid = getActivity().getIntent().getStringExtra("mid");
		iscandel = getActivity().getIntent().getIntExtra("iscandel", 0);
		LoadingShow = true;
		initView();
		// Must come after initView, because the reply handler writes straight into the bound view
		// fields.
		loaddata();
	}

	@Override
	public void disposeMsg(int requestcode, Object data) {
		super.disposeMsg(requestcode, data);
		switch (requestcode) {
		case 10001:
			ApisFactory.getApiMConventionServiceDetail().load(getContext(),
					this, "ConventionServiceDetail", mid);
			break;

		default:
			break;
		}
	}

	private void initView() {
		findVMethod();
	}

	/**
	 * Binds every view field from the layout; it must run before any detail reply arrives, or the
	 * handler would write to null fields.
	 */
	private void findVMethod() {
		tv_code = (TextView) findViewById(R.id.tv_code);
		tv_state = (TextView) findViewById(R.id.tv_state);
		iv_logo = (MImageView) findViewById(R.id.iv_logo);
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_num = (TextView) findViewById(R.id.tv_num);
		tv_price = (TextView) findViewById(R.id.tv_price);
		tv_dingjin = (TextView) findViewById(R.id.tv_dingjin);
		lin_state = (LinearLayout) findViewById(R.id.lin_state);
		tv_state1 = (TextView) findViewById(R.id.tv_state1);
		tv_state2 = (TextView) findViewById(R.id.tv_state2);
		tv_state3 = (TextView) findViewById(R.id.tv_state3);

		rel_yhq = (RelativeLayout) findViewById(R.id.rel_yhq);
		tv_full = (TextView) findViewById(R.id.tv_full);

		tv_totle_price = (TextView) findViewById(R.id.tv_totle_price);

		lin_quanma = (LinearLayout) findViewById(R.id.lin_quanma);
		tv_shifu = (TextView) findViewById(R.id.tv_shifu);
		tv_yzm = (TextView) findViewById(R.id.tv_yzm);
		iv_yzm = (ImageView) findViewById(R.id.iv_yzm);
		tv_yuyue_time = (TextView) findViewById(R.id.tv_yuyue_time);
		tv_renshu = (TextView) findViewById(R.id.tv_renshu);
		tv_lianxiren = (TextView) findViewById(R.id.tv_lianxiren);
		tv_phone = (TextView) findViewById(R.id.tv_phone);
		tv_ptyhq = (TextView) findViewById(R.id.tv_ptyhq);
		rel_ptyhq = (RelativeLayout) findViewById(R.id.rel_ptyhq);
		tv_jf = (TextView) findViewById(R.id.tv_jf);
		tv_pay = (TextView) findViewById(R.id.tv_pay);

	}

	public void loaddata() {
		ApisFactory.getApiMConventionServiceDetail().load(getContext(), this,
				"ConventionServiceDetail", mid);

	}

	/**
	 * Fills the screen only when a reply exists and the framework reports error 0; otherwise the
	 * views keep their previous content. It runs again on every reload, so it resets both the
	 * state-driven visibility and the listeners.
	 */
	public void ConventionServiceDetail(final MServiceInfo data, Son son) {
		if (data != null && son.getError() == 0) {
			tv_code.setText("订单号" + data.code);
			iv_logo.setObj(data.img);
			tv_title.setText(data.serviceName);
			tv_price.setText(data.servicePrice);
			tv_dingjin.setText("定金" + data.deposit + "元");
			tv_shifu.setText("¥" + data.realPay);
			tv_yzm.setText("验证码：" + data.verifyCode);
			// The QR code is drawn only for a non-empty code, although the text line above is set
			// either way. For a verifyCode of "123", the encoded payload is "service:123" at size
			// 400. A WriterException is only logged, and the image stays as it was.
			if (!TextUtils.isEmpty(data.verifyCode)) {
				try {
					Bitmap qrCodeBitmap = EncodingHandler.createQRCode(
							"service:" + data.verifyCode, 400);
					iv_yzm.setImageBitmap(qrCodeBitmap);
				} catch (WriterException e) {
					e.printStackTrace();
				}
			}
			// A missing or empty coupon description shows "无" (none) instead of a blank field.
			if (TextUtils.isEmpty(data.sysCouponInfo)) {
				tv_ptyhq.setText("无");
			} else {
				tv_ptyhq.setText(data.sysCouponInfo);
			}
			if (TextUtils.isEmpty(data.storeCouponInfo)) {
				tv_full.setText("无");
			} else {
				tv_full.setText(data.storeCouponInfo);
			}
			tv_totle_price.setText("¥" + data.orderTotal);
			tv_yuyue_time.setText("下单时间：" + data.createTime);
			tv_renshu.setText("人数：" + data.personNum);
			tv_lianxiren.setText("联系人：" + data.linkman);
			tv_phone.setText("联系电话：" + data.contactPhone);
			// Only the state values 1 to 9 are handled. Any other value leaves the status text and
			// button visibility as the layout or a previous reply set them.
			switch (data.state) {
			// Unpaid: both the cancel and the pay buttons are shown, and the coupon-code area is
			// hidden.
			case 1:// 待付款
				tv_state.setText("待付款");
				if (iscandel == 1) {
					tv_state3.setVisibility(View.VISIBLE);
				} else {
					tv_state3.setVisibility(View.GONE);
				}
				tv_state.setTextColor(getResources().getColor(R.color.Eb));
				lin_state.setVisibility(View.VISIBLE);
				tv_state1.setVisibility(View.VISIBLE);
				tv_state2.setVisibility(View.VISIBLE);
				lin_quanma.setVisibility(View.GONE);
				tv_state1.setText("取消订单");
				tv_state1.setBackgroundResource(R.drawable.bt_yj_shanchu);
				tv_state1.setTextColor(getResources().getColor(R.color.E5));
				tv_state2.setText("付款");
				tv_state2.setBackgroundResource(R.drawable.bt_yj_fukuan);
				tv_state2.setTextColor(getResources().getColor(R.color.E1));
				tv_state1.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// Cancelling calls the delete-service-order API; its reply goes to
						// UpdateOrder, which reloads this screen and tells the list.
						ApisFactory.getApiMDelServiceOrder().load(getContext(),
								FrgYuyueOrderDetail.this, "UpdateOrder",
								data.orderId);
					}
				});
				tv_state2.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// Pay method 1 opens FrgPay with from=2 and the order, price and store.
						// Methods 2 and 3 call ToPayService directly and differ only in the last
						// argument, 1d or 2d. Any other value does nothing on tap.
						switch (data.payCate) {
						case 1:
							Helper.startActivity(getContext(), FrgPay.class,
									TitleAct.class, "from", 2, "id",
									data.orderId, "price", data.servicePrice,
									"storeid", data.storeId);
							break;
						case 2:
							ApisFactory
									.getApiMToPayService()
									.load(GTServiceManager.context,
											FrgYuyueOrderDetail.this,
											"ToPayService", data.orderId, 1d,
											data.servicePrice, 1d);
							break;
						case 3:
							ApisFactory
									.getApiMToPayService()
									.load(GTServiceManager.context,
											FrgYuyueOrderDetail.this,
											"ToPayService", data.orderId, 1d,
											data.servicePrice, 2d);
							break;

						default:
							break;
						}
					}
				});
				break;
			case 2:// 待审核
				tv_state.setText("待审核");
				lin_quanma.setVisibility(View.GONE);
				tv_state.setTextColor(getResources().getColor(R.color.Ea));
				if (iscandel == 1) {
					lin_state.setVisibility(View.VISIBLE);
					tv_state1.setVisibility(View.GONE);
					tv_state2.setVisibility(View.GONE);
					tv_state3.setVisibility(View.VISIBLE);
				} else {
					lin_state.setVisibility(View.GONE);
				}
				break;
			// Awaiting verification: the pay button is hidden, and the refund button follows
			// backState. It is shown for 1 and hidden for 8; any other value leaves its visibility
			// unchanged. The text and listener are still set in every case.
			case 3:// 待验证
				tv_state.setText("待验证");
				tv_state.setTextColor(getResources().getColor(R.color.Ea));
				lin_state.setVisibility(View.VISIBLE);
				tv_state2.setVisibility(View.GONE);
				if (iscandel == 1) {
					tv_state3.setVisibility(View.VISIBLE);
				} else {
					tv_state3.setVisibility(View.GONE);
				}
				if (data.backState == 1) {// 1：申请退款
					tv_state1.setVisibility(View.VISIBLE);
				} else if (data.backState == 8) {
					tv_state1.setVisibility(View.GONE);
				}
				tv_state1.setText("申请退款");
				tv_state1.setBackgroundResource(R.drawable.bt_yj_shanchu);
				tv_state1.setTextColor(getResources().getColor(R.color.E5));
				tv_state1.setOnClickListener(new OnClickListener() {// 申请退款

							@Override
							public void onClick(View v) {
								// Opens an input dialog for the refund reason; cancel only
								// dismisses it.
								final Dialog mdialog = new Dialog(getContext(),
										R.style.MyDialog);
								mdialog.setContentView(R.layout.dialog_liuyanshuru);
								final EditText edt = (EditText) mdialog
										.findViewById(R.id.dialog_editshuru);
								final Button btn_confrim = (Button) mdialog
										.findViewById(R.id.dialog_btnqueding);
								final Button btn_cancle = (Button) mdialog
										.findViewById(R.id.dialog_btnquxiao);
								mdialog.show();
								edt.setHint("请输入退款理由");
								btn_cancle
										.setOnClickListener(new OnClickListener() {
											@Override
											public void onClick(View arg0) {
												mdialog.dismiss();
											}
										});
								btn_confrim
										.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {
												// A reason that is empty after trimming shows a
												// toast and keeps the dialog open. Otherwise the
												// untrimmed text is sent with 2d and the order id.
												// The reply goes to UpdateServiceOrder, and the
												// dialog closes without waiting for it.
												if (edt.getText().toString()
														.trim().equals("")) {
													Toast.makeText(
															getContext(),
															"退款理由不能为空",
															Toast.LENGTH_LONG)
															.show();
												} else {
													ApisFactory
															.getApiMUpdateServiceOrder()
															.load(getContext(),
																	FrgYuyueOrderDetail.this,
																	"UpdateServiceOrder",
																	2d,
																	data.orderId,
																	edt.getText()
																			.toString());
													mdialog.dismiss();
												}
											}
										});
							}
						});
				lin_quanma.setVisibility(View.VISIBLE);
				break;
			// Awaiting review: only the review button (plus delete when allowed) is shown, and it
			// opens the comment screen with the order's image, name, prices, order id and store.
			case 4:// 待评价
				tv_state.setText("待评价");
				tv_state.setTextColor(getResources().getColor(R.color.E5));
				lin_state.setVisibility(View.VISIBLE);
				tv_state1.setVisibility(View.GONE);
				if (iscandel == 1) {
					tv_state3.setVisibility(View.VISIBLE);
				} else {
					tv_state3.setVisibility(View.GONE);
				}
				tv_state2.setVisibility(View.VISIBLE);
				lin_quanma.setVisibility(View.VISIBLE);
				tv_state2.setText("评价");
				tv_state2.setBackgroundResource(R.drawable.bt_yj_pingjia);
				tv_state2.setTextColor(getResources().getColor(R.color.Ea));
				tv_state2.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Helper.startActivity(getContext(),
								FrgAddFuwuComment.class, TitleAct.class, "img",
								data.img, "title", data.serviceName, "price",
								data.servicePrice, "deposit", data.deposit,
								"mid", data.orderId, "storeid", data.storeId);
					}
				});
				break;
			// States 5 to 9 share one pattern: with iscandel 1, only the delete button is shown in
			// the bar; otherwise the whole bar is hidden. The coupon-code area is shown for 5 and
			// 6 and hidden for 7, while 8 and 9 leave it untouched.
			case 5:// 已完成
				tv_state.setText("已完成");
				tv_state.setTextColor(getResources().getColor(R.color.E5));
				if (iscandel == 1) {
					lin_state.setVisibility(View.VISIBLE);
					tv_state1.setVisibility(View.GONE);
					tv_state2.setVisibility(View.GONE);
					tv_state3.setVisibility(View.VISIBLE);
				} else {
					lin_state.setVisibility(View.GONE);
				}
				lin_quanma.setVisibility(View.VISIBLE);
				break;
			case 6:// 已过期
				tv_state.setText("已过期");
				tv_state.setTextColor(getResources().getColor(R.color.E5));
				if (iscandel == 1) {
					lin_state.setVisibility(View.VISIBLE);
					tv_state1.setVisibility(View.GONE);
					tv_state2.setVisibility(View.GONE);
					tv_state3.setVisibility(View.VISIBLE);
				} else {
					lin_state.setVisibility(View.GONE);
				}
				lin_quanma.setVisibility(View.VISIBLE);
				break;
			case 7:// 已取消
				tv_state.setText("已取消");
				tv_state.setTextColor(getResources().getColor(R.color.E5));
				if (iscandel == 1) {
					lin_state.setVisibility(View.VISIBLE);
					tv_state1.setVisibility(View.GONE);
					tv_state2.setVisibility(View.GONE);
					tv_state3.setVisibility(View.VISIBLE);
				} else {
					lin_state.setVisibility(View.GONE);
				}
				lin_quanma.setVisibility(View.GONE);
				break;
			case 8:// 退款中
				tv_state.setText("退款中");
				tv_state.setTextColor(GTServiceManager.context.getResources()
						.getColor(R.color.E5));
				if (iscandel == 1) {
					lin_state.setVisibility(View.VISIBLE);
					tv_state1.setVisibility(View.GONE);
					tv_state2.setVisibility(View.GONE);
					tv_state3.setVisibility(View.VISIBLE);
				} else {
					lin_state.setVisibility(View.GONE);
				}
				break;
			case 9:// 退款成功
				tv_state.setText("退款成功");
				tv_state.setTextColor(GTServiceManager.context.getResources()
						.getColor(R.color.E5));
				if (iscandel == 1) {
					lin_state.setVisibility(View.VISIBLE);
					tv_state1.setVisibility(View.GONE);
					tv_state2.setVisibility(View.GONE);
					tv_state3.setVisibility(View.VISIBLE);
				} else {
					lin_state.setVisibility(View.GONE);
				}
				break;
			}
			// Shows the red-packet amount created by this order, with the unit appended.
			tv_jf.setText(data.presentCreate+ "红包");

			// Pay methods 1 to 3 map to cash, red packet and member card; any other value leaves
			// the label unchanged.
			switch (data.payCate) {
			case 1:
				tv_pay.setText("支付方式：现金支付");
				break;
			case 2:
				tv_pay.setText("支付方式：红包支付");
				break;
			case 3:
				tv_pay.setText("支付方式：会员卡支付");
				break;

			default:
				break;
			}
			// The delete listener is attached whatever the state, even when the button is hidden.
			// The 3d argument is passed with the order id, and the reply goes to DelUserSelfOrder.
			tv_state3.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					ApisFactory
							.getApiMDelUserSelfOrder()
							.load(GTServiceManager.context,
									FrgYuyueOrderDetail.this,
									"DelUserSelfOrder", 3d, data.orderId);

				}
			});
		}
	}

	/**
	 * After a successful cancel, reloads this order and sends 10001 to the order list so it
	 * refreshes too.
	 */
	public void UpdateOrder(MRet data, Son son) {
		if (data != null && son.getError() == 0) {
			ApisFactory.getApiMConventionServiceDetail().load(getContext(),
					this, "ConventionServiceDetail", mid);
			Frame.HANDLES.sentAll("FrgYuyueOrderSon", 10001, null);
		}
	}

	/**
	 * Same refresh path as UpdateOrder, used after a refund request is accepted.
	 */
	public void UpdateServiceOrder(MRet data, Son son) {
		if (data != null && son.getError() == 0) {
			ApisFactory.getApiMConventionServiceDetail().load(getContext(),
					this, "ConventionServiceDetail", mid);
			Frame.HANDLES.sentAll("FrgYuyueOrderSon", 10001, null);
		}
	}

	/**
	 * The order no longer exists after deletion, so the list is told to refresh and this screen is
	 * closed instead of reloaded.
	 */
	public void DelUserSelfOrder(MRet data, Son son) {
		if (data != null && son.getError() == 0) {
			Frame.HANDLES.sentAll("FrgYuyueOrderSon", 10001, null);
			getActivity().finish();
		}
	}

	/**
	 * Counts as paid only when the returned price parses to zero, for example "0.00". Any non-zero
	 * price leaves the screen unchanged. On success the target string names both the list and this
	 * fragment, and 10001 makes disposeMsg here reload the detail.
	 */
	public void ToPayService(MPayMixOrder data, Son son) {
		if (data != null && son.getError() == 0
				&& Double.parseDouble(data.price) == 0) {
			Helper.toast("支付成功", GTServiceManager.context);
			Frame.HANDLES.sentAll("FrgYuyueOrderSon,FrgYuyueOrderDetail",
					10001, null);
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("订单详情");
	}
}
