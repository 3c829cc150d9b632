/*
 * Shows the user's promotion QR code and can share a screenshot of it. create reads the "from"
 * extra, and loaddata fills the avatar and name from F.mUser and requests MyQRCode. The reply sets
 * the promotion ID text and draws the QR bitmap. The share button captures the window, writes it
 * as a PNG and passes the path to ShareUtils.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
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
import com.lanbevio.htc.util.ShareUtils;

import java.io.File;
import java.io.FileOutputStream;

public class FrgMyErweima extends BaseFrg {

    public ImageView iv_finish;
    public ImageView iv_share;
    public MImageView iv_headimg;//头像
    public TextView tv_name;//昵称
    public TextView tv_tgid;//推广ID
    public ImageView iv_erweima;//二维码

    /**
     * Holds the "from" intent extra, 0 when it is absent. A value of 1 shows the nickname and 2
     * shows the store name.
     */
    private int from;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_my_erweima);
        from = getActivity().getIntent().getIntExtra("from", 0);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        iv_headimg = (MImageView) findViewById(R.id.iv_headimg);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_tgid = (TextView) findViewById(R.id.tv_tgid);
        iv_erweima = (ImageView) findViewById(R.id.iv_erweima);
        iv_finish = (ImageView) findViewById(R.id.iv_finish);
        iv_share = (ImageView) findViewById(R.id.iv_share);

        iv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                screenshot();
            }
        });
    }

    public void loaddata() {
        // F.mUser is used directly, so it must already be set before this screen opens.
        iv_headimg.setObj(F.mUser.headImg);
        iv_headimg.setCircle(true);
        // Any from value other than 1 or 2 leaves the name text unset.
        switch (from) {
            case 1://用户
                tv_name.setText(F.mUser.nickName);
                break;
            case 2://店长
                tv_name.setText(F.mUser.storeName);
                break;
        }

        ApisFactory.getApiMMyQRCode().load(getContext(), this, "MyQRCode");
    }

    //----------------------------------------接口赋值-----------------------------------------------
    public void MyQRCode(MRet mRet, Son son) {
        if (mRet != null && son.getError() == 0) {
            tv_tgid.setText("推广ID:"+mRet.msg);
            try {
                Bitmap bitmap;
                if (from == 1) {
                    // mRet.msg is both shown as the promotion ID and placed in the chiefId
                    // parameter of the encoded URL, at size 400. An encoding failure is only
                    // printed, and the image stays empty.
                    bitmap = EncodingHandler.createQRCode("http://m.shop.example/h5app/m/regist?chiefId="+mRet.msg+"&type=codeRegist",400);
                } else {
                    bitmap = EncodingHandler.createQRCode("http://m.shop.example/h5app/m/regist?chiefId="+mRet.msg+"&type=codeRegist",400);
                }
                iv_erweima.setImageBitmap(bitmap);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
    }

    // 获取指定Activity的截屏，保存到png文件
    private String imagePath;

    /**
     * The decor view's drawing cache gives a bitmap of the whole window. It is saved as a PNG at
     * quality 100 to screenshot.png at the external storage root, replacing any earlier file.
     * Write errors are dropped silently.
     */
    private void screenshot() {
        // 获取屏幕
        View dView = getActivity().getWindow().getDecorView();
        dView.setDrawingCacheEnabled(true);
        dView.buildDrawingCache();
        Bitmap bmp = dView.getDrawingCache();
        if (bmp != null) {
            try {
                // 获取内置SD卡路径
                String sdCardPath = Environment.getExternalStorageDirectory().getPath();
                // 图片文件路径
                imagePath = sdCardPath + File.separator + "screenshot.png";

                File file = new File(imagePath);
                FileOutputStream os = new FileOutputStream(file);
                bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
                os.flush();
                os.close();
            } catch (Exception e) {
            }

        }
        // Sharing is called even when no bitmap was captured or the write failed. imagePath then
        // keeps its earlier value, which is null before the first successful save.
        ShareUtils.showImgShare(getContext(), imagePath);
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        // The action bar is hidden, so iv_finish serves as the way back.
        actionBar.setVisibility(View.GONE);
    }
}
