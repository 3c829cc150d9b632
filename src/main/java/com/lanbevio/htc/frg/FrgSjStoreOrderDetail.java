/*
 * Shows one store order's details and lets the seller act on it. create() reads the order id from
 * the activity intent into mid, binds the views, then loaddata() requests the order; the reply
 * arrives in OrderInfo, which fills prices, delivery, note, goods, time and address and picks the
 * status text and buttons from data.state. For state 2 a dialog collects a courier number and
 * sends DeliverGoods; for state 6 one button sends ConfirmRefund at once and the other asks for a
 * reason first. Both success handlers notify FrgSjOrderGoodsSon and request the order again with
 * the same mid, so the screen redraws from the new state.
 */
package com.lanbevio.htc.frg;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MOrder;
import com.daltetia.common.proto.MOrderGoods;
import com.daltetia.common.proto.MRet;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.AdaStoreOrderGoods;
import com.lanbevio.htc.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class FrgSjStoreOrderDetail extends BaseFrg {
    private List<MOrderGoods> datas = new ArrayList<>();
    /**
     * Order id from the launching intent's "mid" extra; getStringExtra gives null if it is absent,
     * and every reload reuses this value unchanged.
     */
    private String mid;
    public TextView tv_code;

    public TextView tv_state;
    public MyListView lv_goods;
    public TextView tv_num;
    public TextView tv_¥;
    public TextView tv_price;
    public TextView tv_yunfei;
    public LinearLayout lin_state;
    public TextView tv_state1;
    public TextView tv_state2;
    public TextView tv_yhq;
    public TextView tv_yf;
    public TextView left;
    public TextView tv_ly;
    public TextView tv_zj;
    public TextView tv_time;
    public LinearLayout lin_address;
    public TextView tv_people;
    public TextView tv_address;
    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_sj_store_order_detail);
        // The id is read from the hosting activity's intent, not from fragment arguments.
        mid = getActivity().getIntent().getStringExtra("mid");
        LoadingShow = true;
        initView();
        // Must follow initView, because the reply handler writes into the fields that findVMethod
        // binds.
        loaddata();
    }

    private void initView() {
        findVMethod();

    }

    /**
     * Each cast must match the widget type declared in frg_sj_store_order_detail, or a
     * ClassCastException is thrown here.
     */
    private void findVMethod() {
        tv_code = (TextView) findViewById(R.id.tv_code);
        tv_state = (TextView) findViewById(R.id.tv_state);
        lv_goods = (MyListView) findViewById(R.id.lv_goods);
        tv_num = (TextView) findViewById(R.id.tv_num);
        tv_¥ = (TextView) findViewById(R.id.tv_¥);
        tv_price = (TextView) findViewById(R.id.tv_price);
        tv_yunfei = (TextView) findViewById(R.id.tv_yunfei);
        lin_state = (LinearLayout) findViewById(R.id.lin_state);
        tv_state1 = (TextView) findViewById(R.id.tv_state1);
        tv_state2 = (TextView) findViewById(R.id.tv_state2);
        tv_yhq = (TextView) findViewById(R.id.tv_yhq);
        tv_yf = (TextView) findViewById(R.id.tv_yf);
        left = (TextView) findViewById(R.id.left);
        tv_ly = (TextView) findViewById(R.id.tv_ly);
        tv_zj = (TextView) findViewById(R.id.tv_zj);
        tv_time = (TextView) findViewById(R.id.tv_time);
        lin_address = (LinearLayout) findViewById(R.id.lin_address);
        tv_people = (TextView) findViewById(R.id.tv_people);
        tv_address = (TextView) findViewById(R.id.tv_address);

    }

    public void loaddata() {
        // The string "OrderInfo" matches the handler below that takes the MOrder reply for this
        // mid.
        ApisFactory.getApiMOrderInfo().load(getContext(), this, "OrderInfo", mid);
    }

    public void OrderInfo(final MOrder data, Son son) {
        // Nothing changes when data is null or son reports a nonzero error, so the previous
        // contents stay on screen.
        if (data != null && son.getError() == 0) {
            //现金或其他支付方式
            if(data.payCate==2) {
                //红包支付
                tv_¥.setVisibility(View.GONE);
                // With payCate 2, tv_¥ is hidden and the amount carries the 红包 suffix instead;
                // price "25" shows "25红包" in both tv_price and tv_zj.
                tv_price.setText(data.price +"红包");
                tv_zj.setText(data.price +"红包");
            }else {
                //现金支付
                tv_¥.setVisibility(View.VISIBLE);
                // Here the visible tv_¥ supplies the sign beside tv_price, so only tv_zj adds "¥"
                // itself: price "25" gives "25" and "¥25".
                tv_price.setText(data.price);
                tv_zj.setText("¥" +data.price);
            }
            tv_code.setText("订单号" + data.code);
            // Appending "" makes the argument a String, so setText shows it as text rather than
            // taking a number as a resource id.
            tv_num.setText(data.total + "");
            // tv_yunfei and tv_yf both read data.press.price; a price of "8" gives "（包含运费¥8）" here
            // and the press name followed by "¥8" below.
            tv_yunfei.setText("（包含运费¥" + data.press.price + "）");
            // TextUtils.isEmpty is true for null as well as "", so a missing coupon text or note
            // shows "无".
            if (TextUtils.isEmpty(data.couponInfo)) {
                tv_yhq.setText("无");
            } else {
                tv_yhq.setText(data.couponInfo);
            }
            if (TextUtils.isEmpty(data.info)) {
                tv_ly.setText("无");
            } else {
                tv_ly.setText(data.info);
            }
            tv_yf.setText(data.press.name + "¥" + data.press.price);
            lv_goods.setAdapter(new AdaStoreOrderGoods(getContext(), data.detail));
            tv_time.setText(data.time);
            // Sets tv_state's text and color from data.state; lin_state holds the action buttons
            // and is made visible only for 2 and 6. A value outside -1 and 1 to 8 matches no case,
            // leaving the status views as an earlier reply left them.
            switch (data.state) {
                case -1://已取消
                    tv_state.setText("已取消");
                    tv_state.setTextColor(getContext().getResources().getColor(R.color.E5));
                    lin_state.setVisibility(View.GONE);
                    break;
                case 1://待付款
                    tv_state.setText("待付款");
                    tv_state.setTextColor(getContext().getResources().getColor(R.color.Eb));
                    lin_state.setVisibility(View.GONE);
                    break;
                case 2://待发货
                    tv_state.setText("待发货");
                    tv_state.setTextColor(getContext().getResources().getColor(R.color.Ea));
                    lin_state.setVisibility(View.VISIBLE);
                    // Only tv_state2 acts here, as the deliver button; tv_state1 is hidden.
                    tv_state1.setVisibility(View.GONE);
                    tv_state2.setText("发货");
                    tv_state2.setBackgroundResource(R.drawable.bt_yj_green);
                    // The listener captures this reply's data, so the id sent is data.id; each
                    // later reply installs a fresh listener.
                    tv_state2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final Dialog mdialog = new Dialog(getContext(), R.style.MyDialog);
                            // Reuses the dialog_set_nickname layout; its et_name field holds the
                            // courier number.
                            mdialog.setContentView(R.layout.dialog_set_nickname);
                            mdialog.setCanceledOnTouchOutside(true);
                            final EditText et_name = (EditText) mdialog.findViewById(R.id.et_name);
                            TextView tv_yes = (TextView) mdialog.findViewById(R.id.tv_yes);
                            TextView tv_no = (TextView) mdialog.findViewById(R.id.tv_no);
                            tv_yes.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View arg0) {
                                    // An empty entry keeps the dialog open with a toast; otherwise
                                    // the request goes out and the dialog closes before any reply,
                                    // which arrives in DeliverGoods.
                                    if (TextUtils.isEmpty(et_name.getText().toString())) {
                                        Helper.toast("请输入快递单号", getContext());
                                    } else {
                                        ApisFactory.getApiMDeliverGoods().load(getContext(), FrgSjStoreOrderDetail.this, "DeliverGoods", data.id, et_name.getText().toString());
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
                case 3://已发货
                    tv_state.setText("已发货");
                    tv_state.setTextColor(getContext().getResources().getColor(R.color.E5));
                    lin_state.setVisibility(View.GONE);

                    break;
                case 4://待评价
                    tv_state.setText("待评价");
                    tv_state.setTextColor(getContext().getResources().getColor(R.color.E5));
                    lin_state.setVisibility(View.GONE);
                    break;
                case 5://已完成
                    tv_state.setText("已完成");
                    tv_state.setTextColor(getContext().getResources().getColor(R.color.E5));
                    lin_state.setVisibility(View.GONE);
                    break;
                case 6://退款中
                    tv_state.setText("退款中");
                    tv_state.setTextColor(getContext().getResources().getColor(R.color.E5));
                    lin_state.setVisibility(View.VISIBLE);
                    tv_state1.setVisibility(View.VISIBLE);
                    tv_state2.setVisibility(View.VISIBLE);
                    tv_state1.setText("确认退款");
                    tv_state1.setBackgroundResource(R.drawable.bt_yj_green);
                    tv_state2.setText("拒绝退款");
                    tv_state2.setBackgroundResource(R.drawable.bt_yj_l_grey);
                    tv_state2.setTextColor(getResources().getColor(R.color.E5));
                    tv_state1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirm is sent without a prompt and with an empty reason; it
                            // differs from the reject call only in the third numeric argument (1.0
                            // here, 2.0 there) and the reason text.
                            ApisFactory.getApiMConfirmRefund().load(getContext(), FrgSjStoreOrderDetail.this, "ConfirmRefund", data.id, 1.0, 1.0, "");
                        }
                    });
                    tv_state2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final Dialog mdialog = new Dialog(getContext(), R.style.MyDialog);
                            mdialog.setContentView(R.layout.dialog_jujue);
                            mdialog.setCanceledOnTouchOutside(true);
                            final EditText dialog_editshuru = (EditText) mdialog.findViewById(R.id.dialog_editshuru);
                            Button dialog_btnquxiao = (Button) mdialog.findViewById(R.id.dialog_btnquxiao);
                            Button dialog_btnqueding = (Button) mdialog.findViewById(R.id.dialog_btnqueding);
                            dialog_editshuru.setHint("请输入拒绝理由");
                            dialog_btnqueding.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View arg0) {
                                    // Rejection needs a non-empty reason, sent as the last
                                    // argument; the reply goes to the same ConfirmRefund handler.
                                    if (TextUtils.isEmpty(dialog_editshuru.getText().toString())) {
                                        Helper.toast("请输入拒绝理由", getContext());
                                    } else {
                                        ApisFactory.getApiMConfirmRefund().load(getContext(), FrgSjStoreOrderDetail.this, "ConfirmRefund", data.id, 1.0, 2.0, dialog_editshuru.getText().toString());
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
                case 7://退款成功
                    tv_state.setText("退款成功");
                    tv_state.setTextColor(getContext().getResources().getColor(R.color.E5));
                    lin_state.setVisibility(View.GONE);
                    break;
                case 8://退款失败
                    tv_state.setText("退款失败");
                    tv_state.setTextColor(getContext().getResources().getColor(R.color.E5));
                    lin_state.setVisibility(View.GONE);
                    break;
            }
            // Runs after the switch, so every state, cancelled ones included, shows receiver and
            // address.
            tv_address.setText("收货地址：" + data.address.address);
            tv_people.setText("收货人：" + data.address.name + "    " + "联系电话：" + data.address.phone);
        }
    }

    public void DeliverGoods(MRet data, Son son) {
        // On success, every FrgSjOrderGoodsSon handle gets message 10001 with a null payload, then
        // the order is requested again by mid so OrderInfo redraws with the new state; a null
        // reply or an error changes nothing.
        if (data != null && son.getError() == 0) {
            Frame.HANDLES.sentAll("FrgSjOrderGoodsSon", 10001, null);
            ApisFactory.getApiMOrderInfo().load(getContext(), this, "OrderInfo", mid);
        }
    }

    public void ConfirmRefund(MRet data, Son son) {
        // Serves both confirm and reject, so either leads to the same notification and reload as
        // DeliverGoods.
        if (data != null && son.getError() == 0) {
            Frame.HANDLES.sentAll("FrgSjOrderGoodsSon", 10001, null);
            ApisFactory.getApiMOrderInfo().load(getContext(), this, "OrderInfo", mid);
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("订单详情");
    }


}
