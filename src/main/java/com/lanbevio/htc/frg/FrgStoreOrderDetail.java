/*
 * Shows one store order, fetched by the id in the intent extra "mid", and turns the order's state
 * into a matching set of action buttons. create binds the views and requests the order. OrderInfo
 * then fills each field and wires the buttons, and each button sends a request whose result comes
 * back to UpdateOrder, ToPay or DelUserSelfOrder. Those handlers broadcast message 10001 so order
 * lists reload, and UpdateOrder also refetches this order, so OrderInfo rebuilds the screen after
 * a change. Delete is offered only when the opener passed "iscandel" as 1.
 */
package com.lanbevio.htc.frg;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MOrder;
import com.daltetia.common.proto.MOrderGoods;
import com.daltetia.common.proto.MPayMixOrder;
import com.daltetia.common.proto.MRet;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.AdaStoreOrderGoods;
import com.lanbevio.htc.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class FrgStoreOrderDetail extends BaseFrg {
    /**
     * Order id read from the hosting activity's intent; it is the key for each OrderInfo fetch and
     * for the refund request.
     */
    private String mid;
    /**
     * 1 when the opener allows deleting this order, which lets tv_state3 show; a missing extra
     * reads as 0, which hides delete.
     */
    private int iscandel;
    /**
     * Filled only when the review button is tapped, just before the goods are handed to the
     * comment screen.
     */
    private List<MOrderGoods> datas = new ArrayList<MOrderGoods>();

    @Override
    protected void create(Bundle savedInstanceState) {
        // The layout must be set before findVMethod looks up views, and views must be bound before
        // loaddata, because OrderInfo writes to them.
        setContentView(R.layout.frg_store_order_detail);
        mid = this.getActivity().getIntent().getStringExtra("mid");
        iscandel = this.getActivity().getIntent().getIntExtra("iscandel", 0);
        LoadingShow = true;
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object msg) {
        super.disposeMsg(what, msg);

        // Message 10001 arrives through Frame.HANDLES.sentAll, which ToPay sends with a target
        // string that names this fragment; it repeats the same order fetch as loaddata so a paid
        // order shows its new state.
        switch (what) {
            case 10001:
                ApisFactory.getApiMOrderInfo().load(getContext(), this, "OrderInfo", mid);
                break;
            default:
                break;
        }
    }

    /* 订单号 */
    public TextView tv_code;
    /* 状态 */
    public TextView tv_state;
    /* 订单详情 */
    public MyListView lv_goods;
    /* 数量 */
    public TextView tv_num;
    /* 商品价格 */
    public TextView tv_price;
    /* 运费 */
    public TextView tv_yunfei;
    /**
     * Row that holds the three action buttons tv_state1, tv_state2 and tv_state3; it is hidden
     * when a state offers no action.
     */
    public LinearLayout lin_state;
    /* 状态一 */
    public TextView tv_state1;
    /* 状态二 */
    public TextView tv_state2;
    /**
     * Delete button; it shows only when iscandel is 1, and its click handler is set near the end
     * of OrderInfo.
     */
    public TextView tv_state3;
    /* 使用优惠券 */
    public TextView tv_yhq;
    /* 运费1 */
    public TextView tv_yf;
    /* 订单留言 */
    public TextView left;
    /* 留言 */
    public TextView tv_ly;
    /* 总计 */
    public TextView tv_zj;
    /* 时间 */
    public TextView tv_time;
    /* ¥ */
    public TextView tv_¥;
    /* 积分 */
    public TextView tv_jf;
    /* 支付方式 */
    public TextView tv_pay;
    /* 电话 */
    public TextView tv_phone;
    /**
     * Row with the shipping code, shown only for orders awaiting receipt.
     */
    public RelativeLayout rel_phone;

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        tv_code = (TextView) findViewById(R.id.tv_code);
        tv_state = (TextView) findViewById(R.id.tv_state);
        lv_goods = (MyListView) findViewById(R.id.lv_goods);
        tv_num = (TextView) findViewById(R.id.tv_num);
        tv_price = (TextView) findViewById(R.id.tv_price);
        tv_yunfei = (TextView) findViewById(R.id.tv_yunfei);
        lin_state = (LinearLayout) findViewById(R.id.lin_state);
        tv_state1 = (TextView) findViewById(R.id.tv_state1);
        tv_state2 = (TextView) findViewById(R.id.tv_state2);
        tv_state3 = (TextView) findViewById(R.id.tv_state3);
        tv_yhq = (TextView) findViewById(R.id.tv_yhq);
        tv_yf = (TextView) findViewById(R.id.tv_yf);
        left = (TextView) findViewById(R.id.left);
        tv_ly = (TextView) findViewById(R.id.tv_ly);
        tv_zj = (TextView) findViewById(R.id.tv_zj);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_¥ = (TextView) findViewById(R.id.tv_¥);
        tv_jf = (TextView) findViewById(R.id.tv_jf);
        tv_pay = (TextView) findViewById(R.id.tv_pay);
        tv_phone = (TextView) findViewById(R.id.tv_phone);
        rel_phone = (RelativeLayout) findViewById(R.id.rel_phone);
    }

    public void loaddata() {
        // The string "OrderInfo" names the method below that takes the MOrder result and the Son
        // status.
        ApisFactory.getApiMOrderInfo().load(getContext(), this, "OrderInfo", mid);
    }

    /**
     * Runs on each fetch, including refetches after UpdateOrder, so texts, visibilities and
     * listeners are set again from the new data; setOnClickListener replaces the earlier listener,
     * so the handlers set here capture the latest order. When data is null or the Son error is
     * non-zero nothing changes, and the previous values stay on screen.
     */
    public void OrderInfo(final MOrder data, Son son) {
        if (data != null && son.getError() == 0) {
            // 总价
            if (data.payCate == 2) {
                tv_¥.setVisibility(View.GONE);
                tv_price.setText(data.price + "红包");
                tv_zj.setText(data.price + "红包");
            } else {
                tv_¥.setVisibility(View.VISIBLE);
                tv_price.setText(data.price);
                tv_zj.setText("¥" + data.price);
            }
            tv_code.setText("订单号" + data.code);
            // 数量
            tv_num.setText(data.total + "");
            // 运费。
            tv_yunfei.setText("（包含运费¥" + data.press.price + "）");
            // 优惠卷
            if (TextUtils.isEmpty(data.couponInfo)) {
                // TextUtils.isEmpty treats both null and "" as empty, so a missing coupon shows
                // "无" rather than a blank; the order note below follows the same rule.
                tv_yhq.setText("无");
            } else {
                tv_yhq.setText(data.couponInfo);
            }
            // 留言
            if (TextUtils.isEmpty(data.info)) {
                tv_ly.setText("无");
            } else {
                tv_ly.setText(data.info);
            }
            // 运费1
            tv_yf.setText(data.press.name + "¥" + data.press.price);
            // 商品列表
            lv_goods.setAdapter(new AdaStoreOrderGoods(getContext(),
                    data.detail));
            // Tapping a goods row opens that product's detail page by its goodsId, passing
            // category "1" and an empty sns value.
            lv_goods.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    // The item is taken from the adapter by position, so it matches the row built
                    // from data.detail.
                    MOrderGoods mOrderGoods = (MOrderGoods) lv_goods
                            .getAdapter().getItem(position);
                    Helper.startActivity(getContext(), FrgGoodDetail.class,
                            TitleAct.class, "mid", mOrderGoods.goodsId,
                            "category", "1", "sns", "");
                }
            });
            // 时间
            tv_time.setText(data.time);
            // Each case sets the state label, its colour, the phone row and which of the three
            // buttons show; any value outside these cases leaves the earlier settings as they
            // were.
            switch (data.state) {
                case -1:// 已取消
                    tv_state.setText("已取消");
                    // Closed states (-1 and 5 to 8) offer only deletion: with iscandel 1 the row
                    // shows with just tv_state3, otherwise the whole row is hidden.
                    if (iscandel == 1) {
                        lin_state.setVisibility(View.VISIBLE);
                        tv_state1.setVisibility(View.GONE);
                        tv_state2.setVisibility(View.GONE);
                        tv_state3.setVisibility(View.VISIBLE);
                    } else {
                        lin_state.setVisibility(View.GONE);
                    }
                    rel_phone.setVisibility(View.GONE);
                    tv_state.setTextColor(getResources().getColor(R.color.E5));
                    break;
                case 1:// 待付款
                    tv_state.setText("待付款");
                    rel_phone.setVisibility(View.GONE);
                    tv_state.setTextColor(getResources().getColor(R.color.Eb));
                    // Awaiting payment offers cancel in tv_state1 and pay in tv_state2, plus
                    // delete when it is allowed.
                    lin_state.setVisibility(View.VISIBLE);
                    tv_state1.setVisibility(View.VISIBLE);
                    tv_state1.setBackgroundResource(R.drawable.bt_yj_shanchu);
                    tv_state1.setTextColor(getResources().getColor(R.color.E5));
                    tv_state1.setText("取消订单");

                    tv_state2.setVisibility(View.VISIBLE);
                    tv_state2.setBackgroundResource(R.drawable.bt_yj_fukuan);
                    tv_state2.setText("付款");
                    tv_state2.setTextColor(getResources().getColor(R.color.E1));

                    // 删除显示与否
                    if (iscandel == 1) {
                        tv_state3.setVisibility(View.VISIBLE);
                    } else {
                        tv_state3.setVisibility(View.GONE);
                    }
                    tv_state1.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Cancelling sends update type 1.0 with the order's id and an empty
                            // reason; the result arrives in UpdateOrder.
                            ApisFactory.getApiMUpdateOrder().load(getContext(),
                                    FrgStoreOrderDetail.this, "UpdateOrder",
                                    1.0, data.id, "");
                        }
                    });
                    tv_state2.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Payment follows payCate. With 1 it opens the FrgPay screen with the
                            // order id, price and store id. With 2 and 3 it pays at once through
                            // ToPay, passing 1.0 and 2.0 respectively. Any other value does
                            // nothing.
                            switch (data.payCate) {
                                case 1:
                                    Helper.startActivity(getContext(),
                                            FrgPay.class, TitleAct.class,
                                            "from", 1, "id", data.id, "price",
                                            data.price, "storeid", data.storeId);
                                    break;
                                case 2:
                                    ApisFactory.getApiMToPayCreditVip().load(
                                            getContext(),
                                            FrgStoreOrderDetail.this, "ToPay",
                                            data.id, 1.0);
                                    break;
                                case 3:
                                    ApisFactory.getApiMToPayCreditVip().load(
                                            getContext(),
                                            FrgStoreOrderDetail.this, "ToPay",
                                            data.id, 2.0);
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                    break;
                case 2:// 待发货
                    tv_state.setText("待发货");
                    rel_phone.setVisibility(View.GONE);
                    tv_state.setTextColor(getResources().getColor(R.color.Ea));
                    // Awaiting shipment offers only the refund request in tv_state1, with pay
                    // hidden.
                    lin_state.setVisibility(View.VISIBLE);

                    switch (data.backState) {
                        case 1:
                            tv_state1.setVisibility(View.VISIBLE);
                            break;
                        case 8:
                            tv_state1.setVisibility(View.GONE);
                            break;

                        default:
                            break;
                    }
                    // 删除显示与否
                    if (iscandel == 1) {
                        tv_state3.setVisibility(View.VISIBLE);
                    } else {
                        tv_state3.setVisibility(View.GONE);
                    }
                    tv_state1.setVisibility(View.VISIBLE);
                    tv_state1.setBackgroundResource(R.drawable.bt_yj_shanchu);
                    tv_state1.setTextColor(getResources().getColor(R.color.E5));
                    tv_state1.setText("申请退款");

                    tv_state2.setVisibility(View.GONE);
                    tv_state1.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // The refund button opens an input dialog: confirm sends the reason
                            // and closes it, and cancel only closes it.
                            final Dialog mdialog = new Dialog(getContext(),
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
                            btn_cancle.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    mdialog.dismiss();
                                }
                            });
                            btn_confrim.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    // Input is trimmed before the check, so whitespace-only text
                                    // counts as empty and shows a toast asking for a reason
                                    // instead of sending.
                                    if (edt.getText().toString().trim()
                                            .equals("")) {
                                        Toast.makeText(getContext(), "退款理由不能为空",
                                                1).show();
                                    } else {
                                        // Update type 2.0 carries the refund reason as typed,
                                        // without trimming, keyed by mid.
                                        ApisFactory.getApiMUpdateOrder().load(
                                                getContext(),
                                                FrgStoreOrderDetail.this,
                                                "UpdateOrder", 2.0, mid,
                                                edt.getText().toString());
                                        mdialog.dismiss();
                                    }

                                }
                            });

                        }
                    });
                    break;
                case 3:// 待收货
                    tv_state.setText("待收货");
                    // Awaiting receipt shows the shipping code from data.press.code in the phone
                    // row and offers confirm receipt through tv_state2.
                    rel_phone.setVisibility(View.VISIBLE);
                    tv_phone.setText(data.press.code);
                    tv_state.setTextColor(getResources().getColor(R.color.E5));
                    lin_state.setVisibility(View.VISIBLE);

                    tv_state1.setVisibility(View.GONE);
                    tv_state2.setVisibility(View.VISIBLE);
                    tv_state2.setBackgroundResource(R.drawable.bg_yj_jiage);
                    tv_state2.setTextColor(getResources().getColor(R.color.E1));
                    // 删除显示与否
                    if (iscandel == 1) {
                        tv_state3.setVisibility(View.VISIBLE);
                    } else {
                        tv_state3.setVisibility(View.GONE);
                    }
                    tv_state2.setText("确认收货");
                    tv_state2.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Update type 4.0 confirms receipt for this order; UpdateOrder then
                            // redraws it.
                            ApisFactory.getApiMUpdateOrder().load(getContext(),
                                    FrgStoreOrderDetail.this, "UpdateOrder",
                                    4.0, data.id, "");
                        }
                    });
                    break;
                case 4:// 待评价
                    tv_state.setText("待评价");
                    rel_phone.setVisibility(View.GONE);
                    tv_state.setTextColor(getResources().getColor(R.color.E5));
                    // Awaiting review offers only the review button.
                    lin_state.setVisibility(View.VISIBLE);

                    tv_state1.setVisibility(View.GONE);
                    tv_state2.setVisibility(View.VISIBLE);
                    tv_state2.setBackgroundResource(R.drawable.bt_yj_pingjia);
                    tv_state2.setTextColor(getResources().getColor(R.color.Ea));
                    tv_state2.setText("评价");
                    // 删除显示与否
                    if (iscandel == 1) {
                        tv_state3.setVisibility(View.VISIBLE);
                    } else {
                        tv_state3.setVisibility(View.GONE);
                    }
                    tv_state2.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // The order's goods and its id go to the comment screen.
                            datas = data.detail;
                            Helper.startActivity(getContext(),
                                    FrgAddGoodsComment.class, TitleAct.class,
                                    "data", datas, "mid", data.id);
                        }
                    });
                    break;
                case 5:// 已完成
                    tv_state.setText("已完成");
                    rel_phone.setVisibility(View.GONE);
                    tv_state.setTextColor(getResources().getColor(R.color.E5));
                    // 删除显示与否
                    if (iscandel == 1) {
                        lin_state.setVisibility(View.VISIBLE);
                        tv_state1.setVisibility(View.GONE);
                        tv_state2.setVisibility(View.GONE);
                        tv_state3.setVisibility(View.VISIBLE);
                    } else {
                        lin_state.setVisibility(View.GONE);
                    }
                    break;
                case 6:// 退款中
                    tv_state.setText("退款中");
                    rel_phone.setVisibility(View.GONE);
                    tv_state.setTextColor(getResources().getColor(R.color.E5));
                    // 删除显示与否
                    if (iscandel == 1) {
                        lin_state.setVisibility(View.VISIBLE);
                        tv_state1.setVisibility(View.GONE);
                        tv_state2.setVisibility(View.GONE);
                        tv_state3.setVisibility(View.VISIBLE);
                    } else {
                        lin_state.setVisibility(View.GONE);
                    }
                    break;
                case 7:// 退款成功
                    tv_state.setText("退款成功");
                    rel_phone.setVisibility(View.GONE);
                    tv_state.setTextColor(getResources().getColor(R.color.E5));
                    // 删除显示与否
                    if (iscandel == 1) {
                        lin_state.setVisibility(View.VISIBLE);
                        tv_state1.setVisibility(View.GONE);
                        tv_state2.setVisibility(View.GONE);
                        tv_state3.setVisibility(View.VISIBLE);
                    } else {
                        lin_state.setVisibility(View.GONE);
                    }
                    break;
                case 8:// 退款失败
                    tv_state.setText("退款失败");
                    rel_phone.setVisibility(View.GONE);
                    tv_state.setTextColor(getResources().getColor(R.color.E5));
                    // 删除显示与否
                    if (iscandel == 1) {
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
            // 积分
            tv_jf.setText(data.presentCredit + "红包");
            // 支付方式
            switch (data.payCate) {
                // For payCate 1 the label depends on isDiscountPay: 0 shows 红包奖励 and any other
                // value shows 优惠打折.
                case 1:
                    if (data.isDiscountPay == 0) {
                        tv_pay.setText("支付方式：红包奖励");
                    } else {
                        tv_pay.setText("支付方式：优惠打折");
                    }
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
            // The handler is set for each loaded order but can only be tapped while tv_state3 is
            // visible; it deletes with type 1.0 and the order id, and DelUserSelfOrder receives
            // the answer.
            tv_state3.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    ApisFactory.getApiMDelUserSelfOrder().load(getContext(),
                            FrgStoreOrderDetail.this, "DelUserSelfOrder",
                            1.0, data.id);
                }
            });
        }
    }

    /**
     * After a successful cancel, refund request or receipt confirmation, this tells the order
     * lists to reload through message 10001 and refetches this order so OrderInfo redraws the new
     * state; a failure changes nothing.
     */
    public void UpdateOrder(MRet data, Son son) {
        if (data != null && son.getError() == 0) {
            Frame.HANDLES.sentAll("FrgStoreOrderSon",
                    10001, null);
            ApisFactory.getApiMOrderInfo().load(getContext(), this, "OrderInfo",
                    mid);
        }
    }

    public void ToPay(MPayMixOrder data, Son son) {
        if (data != null && son.getError() == 0) {
            Helper.toast("支付成功", getContext());
            // Unlike UpdateOrder, this makes no direct refetch; the target string also names this
            // fragment, whose disposeMsg reloads the order on 10001.
            Frame.HANDLES.sentAll("FrgStoreOrderSon,FrgStoreOrderDetail",
                    10001, null);
        }
    }

    public void DelUserSelfOrder(MRet data, Son son) {
        if (data != null && son.getError() == 0) {
            Frame.HANDLES.sentAll("FrgStoreOrderSon",
                    10001, null);
            // Once the order is deleted there is nothing left to show, so the lists are told to
            // reload and the hosting activity closes.
            getActivity().finish();
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("订单详情");
    }

}
