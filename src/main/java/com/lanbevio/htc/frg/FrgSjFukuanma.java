/*
 * Shows the store's payment QR code together with the user's avatar and store name. loaddata fills
 * the header from the static F.mUser and requests the code, naming MyQRCode as the result handler,
 * which turns the returned message into a bitmap.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.WriterException;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.util.EncodingHandler;

/**
 * 我的付款码fragment
 */
public class FrgSjFukuanma extends BaseFrg {

    public MImageView iv_headimg;// 商家头像
    public TextView tv_name;// 店铺名称
    public ImageView iv_erweima;// 二维码

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_sj_fukuanma);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        iv_headimg = (MImageView) findViewById(R.id.iv_headimg);
        tv_name = (TextView) findViewById(R.id.tv_name);
        iv_erweima = (ImageView) findViewById(R.id.iv_erweima);
    }

    @SuppressWarnings("deprecation")
    public void loaddata() {
        // The avatar is drawn as a circle, and the name comes from the same F.mUser.
        iv_headimg.setObj(F.mUser.headImg);
        iv_headimg.setCircle(true);
        tv_name.setText(F.mUser.storeName);
        ApisFactory.getApiMMyQRCode().load(getContext(), this, "MyQRCode");
    }

    public void MyQRCode(MRet data, Son s) {

        if (data != null) {
            if (s.getError() == 0) {
                try {
                    // Runs only for non-null data with error code 0. The encoded text is "pay:"
                    // followed by the server's msg, so msg "A1" becomes "pay:A1". If encoding
                    // throws WriterException, the trace is printed and the image view keeps its
                    // previous content.
                    Bitmap bitmap = EncodingHandler.createQRCode("pay:"
                            + data.msg, 400);
                    iv_erweima.setImageBitmap(bitmap);
                } catch (WriterException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("付款码");
    }

}
