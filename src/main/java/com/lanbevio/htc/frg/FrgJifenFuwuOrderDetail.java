/*
 * Shows one redeemed service order. The order id and a state code come from the launching intent,
 * and loaddata sets the state label at once and then asks the server for the service detail by
 * that id. When the reply arrives, ConventionServiceDetail fills the views bound in findVMethod
 * and turns the verify code into a QR image. The views must be bound before loaddata runs, because
 * loaddata writes tv_state straight away.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.WriterException;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.galtelix.proto.MServiceInfo;
import com.daltetia.common.proto.ApisFactory;
import com.lanbevio.htc.R;
import com.lanbevio.htc.util.EncodingHandler;

/**
 * 积分商城服务订单详情
 */
public class FrgJifenFuwuOrderDetail extends BaseFrg {
    public TextView tv_code,tv_state;
    public MImageView iv_logo;
    public TextView tv_title,tv_num,tv_price,tv_yuyue_time,tv_renshu,tv_lianxiren,tv_phone,tv_time,tv_store_name,tv_yzm;
    public ImageView iv_yzm;
    public LinearLayout lin_quanma;
    /**
     * Order id from the intent extra "mid"; it is passed to the detail request as read, with no
     * check.
     */
    private String mid;
    /**
     * State code from the intent; it defaults to 1 when the extra is missing, so a missing state
     * shows as in progress.
     */
    private int state;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_jifen_fuwu_order_detail);
        LoadingShow=true;
        mid = getActivity().getIntent().getStringExtra("mid");
        state = getActivity().getIntent().getIntExtra("state",1);
        initView();
        loaddata();

    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        tv_code = (TextView)findViewById(R.id.tv_code);
        tv_state = (TextView)findViewById(R.id.tv_state);
        iv_logo = (MImageView)findViewById(R.id.iv_logo);
        tv_title=(TextView) findViewById(R.id.tv_title);
        tv_num = (TextView)findViewById(R.id.tv_num);
        tv_price = (TextView)findViewById(R.id.tv_price);
        lin_quanma = (LinearLayout)findViewById(R.id.lin_quanma);
        tv_yzm = (TextView)findViewById(R.id.tv_yzm);
        iv_yzm = (ImageView)findViewById(R.id.iv_yzm);
        tv_yuyue_time = (TextView)findViewById(R.id.tv_yuyue_time);
        tv_renshu = (TextView)findViewById(R.id.tv_renshu);
        tv_lianxiren = (TextView)findViewById(R.id.tv_lianxiren);
        tv_phone = (TextView)findViewById(R.id.tv_phone);
        tv_time = (TextView)findViewById(R.id.tv_time);
        tv_store_name = (TextView)findViewById(R.id.tv_store_name);
    }
    public void loaddata() {
        // Only codes 1 and 2 change the label; any other code leaves tv_state with its layout text
        // and color.
        switch (state){
            case 1:
                tv_state.setText("兑换中");
                tv_state.setTextColor(getContext().getResources().getColor(R.color.Eb));
                break;
            case 2:
                tv_state.setText("已完成");
                tv_state.setTextColor(getContext().getResources().getColor(R.color.E5));
                break;
        }
        // The string names the method below that receives the reply, so renaming
        // ConventionServiceDetail means changing this string too.
        ApisFactory.getApiMConventionServiceDetail().load(getContext(), this, "ConventionServiceDetail", mid);//获取服务订单详情
    }

    public void ConventionServiceDetail(final MServiceInfo data, Son son) {
        // A null body or a nonzero error code leaves every field as the layout set it, and no
        // message is shown.
        if (null != data && son.getError() == 0) {
            tv_code.setText("订单号"+data.code);
            iv_logo.setObj(data.img);//图片
            tv_title.setText(data.serviceName);//名称
            tv_price.setText(data.orderTotal+"红包");//总额
            tv_yzm.setText("验证码："+data.verifyCode);
            // The QR image is drawn only for a non-empty code; otherwise iv_yzm keeps whatever it
            // already held.
            if (!TextUtils.isEmpty(data.verifyCode)) {
                //根据验证码生成二维码
                try {
                    // EncodingHandler.createQRCode receives the code and 400. If encoding throws
                    // WriterException, the trace is printed and iv_yzm stays unset, while the text
                    // code above still shows.
                    Bitmap qrCodeBitmap = EncodingHandler.createQRCode(data.verifyCode, 400);
                    iv_yzm.setImageBitmap(qrCodeBitmap);
                } catch (WriterException e) {
                    e.printStackTrace();
                }
            }
            tv_yuyue_time.setText("预约时间："+data.reserveTime);
            tv_renshu.setText("人数："+data.personNum);
            tv_lianxiren.setText("联系人："+data.linkman);
            tv_phone.setText("联系电话："+data.contactPhone);
            tv_time.setText(data.createTime);
            tv_store_name.setText(data.deposit);
        }
    }


    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        // The header title is set after the base class has prepared the action bar.
        mHeadlayout.setTitle("订单详情");
    }

}
