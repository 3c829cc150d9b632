/*
 * Shows one order's detail, loaded by the id found under "mid" in the hosting activity's intent.
 * create binds the views and calls loaddata, whose request result arrives in OrderInfo; OrderInfo
 * fills the fields, picks the state label and wires the deliver button to a confirmation dialog.
 * Confirming sends a serving request whose result arrives in Serving, which notifies
 * FrgSjOrderCanyinSon handlers and reloads this same order so the screen shows the new state.
 */
package com.lanbevio.htc.frg;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MOrder;
import com.daltetia.common.proto.MRet;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.AdaStoreOrderGoods;
import com.lanbevio.htc.view.MyListView;

public class FrgSjOrderCaiyaoDetail extends BaseFrg {

	public LinearLayout lin_detail;
	public TextView tv_code;
	public TextView tv_state;
	public MyListView lv_goods;
	public TextView tv_num;
	public TextView tv_price;
	public TextView tv_yunfei;
	public LinearLayout lin_state;
	public TextView tv_state1;
	public TextView tv_state2;
	public TextView left;
	public TextView tv_ly;
	public TextView tv_time;
	/**
	 * Read in create before loaddata runs, because every order request made here passes it as the
	 * order id.
	 */
	private String mid; // 订单ID

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_sj_order_caiyao_detail);
		mid = getActivity().getIntent().getStringExtra("mid");
		LoadingShow = true;
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		lin_detail = (LinearLayout) findViewById(R.id.lin_detail);
		tv_code = (TextView) findViewById(R.id.tv_code);
		tv_state = (TextView) findViewById(R.id.tv_state);
		lv_goods = (MyListView) findViewById(R.id.lv_goods);
		tv_num = (TextView) findViewById(R.id.tv_num);
		tv_price = (TextView) findViewById(R.id.tv_price);
		tv_yunfei = (TextView) findViewById(R.id.tv_yunfei);
		lin_state = (LinearLayout) findViewById(R.id.lin_state);
		tv_state1 = (TextView) findViewById(R.id.tv_state1);
		tv_state2 = (TextView) findViewById(R.id.tv_state2);
		left = (TextView) findViewById(R.id.left);
		tv_ly = (TextView) findViewById(R.id.tv_ly);
		tv_time = (TextView) findViewById(R.id.tv_time);
	}

	public void loaddata() {
		// The string "OrderInfo" names the method of this fragment that receives the result, so
		// the string and the method name must stay identical.
		ApisFactory.getApiMOrderInfo().load(getContext(), this, "OrderInfo",
				mid);
	}

	public void OrderInfo(final MOrder data, Son son) {
		// On a null order or a nonzero error code nothing is touched, and the views keep whatever
		// they showed before.
		if (data != null && son.getError() == 0) {
			tv_code.setText("订单号" + data.code);
			// Concatenating with an empty string turns the total into text whatever its type.
			tv_num.setText("" + data.total);
			tv_price.setText(data.price);
			// A null or empty remark is shown as the placeholder "无" instead of a blank line.
			if (TextUtils.isEmpty(data.info)) {
				tv_ly.setText("无");
			} else {
				tv_ly.setText(data.info);
			}
			lv_goods.setAdapter(new AdaStoreOrderGoods(getContext(), data.detail));
			tv_time.setText(data.time);
			// State 1 shows the deliver row and state 2 hides it; any other value leaves the
			// label, colour and row visibility as they were.
			switch (data.state) {
			case 1: //未完成
				tv_state.setText("准备中");
				tv_state.setTextColor(getResources().getColor(R.color.Ea));
				lin_state.setVisibility(View.VISIBLE);
				tv_state1.setText("交付");
				break;
			case 2: //已完成
				tv_state.setText("已交付");
				tv_state.setTextColor(getResources().getColor(R.color.E5));
				lin_state.setVisibility(View.GONE);
				break;
			}
			// Attached on every successful load, replacing the previous listener, whatever the
			// state; the click only opens a confirm/cancel dialog and nothing is sent until
			// confirm is pressed.
			tv_state1.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					final Dialog mdialog = new Dialog(getContext(),
							R.style.MyDialog);
					mdialog.setContentView(R.layout.dialog_shangcai);
					mdialog.setCanceledOnTouchOutside(true);

					Button btn_queding = (Button) mdialog
							.findViewById(R.id.btn_queding);
					Button btn_quxiao = (Button) mdialog
							.findViewById(R.id.btn_quxiao);
					TextView view = (TextView) mdialog.findViewById(R.id.tv_state);
					btn_queding.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View button) {
								// Sends the loaded order's own id, not mid, with "Serving" as the
								// callback name, and dismisses the dialog at once without waiting
								// for the reply.
								ApisFactory
										.getApiMServing()
										.load(getContext(),FrgSjOrderCaiyaoDetail.this,"Serving",data.id);
							mdialog.dismiss();
						}
					});
					btn_quxiao.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View button) {
							mdialog.dismiss();
						}
					});
					mdialog.show();
				}
			});
		}
	}
	
	/**
	 * On success, sends message 10001 to handlers registered under FrgSjOrderCanyinSon's simple
	 * name so those list pages can react, then requests the order again so OrderInfo redraws its
	 * state.
	 */
	public void Serving(MRet ref, Son son) {
		if(ref!=null&&son.getError() ==0){
			Frame.HANDLES.sentAll(FrgSjOrderCanyinSon.class.getSimpleName(), 10001, null);
			ApisFactory.getApiMOrderInfo().load(getContext(), this, "OrderInfo",
					mid);
		}
	}

	@Override
	public void setActionBar(ActionBar actionbar, Context context) {
		super.setActionBar(actionbar, context);
		mHeadlayout.setTitle("订单详情");
	}

}
