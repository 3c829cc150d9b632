/*
 * Shows one service order to a merchant and lets them act on it according to its state. create
 * reads the order id "mid" from the launching Intent and requests the order detail. The result
 * arrives in ConventionServiceDetail, which fills the views, keeps the order in serviceInfo and,
 * for states 3 and 8, wires the two action buttons. Those buttons either open a verification
 * screen, start a QR scan whose result comes back through onActivityResult to VerifyServiceOrder,
 * or send a refund confirm or refuse request answered in ConfirmRefund. After a successful
 * verification or refund, the "FrgSjOrderFuwuSon" handlers get message 10001 and the detail is
 * reloaded, so the screen redraws from fresh server data.
 */
package com.lanbevio.htc.frg;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.galtelix.proto.MServiceInfo;
import com.galtelix.proto.MServiceOrderVerifyInfo;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.qrdecode.CaptureActivity;
import com.lanbevio.htc.R;
import com.lanbevio.htc.view.MyListView;

public class FrgSjOrderFuwuDetail extends BaseFrg {

    public TextView left;
    public MImageView iv_logo;
    public TextView tv_title;
    public TextView tv_price;
    public TextView tv_num;
    public TextView tv_code;
    public TextView tv_state;


    public TextView tv_state1;
    public TextView tv_state2;

    public TextView tv_ly;
    public MyListView lv_goods;
    public LinearLayout lin_detail;
    public LinearLayout lin_state;
    public TextView tv_time;

    /**
     * Last order returned by ConventionServiceDetail; onActivityResult reads its code for
     * verification, so it stays null until the first successful load.
     */
    private MServiceInfo serviceInfo;
    /**
     * Order id from the launching Intent's "mid" extra; every detail request, including reloads
     * after actions, sends this value.
     */
    private String mid;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_sj_order_fuwu_detail);
        // Must be read before loaddata runs, because the first request sends it as its key.
        mid = getActivity().getIntent().getStringExtra("mid");
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object msg) {
        super.disposeMsg(what, msg);
        switch (what) {
            case 10001:
                // The string names the callback that receives the MServiceInfo result,
                // ConventionServiceDetail below, so the two must stay in step if either is
                // renamed.
                ApisFactory.getApiMConventionServiceDetail().load(getContext(), this, "ConventionServiceDetail", mid);
                break;
            default:
                break;
        }
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        lin_detail = (LinearLayout) findViewById(R.id.lin_detail);
        tv_code = (TextView) findViewById(R.id.tv_code);
        tv_state = (TextView) findViewById(R.id.tv_state);
        lv_goods = (MyListView) findViewById(R.id.lv_goods);
        iv_logo = (MImageView) findViewById(R.id.iv_logo);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_price = (TextView) findViewById(R.id.tv_price);
        tv_num = (TextView) findViewById(R.id.tv_num);
        lin_state = (LinearLayout) findViewById(R.id.lin_state);
        tv_state1 = (TextView) findViewById(R.id.tv_state1);
        tv_state2 = (TextView) findViewById(R.id.tv_state2);
        left = (TextView) findViewById(R.id.left);
        tv_ly = (TextView) findViewById(R.id.tv_ly);
        tv_time = (TextView) findViewById(R.id.tv_time);

    }

    public void loaddata() {
        ApisFactory.getApiMConventionServiceDetail().load(getContext(), this, "ConventionServiceDetail", mid);
    }

    //订单基本信息
    public void ConventionServiceDetail(final MServiceInfo data, Son son) {
        // On no data or a non-zero error nothing is updated, and the views keep their previous
        // contents.
        if (data == null)
            return;
        if (son.getError() == 0) {
            tv_code.setText("订单号" + data.code);
            iv_logo.setObj(data.img);
            tv_title.setText(data.serviceName);
            tv_price.setText(data.servicePrice);
            this.serviceInfo = data;
            // An empty or null message shows the placeholder for "none" instead of a blank line.
            if (TextUtils.isEmpty(data.message)) {
                tv_ly.setText("无");
            } else {
                tv_ly.setText(data.message);
            }
            tv_time.setText(data.createTime);
            // The state picks the label, its colour and whether the action row lin_state appears;
            // any code not listed leaves the label and the row as they were.
            switch (data.state) {
                // 2 shows as awaiting confirmation, with no actions.
                case 2:
                    tv_state.setText("待确认");
                    tv_state.setTextColor(getResources().getColor(R.color.Eb));
                    lin_state.setVisibility(View.GONE);
                    break;
                // 3, awaiting verification, shows the row with two ways to verify: tv_state1 opens
                // FrgSjYanzheng with the order code as "id", and tv_state2 scans a QR code.
                case 3:
                    tv_state.setText("待验证");
                    tv_state.setTextColor(getResources().getColor(R.color.Ea));
                    lin_state.setVisibility(View.VISIBLE);
                    tv_state1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Helper.startActivity(getContext(), FrgSjYanzheng.class, TitleAct.class,"id",data.code);
                        }
                    });
                    tv_state2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(), CaptureActivity.class);
                            // onActivityResult checks request code 101 to route the scanned text
                            // to verification.
                            startActivityForResult(intent, 101);
                        }
                    });
                    break;
                // 4 and 5 both show as completed, with the row hidden.
                case 4:
                    tv_state.setText("已完成");
                    tv_state.setTextColor(getResources().getColor(R.color.E5));
                    lin_state.setVisibility(View.GONE);
                    break;
                case 5:
                    tv_state.setText("已完成");
                    tv_state.setTextColor(getResources().getColor(R.color.E5));
                    lin_state.setVisibility(View.GONE);
                    break;
                // 8, refund in progress, relabels and restyles the same two buttons as confirm and
                // refuse refund, replacing any listeners set by an earlier state-3 render.
                case 8:
                    tv_state.setText("退款中");
                    tv_state.setTextColor(getResources().getColor(R.color.E5));
                    lin_state.setVisibility(View.VISIBLE);
                    tv_state1.setVisibility(View.VISIBLE);
                    tv_state2.setVisibility(View.VISIBLE);
                    tv_state1.setText("确认退款");
                    tv_state1.setBackgroundResource(R.drawable.bt_yj_green);
                    tv_state2.setTextColor(getResources().getColor(R.color.E1));
                    tv_state2.setText("拒绝退款");
                    tv_state2.setBackgroundResource(R.drawable.bt_yj_l_grey);
                    tv_state2.setTextColor(getResources().getColor(R.color.E5));
                    //确认退款
                    tv_state1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirm differs from the refuse call only in the third numeric
                            // argument (1.0 here, 2.0 there) and the empty reason; the answer goes
                            // to ConfirmRefund.
                            ApisFactory.getApiMConfirmRefund().load(getContext(), FrgSjOrderFuwuDetail.this, "ConfirmRefund",data.orderId,2.0,1.0,"");
                        }
                    });
                    //拒绝退款
                    tv_state2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A new dialog is built on each tap and asks for the refusal reason.
                            final Dialog mdialog = new Dialog(getContext(),
                                    R.style.MyDialog);
                            mdialog.setContentView(R.layout.dialog_jujue);
                            mdialog.setCanceledOnTouchOutside(true);
                            final EditText dialog_editshuru = (EditText) mdialog
                                    .findViewById(R.id.dialog_editshuru);
                            final Button dialog_btnquxiao = (Button) mdialog
                                    .findViewById(R.id.dialog_btnquxiao);
                            final Button dialog_btnqueding = (Button) mdialog
                                    .findViewById(R.id.dialog_btnqueding);
                            dialog_editshuru.setHint("请输入拒绝理由");
                            dialog_btnqueding.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // An empty reason keeps the dialog open and shows a prompt;
                                    // only a non-empty reason sends the request and dismisses the
                                    // dialog.
                                    if (TextUtils.isEmpty(dialog_editshuru.getText()
                                            .toString())) {
                                        Helper.toast("请输入拒绝理由", getContext());
                                    } else {
                                        //拒绝退款
                                        ApisFactory.getApiMConfirmRefund().load(getContext(), FrgSjOrderFuwuDetail.this, "ConfirmRefund",data.orderId,2.0,2.0,dialog_editshuru.getText().toString());
                                        mdialog.dismiss();
                                    }
                                }
                            });
                            dialog_btnquxiao.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mdialog.dismiss();
                                }
                            });
                            mdialog.show();
                        }
                    });
                    break;
                // 9 shows refund succeeded, with no actions.
                case 9:
                    tv_state.setText("退款成功");
                    tv_state.setTextColor(getResources().getColor(R.color.E5));
                    lin_state.setVisibility(View.GONE);
                    break;
            }
        }
    }

    public void VerifyServiceOrder(final MServiceOrderVerifyInfo data, Son son) {
        if (data == null)
            return;
        if (son.getError() == 0) {
            // State 1 is shown as verification succeeded: the order lists are told to refresh with
            // 10001 and this order is reloaded. Any other state shows the server's info text.
            if (data.state == 1) {
                Helper.toast("验证成功", getContext());
                Frame.HANDLES.sentAll("FrgSjOrderFuwuSon", 10001, null);
                ApisFactory.getApiMConventionServiceDetail().load(getContext(), this, "ConventionServiceDetail", mid);
            } else {
                Helper.toast(data.info, getContext());
            }
        }
    }

    public void ConfirmRefund(final MRet data, Son son) {
        if (data == null)
            return;
        if (son.getError() == 0) {
            // Only the error code is checked, not the MRet contents; on success the lists and this
            // detail are refreshed, so the switch above redraws the buttons for the new state.
            Frame.HANDLES.sentAll("FrgSjOrderFuwuSon", 10001, null);
            ApisFactory.getApiMConventionServiceDetail().load(getContext(), this, "ConventionServiceDetail", mid);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the scan started with request 101 is handled.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            String result = data.getStringExtra("codedContent");
            // Only scans prefixed "service:" are sent, and the text between the first and second
            // colon is the verify code; for example "service:ABC" sends ABC together with
            // serviceInfo.code.
            if (result.startsWith("service:")) {
                //提验证
                ApisFactory.getApiMVerifyServiceOrder().load(getContext(), this, "VerifyServiceOrder", serviceInfo.code, result.split(":")[1]);
            }
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        // The title reads "order details".
        mHeadlayout.setTitle("订单详情");
    }


}
