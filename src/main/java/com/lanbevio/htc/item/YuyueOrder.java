/*
 * Binds one service booking (MServiceConvention) to an item_yuyue_order row and wires its action
 * buttons. set fills the text fields, then switches on item.state to choose the status label, its
 * color and which of three action buttons show, each with its own click handler. Clicks either
 * open another screen through Helper.startActivity or send an ApisFactory request whose name
 * string matches one of the four reply methods at the end. Those methods clear the hosting
 * activity's LoadingShow flag and broadcast code 10001 through Frame.HANDLES. Every request path
 * casts context to MFragmentActivity, so the row must live in such an activity.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MFragmentActivity;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.galtelix.proto.MServiceConvention;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MPayMixOrder;
import com.daltetia.common.proto.MRet;
import com.lanbevio.htc.R;
import com.lanbevio.htc.frg.FrgAddFuwuComment;
import com.lanbevio.htc.frg.FrgPay;
import com.lanbevio.htc.frg.FrgYuyueOrderDetail;

/**
 * 服务预约单
 * */
public class YuyueOrder extends BaseItem {
	public MImageView iv_logo;// 头像;
	public TextView tv_code;// 订单号;
	public TextView tv_state;// 状态
	public TextView tv_title;// 预约内容;

	public TextView tv_num;// 预约数

	public TextView tv_price;// 单价

	public TextView tv_dingjin;// 定金

	public LinearLayout lin_state;// 底下的状态
	public LinearLayout lin_detail;// 详情
	public TextView tv_state1;// 动作1
	public TextView tv_state2;// 动作2
	public TextView tv_state3;// 动作3

	/**
	 * Inflates the row with a null parent, hence the InflateParams suppression, and tags it with a
	 * new holder so callers can fetch it back with getTag().
	 */
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_yuyue_order, null);
		convertView.setTag(new YuyueOrder(convertView));
		return convertView;
	}

	/**
	 * The view must come from item_yuyue_order: findVMethod looks up every widget by id, and set
	 * uses them without null checks.
	 */
	public YuyueOrder(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		tv_code = (TextView) contentview.findViewById(R.id.tv_code);
		tv_state = (TextView) contentview.findViewById(R.id.tv_state);
		iv_logo = (MImageView) contentview.findViewById(R.id.iv_logo);
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		tv_num = (TextView) contentview.findViewById(R.id.tv_num);
		tv_price = (TextView) contentview.findViewById(R.id.tv_price);
		tv_dingjin = (TextView) contentview.findViewById(R.id.tv_dingjin);
		lin_state = (LinearLayout) contentview.findViewById(R.id.lin_state);
		tv_state1 = (TextView) contentview.findViewById(R.id.tv_state1);
		tv_state2 = (TextView) contentview.findViewById(R.id.tv_state2);
		tv_state3 = (TextView) contentview.findViewById(R.id.tv_state3);
		lin_detail = (LinearLayout) findViewById(R.id.lin_detail);
	}

	/** 服务预约列表 */
	public void set(final MServiceConvention item) {
		// The deposit label wraps item.deposit in fixed text, e.g. deposit 50 shows as 定金50元.
		tv_code.setText("订单号" + item.code);
		iv_logo.setObj(item.img);
		tv_title.setText(item.serviceName);
		tv_price.setText(item.servicePrice);
		tv_dingjin.setText("定金" + item.deposit + "元");

		// The delete handler is attached in every state; whether the user can reach it depends
		// only on the visibility tv_state3 gets in the switch below.
		tv_state3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The name string matches DelUserSelfOrder below; LoadingShow is raised after
				// sending and cleared there on success.
				ApisFactory
						.getApiMDelUserSelfOrder()
						.load(context, YuyueOrder.this, "DelUserSelfOrder",
								3.0, item.orderId);
				((MFragmentActivity) context).LoadingShow = true;
			}
		});

		// States 1 to 9 each set the label text and color; any other state leaves the label,
		// buttons and listeners as they were.
		switch (item.state) {
		case 1:// 待付款
			tv_state.setText("待付款");
			tv_state.setTextColor(context.getResources().getColor(R.color.Eb));
			lin_state.setVisibility(View.VISIBLE);
			// Only isCanDel equal to 1 shows the delete button; any other value hides it.
			if (item.isCanDel == 1) 
				tv_state3.setVisibility(View.VISIBLE);
			else
				tv_state3.setVisibility(View.GONE);
			tv_state1.setVisibility(View.VISIBLE);
			tv_state2.setVisibility(View.VISIBLE);
			tv_state1.setText("取消订单");
			tv_state1.setBackgroundResource(R.drawable.bt_yj_shanchu);
			tv_state1.setTextColor(context.getResources().getColor(R.color.E5));
			tv_state2.setText("付款");
			tv_state2.setBackgroundResource(R.drawable.bt_yj_fukuan);
			tv_state2.setTextColor(context.getResources().getColor(R.color.E1));

			// Cancelling calls the DelServiceOrder API with the name string "UpdateOrder", which
			// matches the UpdateOrder method below.
			tv_state1.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					ApisFactory
							.getApiMDelServiceOrder()
							.load(context, YuyueOrder.this, "UpdateOrder",
									item.orderId);
					((MFragmentActivity) context).LoadingShow = true;
				}
			});
			tv_state2.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// payCate 1 opens FrgPay with from=2, the order id, price and store id;
					// payCate 2 and 3 send the same ToPayService request and differ only in the
					// last argument, 1.0 or 2.0; any other payCate does nothing.
					switch (item.payCate) {
					case 1:
						Helper.startActivity(context, FrgPay.class,
								TitleAct.class, "from", 2, "id", item.orderId,
								"price", item.servicePrice, "storeid",
								item.storeId);
						break;
					case 2:
						ApisFactory.getApiMToPayService().load(context,
								YuyueOrder.this, "ToPayService", item.orderId,
								1.0, item.servicePrice, 1.0);
						((MFragmentActivity) context).LoadingShow = true;
						break;
					case 3:
						ApisFactory.getApiMToPayService().load(context,
								YuyueOrder.this, "ToPayService", item.orderId,
								1.0, item.servicePrice, 2.0);
						((MFragmentActivity) context).LoadingShow = true;
						break;
					default:
						break;
					}

				}
			});
			break;

		case 2:// 待审核
			tv_state.setText("待审核");
			tv_state.setTextColor(context.getResources().getColor(R.color.Ea));
			// States 2, 5, 6, 7, 8 and 9 share one rule: with isCanDel 1 only the delete button
			// shows, otherwise the whole action row is hidden.
			if (item.isCanDel == 1) {
				lin_state.setVisibility(View.VISIBLE);
				tv_state1.setVisibility(View.GONE);
				tv_state2.setVisibility(View.GONE);
				tv_state3.setVisibility(View.VISIBLE);
			} else {
				lin_state.setVisibility(View.GONE);
			}
			break;

		case 3:// 待验证
			tv_state.setText("待验证");
			tv_state.setTextColor(context.getResources().getColor(R.color.Ea));
			lin_state.setVisibility(View.VISIBLE);
			if (item.isCanDel == 1) 
				tv_state3.setVisibility(View.VISIBLE);
			else
				tv_state3.setVisibility(View.GONE);
			tv_state2.setVisibility(View.GONE);
			// backState 1 shows the refund button and 8 hides it; its text, background, color and
			// listener are set below either way.
			if (item.backState == 1)
				tv_state1.setVisibility(View.VISIBLE);
			else if (item.backState == 8)
				tv_state1.setVisibility(View.GONE);
			tv_state1.setText("申请退款");
			tv_state1.setBackgroundResource(R.drawable.bt_yj_shanchu);
			tv_state1.setTextColor(context.getResources().getColor(R.color.E5));
			tv_state1.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// Each click builds and shows a new dialog from dialog_liuyanshuru, reading
					// the refund reason from its EditText.
					final Dialog mdialog = new Dialog(context,
							R.style.MyDialog);
					mdialog.setContentView(R.layout.dialog_liuyanshuru);
					final EditText edt = (EditText) mdialog
							.findViewById(R.id.dialog_editshuru);
					Button btn_confrim = (Button) mdialog
							.findViewById(R.id.dialog_btnqueding);
					Button btn_cancle = (Button) mdialog
							.findViewById(R.id.dialog_btnquxiao);

					mdialog.show();
					edt.setHint("请输入退款理由");

					btn_cancle.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							mdialog.dismiss();
						}
					});

					btn_confrim.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							// A reason that is empty after trimming, e.g. three spaces, only shows
							// a toast and keeps the dialog open; otherwise the untrimmed text is
							// sent with UpdateServiceOrder and the dialog closes.
							if (edt.getText().toString().trim().equals("")) {
								Toast.makeText(context, "退款理由不能为空",
										Toast.LENGTH_LONG).show();
							} else {
								ApisFactory
										.getApiMUpdateServiceOrder()
										.load(context, YuyueOrder.this,
												"UpdateServiceOrder", 2.0,
												item.orderId,
												edt.getText().toString());
								((MFragmentActivity) context).LoadingShow = true;
								mdialog.dismiss();
							}
						}
					});

				}
			});

			break;
		case 4:// 待评价
			tv_state.setText("待评价");
			tv_state.setTextColor(context.getResources().getColor(R.color.E5));
			lin_state.setVisibility(View.VISIBLE);
			if (item.isCanDel == 1) 
				tv_state3.setVisibility(View.VISIBLE);
			else
				tv_state3.setVisibility(View.GONE);
			tv_state1.setVisibility(View.GONE);
			tv_state2.setVisibility(View.VISIBLE);
			tv_state2.setText("评价");
			tv_state2.setBackgroundResource(R.drawable.bt_yj_pingjia);
			tv_state2.setTextColor(context.getResources().getColor(R.color.Ea));

			// Rating opens FrgAddFuwuComment with the image, name, price, deposit, the order id as
			// mid and the store id.
			tv_state2.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Helper.startActivity(context, FrgAddFuwuComment.class,
							TitleAct.class, "img", item.img, "title",
							item.serviceName, "price", item.servicePrice,
							"deposit", item.deposit, "mid", item.orderId,
							"storeid", item.storeId);
				}
			});

			break;
		case 5:// 已完成
			tv_state.setText("已完成");
			tv_state.setTextColor(context.getResources().getColor(R.color.E5));
			if (item.isCanDel == 1) {
				lin_state.setVisibility(View.VISIBLE);
				tv_state1.setVisibility(View.GONE);
				tv_state2.setVisibility(View.GONE);
				tv_state3.setVisibility(View.VISIBLE);
			} else {
				lin_state.setVisibility(View.GONE);
			}
			break;
		case 6:// 已过期
			tv_state.setText("已过期");
			tv_state.setTextColor(context.getResources().getColor(R.color.E5));
			if (item.isCanDel == 1) {
				lin_state.setVisibility(View.VISIBLE);
				tv_state1.setVisibility(View.GONE);
				tv_state2.setVisibility(View.GONE);
				tv_state3.setVisibility(View.VISIBLE);
			} else {
				lin_state.setVisibility(View.GONE);
			}
			break;
		case 7:// 已取消
			tv_state.setText("已取消");
			tv_state.setTextColor(context.getResources().getColor(R.color.E5));
			if (item.isCanDel == 1) {
				lin_state.setVisibility(View.VISIBLE);
				tv_state1.setVisibility(View.GONE);
				tv_state2.setVisibility(View.GONE);
				tv_state3.setVisibility(View.VISIBLE);
			} else {
				lin_state.setVisibility(View.GONE);
			}
			break;
		case 8:// 退款中
			tv_state.setText("退款中");
			tv_state.setTextColor(context.getResources().getColor(R.color.E5));
			if (item.isCanDel == 1) {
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
			tv_state.setTextColor(context.getResources().getColor(R.color.E5));
			if (item.isCanDel == 1) {
				lin_state.setVisibility(View.VISIBLE);
				tv_state1.setVisibility(View.GONE);
				tv_state2.setVisibility(View.GONE);
				tv_state3.setVisibility(View.VISIBLE);
			} else {
				lin_state.setVisibility(View.GONE);
			}
			break;
		default:
			break;
		}

		// The detail area opens FrgYuyueOrderDetail in every state, passing the order id as mid
		// and isCanDel as iscandel.
		lin_detail.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgYuyueOrderDetail.class,
						TitleAct.class, "mid", item.orderId, "iscandel",item.isCanDel);
			}
		});
	}

	/**
	 * Only a non-null reply with error code 0 clears LoadingShow and sends code 10001 to
	 * FrgYuyueOrderSon through Frame.HANDLES.sentAll.
	 */
	public void UpdateOrder(MRet data, Son son) {
		if (data != null && son.getError() == 0) {
			((MFragmentActivity) context).LoadingShow = false;
			Frame.HANDLES.sentAll("FrgYuyueOrderSon", 10001, null);
		}
	}

	/**
	 * Handles the reply to the refund request from the dialog with the same check and broadcast as
	 * UpdateOrder.
	 */
	public void UpdateServiceOrder(MRet data, Son son) {
		if (data != null && son.getError() == 0) {
			((MFragmentActivity) context).LoadingShow = false;
			Frame.HANDLES.sentAll("FrgYuyueOrderSon", 10001, null);
		}
	}

	/**
	 * Handles the reply to the delete request sent by tv_state3 in the same way.
	 */
	public void DelUserSelfOrder(MRet data, Son son) {
		if (data != null && son.getError() == 0) {
			((MFragmentActivity) context).LoadingShow = false;
			Frame.HANDLES.sentAll("FrgYuyueOrderSon", 10001, null);
		}
	}

	/**
	 * Reply to the payCate 2 and 3 payment requests; after the shared success check, a returned
	 * price that parses to zero, such as "0" or "0.00", shows a success toast and notifies both
	 * FrgYuyueOrderSon and FrgYuyueOrderDetail, while a non-zero price does nothing more. A price
	 * string that is not a number makes Double.parseDouble throw.
	 */
	public void ToPayService(MPayMixOrder data, Son son) {
		if (data != null && son.getError() == 0) {
			((MFragmentActivity) context).LoadingShow = false;
			if (Double.parseDouble(data.price) == 0) {
				Helper.toast("支付成功", context);
				Frame.HANDLES.sentAll("FrgYuyueOrderSon,FrgYuyueOrderDetail",
						10001, null);
			}
		}
	}
}
