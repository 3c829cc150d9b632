/*
 * Binds one shop order (an MOrderMini) into a list row. getView inflates the layout and creates
 * this holder, and findVMethod caches the child views. set fills the code and totals, fills a
 * nested goods list, then chooses the status label and action buttons by item.state. State 2
 * offers shipping with a tracking number, and state 6 offers accepting or rejecting a refund.
 * Those requests name DeliverGoods or ConfirmRefund, the methods that take the reply, clear the
 * loading flag and notify handlers named FrgSjOrderGoodsSon.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MFragmentActivity;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MOrderMini;
import com.daltetia.common.proto.MRet;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.AdaStoreOrderGoods;
import com.lanbevio.htc.frg.FrgSjStoreOrderDetail;
import com.lanbevio.htc.view.MyListView;

public class SjOrderGoods extends BaseItem {

	public TextView tv_code, tv_state, tv_num, tv_price, tv_yunfei, tv_state1,
			tv_state2;
	public MyListView lv_goods;
	public LinearLayout lin_state, lin_detail;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_sj_order_goods, null);
		SjOrderGoods holder = new SjOrderGoods(convertView);
		convertView.setTag(holder);
		return convertView;
	}

	public SjOrderGoods(View view) {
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
		lv_goods = (MyListView) contentview.findViewById(R.id.lv_goods);
		tv_num = (TextView) contentview.findViewById(R.id.tv_num);
		tv_price = (TextView) contentview.findViewById(R.id.tv_price);
		tv_yunfei = (TextView) contentview.findViewById(R.id.tv_yunfei);
		tv_state1 = (TextView) contentview.findViewById(R.id.tv_state1);
		lin_state = (LinearLayout) contentview.findViewById(R.id.lin_state);
		lin_detail = (LinearLayout) contentview.findViewById(R.id.lin_detail);
		tv_state2 = (TextView) contentview.findViewById(R.id.tv_state2);
	}

	/**
	 * Item的初始化设置
	 */
	public void set(final MOrderMini item) {
		// 订单号
		tv_code.setText("订单号" + item.code);

		// A new adapter is built on every bind, so the nested list shows this order's detail
		// entries and not a reused row's.
		lv_goods.setAdapter(new AdaStoreOrderGoods(context, item.detail));
		// 数量、价格
		tv_num.setText(item.total + "");
		tv_price.setText(item.price);
		tv_yunfei.setText("（包含运费¥" + item.expressPrice + "）");

		// States -1, 1, 3, 4, 5, 7 and 8 only set a label and colour and hide lin_state. Unlisted
		// states leave the row as the previous bind left it.
		switch (item.state) {
		case -1:
			tv_state.setText("已取消");
			tv_state.setTextColor(context.getResources().getColor(R.color.E5));
			lin_state.setVisibility(View.GONE);
			break;
		case 1:
			tv_state.setText("待付款");
			tv_state.setTextColor(context.getResources().getColor(R.color.Eb));
			lin_state.setVisibility(View.GONE);
			break;
		case 2:
			tv_state.setText("待发货");
			tv_state.setTextColor(context.getResources().getColor(R.color.Ea));
			lin_state.setVisibility(View.VISIBLE);
			// State 2 uses a single button: tv_state2 is hidden and tv_state1 is relabelled.
			// Because of this, state 6 has to make tv_state2 visible again when the view is
			// reused.
			tv_state2.setVisibility(View.GONE);
			tv_state1.setText("发货");
			tv_state1.setBackgroundResource(R.drawable.bt_yj_green);
			tv_state1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					final Dialog mdialog = new Dialog(context, R.style.MyDialog);
					// The dialog borrows the nickname layout; its text field takes the tracking
					// number.
					mdialog.setContentView(R.layout.dialog_set_nickname);
					mdialog.setCanceledOnTouchOutside(true);
					final EditText et_name = (EditText) mdialog
							.findViewById(R.id.et_name);
					TextView tv_yes = (TextView) mdialog
							.findViewById(R.id.tv_yes);
					TextView tv_no = (TextView) mdialog
							.findViewById(R.id.tv_no);
					tv_yes.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) {
							// An empty tracking number shows a toast and leaves the dialog open.
							// Otherwise the order id and the number are sent, the loading flag is
							// set and the dialog closes.
							if (TextUtils.isEmpty(et_name.getText().toString())) {
								Helper.toast("请输入快递单号", context);
								return;
							} else {
								ApisFactory
										.getApiMDeliverGoods()
										.load(context, SjOrderGoods.this,
												"DeliverGoods", item.id,
												et_name.getText().toString());
								((MFragmentActivity) context).LoadingShow = true;
								mdialog.dismiss();
							}
						}
					});
					tv_no.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) {
							mdialog.dismiss();
						}
					});
					mdialog.show();
				}
			});

			break;
		case 3:
			tv_state.setText("已发货");
			tv_state.setTextColor(context.getResources().getColor(R.color.E5));
			lin_state.setVisibility(View.GONE);
			break;
		case 4:
			tv_state.setText("待评价");
			tv_state.setTextColor(context.getResources().getColor(R.color.E5));
			lin_state.setVisibility(View.GONE);
			break;
		case 5:
			tv_state.setText("已完成");
			tv_state.setTextColor(context.getResources().getColor(R.color.E5));
			lin_state.setVisibility(View.GONE);
			break;
		case 6:
			tv_state.setText("退款中");
			tv_state.setTextColor(context.getResources().getColor(R.color.E5));
			lin_state.setVisibility(View.VISIBLE);
			tv_state1.setVisibility(View.VISIBLE);
			// Both buttons are shown explicitly because a row last bound in state 2 has tv_state2
			// hidden.
			tv_state2.setVisibility(View.VISIBLE);
			tv_state1.setText("确认退款");
			tv_state1.setBackgroundResource(R.drawable.bt_yj_green);
			tv_state2.setText("拒绝退款");
			tv_state2.setBackgroundResource(R.drawable.bt_yj_l_grey);
			tv_state2.setTextColor(context.getResources().getColor(R.color.E5));
			tv_state1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Accepting sends item.id with 1 and 1 and an empty reason, and rejecting
					// below sends 1 and 2 with the typed reason. The service-order row sends 2 as
					// the first number instead.
					ApisFactory
							.getApiMConfirmRefund()
							.load(context, SjOrderGoods.this, "ConfirmRefund",
									item.id, (double) 1, (double) 1, "");
					((MFragmentActivity) context).LoadingShow = true;
				}
			});
			tv_state2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					final Dialog mdialog = new Dialog(context, R.style.MyDialog);
					mdialog.setContentView(R.layout.dialog_jujue);
					mdialog.setCanceledOnTouchOutside(true);
					final EditText dialog_editshuru = (EditText) mdialog
							.findViewById(R.id.dialog_editshuru);
					Button dialog_btnquxiao = (Button) mdialog
							.findViewById(R.id.dialog_btnquxiao);
					Button dialog_btnqueding = (Button) mdialog
							.findViewById(R.id.dialog_btnqueding);
					dialog_editshuru.setHint("请输入拒绝理由");
					dialog_btnqueding.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) {
							// Same rule as the shipping dialog: no request is sent unless a reason
							// was typed.
							if (TextUtils.isEmpty(dialog_editshuru.getText()
									.toString())) {
								Helper.toast("请输入拒绝理由", context);
								return;
							} else {
								ApisFactory
										.getApiMConfirmRefund()
										.load(context, SjOrderGoods.this,
												"ConfirmRefund", item.id,
												(double) 1, (double) 2,
												dialog_editshuru.getText()
														.toString());
								((MFragmentActivity) context).LoadingShow = true;
								mdialog.dismiss();
							}
						}
					});
					dialog_btnquxiao.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) {
							mdialog.dismiss();
						}
					});
					mdialog.show();
				}
			});

			break;
		case 7:
			tv_state.setText("退款成功");
			tv_state.setTextColor(context.getResources().getColor(R.color.E5));
			lin_state.setVisibility(View.GONE);
			break;
		case 8:
			tv_state.setText("退款失败");
			tv_state.setTextColor(context.getResources().getColor(R.color.E5));
			lin_state.setVisibility(View.GONE);
			break;
		default:
			break;
		}

		lin_detail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgSjStoreOrderDetail.class,
						TitleAct.class, "mid", item.id);
			}
		});

		// Taps on any goods row open the same detail screen as the detail area, keyed by item.id
		// under "mid".
		lv_goods.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Helper.startActivity(context, FrgSjStoreOrderDetail.class,
						TitleAct.class, "mid", item.id);
			}
		});

	}

	/**
	 * Handles the reply to the shipping request. It clears the loading flag and sends 10001 to
	 * FrgSjOrderGoodsSon only when data is non-null and the error code is 0.
	 */
	public void DeliverGoods(MRet data, Son s) {
		if (data != null && s.getError() == 0) {
			((MFragmentActivity) context).LoadingShow = false;
			Frame.HANDLES.sentAll("FrgSjOrderGoodsSon", 10001, null);
		}
	}

	/**
	 * Handles the reply to either refund decision, with the same success check and notification as
	 * DeliverGoods.
	 */
	public void ConfirmRefund(MRet data, Son s) {
		if (data != null && s.getError() == 0) {
			((MFragmentActivity) context).LoadingShow = false;
			Frame.HANDLES.sentAll("FrgSjOrderGoodsSon", 10001, null);
		}
	}
}
