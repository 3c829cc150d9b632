/*
 * Shows one loan order, identified by the mid intent extra. loaddata requests its detail, and
 * carLoanDetail fills the header, price, repayment progress and repayment log, with loanStatus
 * deciding which sections show. Message 10001, broadcast by FrgCarPay after a successful payment,
 * repeats the same request so the screen refreshes. The repay button opens FrgCarPay with this
 * order's id and periodsMoney, taken from the data stored by the last successful reply.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.McarLoan;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.AdaDaikuanJilu;
import com.lanbevio.htc.view.MyListView;

import java.util.ArrayList;
import java.util.List;

//订单详情
public class FrgChedaiDetail extends BaseFrg {
    public MImageView iv_logo;
    public TextView tv_title, tv_bx, tv_price, tv_num, tv_totle_price, tv_total, tv_jindu, tv_hksm, tv_code, tv_state, tv_total_num;
    public LinearLayout lin_tx, bottom, lin_jilu;
    public MyListView lv_jilu;
    public Button btn_hk;
    private String mid;
    private List<String> datas = new ArrayList<>();
    /**
     * Holds the last successfully loaded detail. It stays null until the first reply with error 0
     * arrives, and onClick reads periodsMoney from it.
     */
    private McarLoan data;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_chedai_detail);
        mid = getActivity().getIntent().getStringExtra("mid");
        LoadingShow = true;
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        switch (what) {
            case 10001:
                ApisFactory.getApiMcarLoanDetail().load(getContext(), this, "carLoanDetail", mid);
                break;
        }
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        tv_code = (TextView) findViewById(R.id.tv_code);
        tv_state = (TextView) findViewById(R.id.tv_state);
        iv_logo = (MImageView) findViewById(R.id.iv_logo);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_bx = (TextView) findViewById(R.id.tv_bx);
        tv_price = (TextView) findViewById(R.id.tv_price);
        tv_num = (TextView) findViewById(R.id.tv_num);
        tv_totle_price = (TextView) findViewById(R.id.tv_totle_price);
        lin_tx = (LinearLayout) findViewById(R.id.lin_tx);
        tv_hksm = (TextView) findViewById(R.id.tv_hksm);
        tv_jindu = (TextView) findViewById(R.id.tv_jindu);
        tv_total = (TextView) findViewById(R.id.tv_total);
        lv_jilu = (MyListView) findViewById(R.id.lv_jilu);
        bottom = (LinearLayout) findViewById(R.id.bottom);
        btn_hk = (Button) findViewById(R.id.btn_hk);
        tv_total_num = (TextView) findViewById(R.id.tv_total_num);
        lin_jilu = (LinearLayout) findViewById(R.id.lin_jilu);
        btn_hk.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
        ApisFactory.getApiMcarLoanDetail().load(getContext(), this, "carLoanDetail", mid);
    }

    public void carLoanDetail(McarLoan data, Son son) {
        if (data != null && son.getError() == 0) {
            this.data = data;
            tv_code.setText("订单号" + data.carLoanSimpleInfo.orderCode);
            iv_logo.setObj(data.carLoanSimpleInfo.logo);
            tv_title.setText(data.carLoanSimpleInfo.title);
            tv_bx.setText(data.carLoanSimpleInfo.storeName);
            // Unit price is totalMoney divided by num as a double; for example, "300" and 3 show
            // "100.0". num 0 gives Infinity (or NaN when the total is also 0) rather than an
            // exception, while a non-numeric totalMoney throws NumberFormatException.
            tv_price.setText((Double.parseDouble(data.carLoanSimpleInfo.totalMoney) / data.carLoanSimpleInfo.num) + "");
            tv_num.setText("x" + data.carLoanSimpleInfo.num);
            tv_total_num.setText("共1件商品，合计");
            tv_totle_price.setText(data.carLoanSimpleInfo.totalMoney);

            tv_hksm.setText("下次还款截至日期：" + data.carLoanSimpleInfo.nextRepayDate);
            tv_jindu.setText(data.repayNum);
            tv_total.setText("/" + data.periodsNum);
            lv_jilu.setAdapter(new AdaDaikuanJilu(getContext(), data.repayMoneyLog));
            // Status 0 hides the tip row and the log and shows the pay bar; 1 shows all three.
            // Status 2 makes the pay bar INVISIBLE, which keeps its space, and shows the log. Any
            // other value leaves visibility as set by the layout or an earlier reply.
            switch (data.carLoanSimpleInfo.loanStatus) {
                case 0://0代表待还款
                    tv_state.setText("待还款");
                    tv_state.setTextColor(getResources().getColor(R.color.Eb));
                    lin_tx.setVisibility(View.GONE);
                    bottom.setVisibility(View.VISIBLE);
                    lin_jilu.setVisibility(View.GONE);
                    break;
                case 1://1代表还款中
                    tv_state.setText("还款中");
                    tv_state.setTextColor(getResources().getColor(R.color.Eb));
                    lin_tx.setVisibility(View.VISIBLE);
                    bottom.setVisibility(View.VISIBLE);
                    lin_jilu.setVisibility(View.VISIBLE);
                    break;
                case 2://2代表已还清
                    tv_state.setText("已还清");
                    tv_state.setTextColor(getResources().getColor(R.color.Ea));
                    lin_tx.setVisibility(View.GONE);
                    bottom.setVisibility(View.INVISIBLE);
                    lin_jilu.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_hk:
                // The id extra carries mid and price carries periodsMoney; FrgCarPay reads both
                // and parses price as a number, which relies on data having been stored by
                // carLoanDetail.
                Helper.startActivity(getContext(), FrgCarPay.class, TitleAct.class, "id", mid,"price",data.periodsMoney);
                break;
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("订单详情");
    }
}
