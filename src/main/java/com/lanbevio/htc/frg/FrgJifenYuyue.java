/*
 * Confirms a reservation for a credit-shop service item. The item arrives in the intent as a
 * serialized MCreditGoods, and loaddata fills the name, image, prices and store from it and sets
 * up a dialog that writes the merchant message. onClick opens a time picker that accepts only
 * times from now on, and the exchange tap sends the reservation. CreditExchange then closes the
 * service-detail screen, opens the exchange record list and finishes this screen. The intent must
 * carry data, because loaddata reads it without a check.
 */
package com.lanbevio.htc.frg;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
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
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.MCreditGoods;
import com.lanbevio.htc.R;
import com.lanbevio.htc.view.TimeSelector;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 积分商城积分预约界面
 */
public class FrgJifenYuyue extends BaseFrg {
    public TextView clktv_time, clktv_duihuan;
    public LinearLayout bottom;
    public RelativeLayout rel_yhq, rel_ly;
    public TextView tv_haixu, tv_totle_jifen, tv_dingjin, tv_price, tv_title, tv_store_name, tv_ly;
    public EditText et_people, et_name, et_phone;
    public MImageView iv_logo;
    /**
     * Read from the intent extra "sns" and passed unchanged to the exchange call.
     */
    private String sns;
    /**
     * The item being reserved; its id, title, image, credit and storeName feed both the screen and
     * the request.
     */
    private MCreditGoods data;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_jifen_yuyue);
        data = (MCreditGoods) getActivity().getIntent().getSerializableExtra("data");
        sns = getActivity().getIntent().getStringExtra("sns");
        LoadingShow = true;
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        iv_logo = (MImageView) findViewById(R.id.iv_logo);
        tv_title = (TextView) findViewById(R.id.tv_title);//商品名称
        tv_price = (TextView) findViewById(R.id.tv_price);//商品总价
        tv_dingjin = (TextView) findViewById(R.id.tv_dingjin);//商品定金
        clktv_time = (TextView) findViewById(R.id.clktv_time);//预约时间
        et_people = (EditText) findViewById(R.id.et_people);//预约人数
        et_name = (EditText) findViewById(R.id.et_name);//联系人
        et_phone = (EditText) findViewById(R.id.et_phone);//联系方式
        tv_totle_jifen = (TextView) findViewById(R.id.tv_totle_jifen);//总共应付积分数
        clktv_duihuan = (TextView) findViewById(R.id.clktv_duihuan);//兑换
        tv_store_name = (TextView) findViewById(R.id.tv_store_name);//店铺名称
        tv_ly = (TextView) findViewById(R.id.tv_ly);//商家留言
        rel_ly = (RelativeLayout) findViewById(R.id.rel_ly);//商家留言
        tv_haixu = (TextView) findViewById(R.id.tv_haixu);//需支付积分数
        rel_yhq = (RelativeLayout) findViewById(R.id.rel_yhq);//优惠券
        bottom = (LinearLayout)findViewById(R.id.bottom);//最下方的布局
        clktv_time.setOnClickListener(Helper.delayClickLitener(this));
        clktv_duihuan.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
        iv_logo.setObj(data.img);
        tv_title.setText(data.title);
        // Price, total and amount due all show the same data.credit figure; nothing is subtracted
        // for a coupon or deposit here.
        tv_price.setText(data.credit + "红包");
        tv_totle_jifen.setText(data.credit + "红包");
        tv_haixu.setText(data.credit + "红包");
        tv_store_name.setText(data.storeName);
        // Each tap on the message row builds and shows a new Dialog.
        rel_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog mdialog = new Dialog(getContext(), R.style.MyDialog);
                mdialog.setContentView(R.layout.dialog_liuyanshuru);//留言输入布局
                final EditText edt = (EditText) mdialog.findViewById(R.id.dialog_editshuru);//对话框里的输入框
                Button btn_confrim = (Button) mdialog.findViewById(R.id.dialog_btnqueding);//确定按钮
                Button btn_cancle = (Button) mdialog.findViewById(R.id.dialog_btnquxiao);//取消按钮
                mdialog.show();
                btn_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mdialog.dismiss();
                    }
                });
                btn_confrim.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Input is trimmed, and blank or spaces-only text keeps the dialog open
                        // with a toast, so tv_ly receives only non-empty text from here.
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

    @Override
    public void onClick(View view) {
        if (R.id.clktv_time == view.getId()) {//预约时间
            // handle compares times as strings, which orders them correctly only when both are in
            // this zero-padded year-to-minute pattern.
            SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            final String date = sDateFormat.format(new Date());//获取当前时间
            TimeSelector timeSelector = new TimeSelector(getContext(), new TimeSelector.ResultHandler() {
                @Override
                public void handle(String time) {
                    // A pick earlier than the moment the picker opened is refused with a toast and
                    // the label stays unchanged; a pick equal to that moment is accepted.
                    if (time.compareTo(date) < 0) {
                        Helper.toast("时间须大于当前时间", getContext());
                    } else {
                        clktv_time.setText(time);
                    }
                }
            }, date, "2100-12-30 24:00");
            timeSelector.show();
        }else if (R.id.clktv_duihuan == view.getId()){//兑换
            // The chosen time, people count (0 when empty), name and phone go with the goods id,
            // sns and the message text.
            String people = et_people.getText().toString();
            // The time label is sent as it reads, whether or not a time was picked. 2 and the two
            // empty strings are fixed arguments, and the reply is delivered to CreditExchange.
            ApisFactory.getApiMCreditExchange().load(getContext(),this,"CreditExchange",data.id,(double) 2,"",clktv_time.getText().toString(),people.equals("") ? 0 : Double.parseDouble(people), et_name.getText().toString(), et_phone.getText().toString(),sns,"",tv_ly.getText().toString());
        }
    }

    public void CreditExchange(MRet data, Son son) {
        if (null != data && son.getError() == 0) {
            Helper.toast("兑换成功", getContext());
            // The service-detail screen is closed by its registered name before the record list
            // opens, so backing out of the record list skips both that screen and this one.
            Frame.HANDLES.close("FrgJifenFuwuDetail");//关掉积分服务详情的页面
            Helper.startActivity(getContext(), FrgJifenDuihuanDindgant.class, TitleAct.class);
            getActivity().finish();
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("确认订单");
    }
}
