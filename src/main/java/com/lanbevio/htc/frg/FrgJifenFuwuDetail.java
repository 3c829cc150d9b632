/*
 * Shows the details of one credit service item fetched by the "mid" intent extra, and leads on to
 * the exchange screen or the store. loaddata requests the item, and CreditGoods stores it in data
 * and fills the banner, text, web view, exchange button and VIP badge. CreditGoods also starts a
 * background download of the item's video when it is not yet cached on external storage. onClick
 * and the share button return early until data is set.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.banner.CirleCurr;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MCreditGoods;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.AdaBannerGoodimg;
import com.lanbevio.htc.util.ShareUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FrgJifenFuwuDetail extends BaseFrg {

    /**
     * Null until CreditGoods succeeds; onClick and the share listener check it first.
     */
    private MCreditGoods data;
    public CirleCurr mCirleCurr;
    public TextView tv_title;
    public TextView tv_jifen;
    public TextView tv_kucun;
    public RelativeLayout clkrel_store;
    public TextView tv_store_name;
    public TextView tv_store_address;
    public TextView tv_info;
    public WebView wv_info;
    public RelativeLayout bottom;
    public TextView clktv_duihuan;
    /**
     * Item id from the intent; used for the detail request and the share link.
     */
    private String mid;
    /**
     * Banner image list filled from focusImgs in CreditGoods and handed to AdaBannerGoodimg.
     */
    private List<String> imgs = new ArrayList<>();
    public ImageView iv_vip;
    String mp4File;
    /**
     * Video cache folder under the external storage root; each video is kept there under its
     * videoId with .mp4 added.
     */
    String MP4Dir= Environment.getExternalStorageDirectory().getAbsolutePath().toString() + "/htcvedio";
    /**
     * Passed on unchanged to FrgJifenYuyue.
     */
    private String sns;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_jifen_fuwu_detail);
        mid = getActivity().getIntent().getStringExtra("mid");
        sns = getActivity().getIntent().getStringExtra("sns");
        LoadingShow = true;
        initView();
        loaddata();
    }


    private void initView() {
        findVMethod();
    }


    private void findVMethod() {
        //得到一个控件
        mCirleCurr = (CirleCurr) findViewById(R.id.mCirleCurr);
        //得到一个控件

        tv_title = (TextView) findViewById(R.id.tv_title);
        //得到一个控件
        tv_jifen = (TextView) findViewById(R.id.tv_jifen);
        //得到一个控件
        tv_kucun = (TextView) findViewById(R.id.tv_kucun);
        //click事件处理
        //得到一个控件
        clkrel_store = (RelativeLayout) findViewById(R.id.clkrel_store);
        //得到一个控件
        tv_store_name = (TextView) findViewById(R.id.tv_store_name);
        //得到一个控件
        tv_store_address = (TextView) findViewById(R.id.tv_store_address);
        //得到一个控件
        tv_info = (TextView) findViewById(R.id.tv_info);

        wv_info = (WebView) findViewById(R.id.wv_info);
        //得到一个控件
        bottom = (RelativeLayout) findViewById(R.id.bottom);
        //click事件处理
        //得到一个控件
        clktv_duihuan = (TextView) findViewById(R.id.clktv_duihuan);
        //得到一个控件
        iv_vip = (ImageView) findViewById(R.id.iv_vip);

        // Both taps go through onClick via the delayed click listener.
        clkrel_store.setOnClickListener(Helper.delayClickLitener(this));
        clktv_duihuan.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
        // The reply comes back in CreditGoods, bound by that method name.
        ApisFactory.getApiMCreditGoodsDetails().load(getContext(), this, "CreditGoods", mid);
    }

    /**
     * Reply for the detail request, bound by the method name "CreditGoods"; this.data stays null
     * until it succeeds, so the store tap, exchange tap and share tap do nothing before then.
     */
    public void CreditGoods(MCreditGoods data, Son son) {
        if (data == null) {
            return;
        }
        if (son.getError() == 0) {
            if (data.hasVideo == 1) {
                // E.g. videoId "abc" maps to MP4Dir + "/abc.mp4"; the same path is checked on
                // every successful load.
                mp4File= MP4Dir+"/"+data.videoId+".mp4";
                File f = new File (mp4File);
                // Download runs only when the cached file is missing; an unfinished download stays
                // under a .tmp name, so it is retried.
                if (!f.exists() ) {
                    downloadMp4(BaseConfig.getUri() + "/download.do?id=" + data.videoId, mp4File);
                }
            }
            this.data = data;
            tv_title.setText(data.title);
            tv_jifen.setText(data.credit + "");
            tv_kucun.setText("库存" + data.total);
            // The description page is the server base URI joined with the item's relative url.
            wv_info.loadUrl(BaseConfig.getUri() + data.url);
            if (!TextUtils.isEmpty(data.img)) {
                // focusImgs is a comma-separated list: "a.jpg,b.jpg" adds two entries, and a value
                // without a comma is added whole as one; entries are appended to imgs.
                if (data.focusImgs.contains(",")){
                    for(int i=0;i<data.focusImgs.split(",").length;i++){
                        imgs.add(data.focusImgs.split(",")[i]);
                    }
                } else {
                    imgs.add(data.focusImgs);
                }
                mCirleCurr.setAdapter(new AdaBannerGoodimg(getContext(), imgs,data.videoId));
            }
            tv_store_name.setText(data.storeName);
            tv_store_address.setText(data.storeAddress);
            // Both credits are parsed as doubles; e.g. item "300" against F.mUser.credit "200"
            // greys out and disables the button with "红包不足", while equal values keep it enabled.
            if (Double.parseDouble(data.credit) > Double.parseDouble(F.mUser.credit)){
                clktv_duihuan.setBackgroundResource(R.drawable.bt_yj_grey);
                clktv_duihuan.setEnabled(false);
                clktv_duihuan.setText("红包不足");
            } else {
                clktv_duihuan.setBackgroundResource(R.drawable.bt_yj_yellow);
                clktv_duihuan.setEnabled(true);
                clktv_duihuan.setText("立即兑换");
            }
            // vipLimits 0 hides the badge and 1 to 9 show the matching ic_zx_v drawable; any other
            // value leaves iv_vip as the layout set it.
            switch (data.vipLimits) {
                case 0:
                    iv_vip.setVisibility(View.GONE);
                    break;
                case 1:
                    iv_vip.setVisibility(View.VISIBLE);
                    iv_vip.setBackgroundResource(R.drawable.ic_zx_v1);
                    break;
                case 2:
                    iv_vip.setVisibility(View.VISIBLE);
                    iv_vip.setBackgroundResource(R.drawable.ic_zx_v2);
                    break;
                case 3:
                    iv_vip.setVisibility(View.VISIBLE);
                    iv_vip.setBackgroundResource(R.drawable.ic_zx_v3);
                    break;
                case 4:
                    iv_vip.setVisibility(View.VISIBLE);
                    iv_vip.setBackgroundResource(R.drawable.ic_zx_v4);
                    break;
                case 5:
                    iv_vip.setVisibility(View.VISIBLE);
                    iv_vip.setBackgroundResource(R.drawable.ic_zx_v5);
                    break;
                case 6:
                    iv_vip.setVisibility(View.VISIBLE);
                    iv_vip.setBackgroundResource(R.drawable.ic_zx_v6);
                    break;
                case 7:
                    iv_vip.setVisibility(View.VISIBLE);
                    iv_vip.setBackgroundResource(R.drawable.ic_zx_v7);
                    break;
                case 8:
                    iv_vip.setVisibility(View.VISIBLE);
                    iv_vip.setBackgroundResource(R.drawable.ic_zx_v8);
                    break;
                case 9:
                    iv_vip.setVisibility(View.VISIBLE);
                    iv_vip.setBackgroundResource(R.drawable.ic_zx_v9);
                    break;
            }


        }
    }

    @Override
    public void onClick(View v) {
        if (data == null) {
            return;
        }
        if (R.id.clkrel_store == v.getId()) {
            Helper.startActivity(getContext(), FrgFuWuStoreDetail.class, TitleAct.class, "mid", data.storeId);
        } else if (R.id.clktv_duihuan == v.getId()) {
            // An empty F.UserId calls F.showToast2Login instead of opening the exchange screen.
            if (TextUtils.isEmpty(F.UserId)) {
                F.showToast2Login(getContext());
                return;
            }
            // The loaded item and sns go on to FrgJifenYuyue as extras.
            Helper.startActivity(getContext(), FrgJifenYuyue.class, TitleAct.class,"data", data,"sns",sns);
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("红包服务详情");
        mHeadlayout.setRightBacgroud(R.drawable.bt_fenxiang_n);
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sharing needs both the loaded item and F.mUser, whose qrCode goes into the
                // shared link.
                if (data == null || F.mUser == null) {
                    return;
                }
                // Shares the title, the store name, a page link built from mid and qrCode with an
                // empty sns, and an image link built from data.img.
                ShareUtils.showShare(getContext(), data.title, data.storeName, "http://m.shop.example/h5/m/exchangeServiceDetail?serviceId="+mid + "&sns=&qrCode="+F.mUser.qrCode, "http://203.0.113.10/app/download.do?id=" + data.img);
            }
        });
    }

    //下载文件
    private void downloadMp4(String url,final String file){
        HttpUtils httpUtils = new HttpUtils();
        // xUtils download into a .tmp file, resuming a partial file and not renaming from the
        // response; onSuccess moves it into place, other callbacks are empty, so failures are silent.
        httpUtils.download(url, file + ".tmp", true, false, new RequestCallBack<File>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<File> responseInfo) {
                // Moving the finished .tmp file to the final name lets the exists check in
                // CreditGoods skip the download next time.
                new File(file + ".tmp").renameTo(new File(file));
            }

            @Override
            public void onFailure(HttpException error, String msg) {
            }
        });

    }
}
