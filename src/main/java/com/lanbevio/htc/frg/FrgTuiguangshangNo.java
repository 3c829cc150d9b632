/*
 * Shows the promoter page, filled from the shared F.mPromoterInfo: store and user counts as text
 * and as progress values, the promoter code, and a QR code image built from that code. loaddata
 * hides the not-yet-promoter panel sv_tgs_no and shows sv_tgs_yes, and it reads F.mPromoterInfo
 * directly, so that object must already be loaded when the fragment is created. The pay button's
 * clicks come back to onClick, and setActionBar sets the page title.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.zxing.WriterException;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.util.EncodingHandler;

/**
 * 推广商
 */
public class FrgTuiguangshangNo extends BaseFrg {

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_tuiguangshang_no);
        initView();
        loaddata();
    }

    public ScrollView sv_tgs_no;
    public ImageView imageView;
    public TextView tv_price;
    public Button btn_zhifu;
    public TextView tv_shuoming;
    public ScrollView sv_tgs_yes;
    public TextView tv_sj;
    public ProgressBar pb_sj;
    public TextView tv_yh;
    public ProgressBar pb_yh;
    public TextView tv_tgm;
    public ImageView iv_ewm;

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        sv_tgs_no = (ScrollView) findViewById(R.id.sv_tgs_no);
        imageView = (ImageView) findViewById(R.id.imageView);
        tv_price = (TextView) findViewById(R.id.tv_price);
        btn_zhifu = (Button) findViewById(R.id.btn_zhifu);
        tv_shuoming = (TextView) findViewById(R.id.tv_shuoming);
        sv_tgs_yes = (ScrollView) findViewById(R.id.sv_tgs_yes);
        tv_sj = (TextView) findViewById(R.id.tv_sj);
        pb_sj = (ProgressBar) findViewById(R.id.pb_sj);
        tv_yh = (TextView) findViewById(R.id.tv_yh);
        pb_yh = (ProgressBar) findViewById(R.id.pb_yh);
        tv_tgm = (TextView) findViewById(R.id.tv_tgm);
        iv_ewm = (ImageView) findViewById(R.id.iv_ewm);
        // Clicks on the pay button are routed through Helper.delayClickLitener to this fragment's
        // onClick.
        btn_zhifu.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
        sv_tgs_no.setVisibility(View.GONE);
        sv_tgs_yes.setVisibility(View.VISIBLE);
        tv_sj.setText(F.mPromoterInfo.storeCount + "");
        tv_yh.setText(F.mPromoterInfo.userCount + "");
        // The raw counts are used as progress values, so how full each bar looks depends on that
        // bar's maximum.
        pb_sj.setProgress(F.mPromoterInfo.storeCount);
        pb_yh.setProgress(F.mPromoterInfo.userCount);
        tv_tgm.setText("我的推广码：" + F.mPromoterInfo.qrCode);
        // The QR code encodes a registration page address with the promoter's qrCode appended as
        // chiefId, with 400 as the size argument. If encoding throws WriterException, the stack
        // trace is printed and iv_ewm keeps whatever image it had.
        try {
            Bitmap qRCode = EncodingHandler
                    .createQRCode(
                            "http://m.promo.example/h5Shop/m/registSelect?item=2&" +
                                    "chiefId=" + F.mPromoterInfo.qrCode, 400);
            iv_ewm.setImageBitmap(qRCode);
        } catch (WriterException e) {
            e.printStackTrace();

        }
    }

    @Override
    public void onClick(View v) {
        if (R.id.btn_zhifu == v.getId()) {

        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("成为推广商");
    }
}
