/*
 * Shows one red-packet exchange item and lets the user exchange it, open its store or share it.
 * create reads mid and sns from the activity intent, binds the views and asks ApisFactory for the
 * item's details, naming CreditGoods as the method that gets the reply. CreditGoods stores the
 * item in data and fills the screen: price, title, credit, stock, web description, banner images,
 * store row, VIP badge and an exchange button enabled by comparing credits. It also starts a
 * background download of the item's video when no cached copy exists on external storage. onClick
 * and the share button act on the stored item.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class FrgJifenDetail extends BaseFrg {

    public CirleCurr mCirleCurr;
    public TextView tv_title, tv_jifen, tv_kucun, tv_info;
    public RelativeLayout bottom;
    public TextView clktv_duihuan;
    public WebView wv_info;
    public ImageView iv_vip;
    public TextView tv_guige;
    public LinearLayout lin_guige;
    public TextView tv_store_name;
    public TextView tv_store_address;
    public RelativeLayout clkrel_store;
    private String mid;
    private String sns;
    private MCreditGoods data;
    public TextView tv_price;

    /**
     * Filled by CreditGoods and never cleared, so each successful callback appends its URLs to
     * those already present.
     */
    private List<String> imgs = new ArrayList<>();    //轮播图集合
    String mp4File;
    /**
     * Cache folder on external storage, fixed when the fragment is built; each video is stored
     * here as videoId plus ".mp4".
     */
    String MP4Dir=Environment.getExternalStorageDirectory().getAbsolutePath().toString() + "/htcvedio";

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_jifen_detail);
        // mid selects the item and goes to the API unchanged, as does sns; sns is also passed to
        // the order page, and when it is empty the spec row stays hidden.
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
        mCirleCurr = (CirleCurr) findViewById(R.id.mCirleCurr);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_jifen = (TextView) findViewById(R.id.tv_jifen);
        tv_kucun = (TextView) findViewById(R.id.tv_kucun);
        tv_info = (TextView) findViewById(R.id.tv_info);
        bottom = (RelativeLayout) findViewById(R.id.bottom);
        clktv_duihuan = (TextView) findViewById(R.id.clktv_duihuan);
        wv_info = (WebView) findViewById(R.id.wv_info);
        iv_vip = (ImageView) findViewById(R.id.iv_vip);
        tv_guige = (TextView) findViewById(R.id.tv_guige);
        lin_guige = (LinearLayout) findViewById(R.id.lin_guige);
        tv_store_name = (TextView) findViewById(R.id.tv_store_name);
        tv_store_address = (TextView) findViewById(R.id.tv_store_address);
        clkrel_store = (RelativeLayout) findViewById(R.id.clkrel_store);
        tv_price= (TextView) findViewById(R.id.tv_price);
        // Both clickable views route through Helper.delayClickLitener to this fragment's onClick.
        clktv_duihuan.setOnClickListener(Helper.delayClickLitener(this));
        clkrel_store.setOnClickListener(Helper.delayClickLitener(this));
    }


    public void loaddata() {
        // The string "CreditGoods" names the callback method below, which receives the parsed item
        // and its Son status.
        ApisFactory.getApiMCreditGoodsDetails().load(getContext(), this, "CreditGoods", mid, sns);
    }

    /**
     * Does nothing at all unless the item is non-null and son.getError() is 0.
     */
    public void CreditGoods(final MCreditGoods data, Son son) {
        if (data != null && son.getError() == 0) {
            // For example, videoId "v1" gives MP4Dir + "/v1.mp4", which is downloaded only when
            // that file is absent.
            if(data.hasVideo==1) {
                mp4File=MP4Dir+"/"+data.videoId+".mp4";
                File file=new File(mp4File);
                if (!file.exists()) {
                    downloadMp4(BaseConfig.getUri() + "/download.do?id=" + data.videoId,mp4File);
                }
            }
            // Kept for onClick and the share button, which read it directly; before this callback
            // succeeds, both do nothing.
            this.data=data;
            // The old price is shown with a strike-through, prefixed with ¥.
            tv_price.setText("¥"+data.oldPrice);
            tv_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // Only this one fixed store id hides the store row; every other id shows it.
            if(data.storeId.equals("51533d00-1e5e-4f2b-b4ef-ae51628be8b8")){
                clkrel_store.setVisibility(View.GONE);
            }else {
                clkrel_store.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(sns)) {
                lin_guige.setVisibility(View.GONE);
            } else {
                lin_guige.setVisibility(View.VISIBLE);
                tv_guige.setText(data.curScPrice.info);
            }
            tv_title.setText(data.title);
            tv_jifen.setText(data.credit + "");
            tv_kucun.setText("库存" + data.total);
            // The description page URL is the server base URI joined with the item's relative url.
            wv_info.loadUrl(BaseConfig.getUri() + data.url);
            // focusImgs is a comma-separated list: "a.jpg,b.jpg" adds two images, "a.jpg" adds
            // one, and an empty value leaves the banner without an adapter.
            if (!TextUtils.isEmpty(data.focusImgs)) {
                if (data.focusImgs.contains(",")) {
                    for (int i = 0; i < data.focusImgs.split(",").length; i++) {
                        imgs.add(data.focusImgs.split(",")[i]);
                    }
                } else {
                    imgs.add(data.focusImgs);
                }
                mCirleCurr.setAdapter(new AdaBannerGoodimg(getContext(), imgs,data.videoId));
            }
            // Credits are compared as doubles, so "500" against a user's "300" greys the button
            // out with "红包不足". Both strings are parsed before UserId is checked, so F.mUser must
            // exist with a numeric credit even when no one is logged in. A logged-out user always
            // gets the enabled button.
            if (Double.parseDouble(data.credit) > Double.parseDouble(F.mUser.credit) && !TextUtils.isEmpty(F.UserId)) {
                clktv_duihuan.setBackgroundResource(R.drawable.bt_yj_grey);
                clktv_duihuan.setEnabled(false);
                clktv_duihuan.setText("红包不足");
            } else {
                clktv_duihuan.setBackgroundResource(R.drawable.bt_yj_yellow);
                clktv_duihuan.setEnabled(true);
                clktv_duihuan.setText("立即兑换");
            }
            tv_store_name.setText(data.storeName);
            tv_store_address.setText(data.storeAddress);
            // vipLimits 0 hides the badge and 1 to 9 show the matching ic_zx_v drawable; any other
            // value leaves the badge as the layout set it.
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
        if (R.id.clktv_duihuan == v.getId()) {
            // With no UserId, the user is prompted to log in instead of exchanging.
            if (TextUtils.isEmpty(F.UserId)) {
                F.showToast2Login(getContext());
            } else {
                // A level of "null" is rewritten to "0" in F.mUser itself, so the parseInt below
                // gets a number.
                if(F.mUser.level.equals("null")){
                    F.mUser.level="0";
                }
                // An item limit of 3 with user level 2 shows a toast asking for vip3 and above;
                // level 3 or more opens the order page with the item and sns.
                if (data.vipLimits > Integer.parseInt(F.mUser.level)){
                    Helper.toast("vip" + data.vipLimits + "及vip" + data.vipLimits + "以上兑换", getContext());
                } else {
                    Helper.startActivity(getContext(), FrgJifenDuihuanOrder.class, TitleAct.class, "data", data, "sns", sns);
                }
            }
        } else if (R.id.clkrel_store == v.getId()) {
            // storeType 1 opens FrgStoreDetail and 2 opens FrgCaiyinDetail; any other value opens
            // FrgFuWuStoreDetail. Each gets storeId as mid.
            if(data.storeType==1){
                Helper.startActivity(getContext(), FrgStoreDetail.class, TitleAct.class, "mid", data.storeId);
            }else if(data.storeType==2){
                Helper.startActivity(getContext(), FrgCaiyinDetail.class, TitleAct.class, "mid", data.storeId);
            }else {
                Helper.startActivity(getContext(), FrgFuWuStoreDetail.class, TitleAct.class, "mid", data.storeId);
            }
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("红包商品详情");
        // The right-hand header button shares the item.
        mHeadlayout.setRightBacgroud(R.drawable.bt_fenxiang_n);
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data == null || F.mUser == null) {
                    return;
                }
                // The shared link carries mid and the user's qrCode, and the share image comes
                // from the item's img id.
                ShareUtils.showShare(getContext(),data.title,data.storeName,"http://m.mall.example/h5Htc/m/exchangeGoodDetail?goodId="+mid+"&sns="+"&qrCode="+F.mUser.qrCode,"http://203.0.113.28/htc/download.do?id="+data.img);
            }
        });
    }

    //异步下载视频
    private void downloadMp4(String url,final String filePath) {
        // A new HttpUtils is made for each download.
        HttpUtils httpUtils = new HttpUtils();
        // Download runs asynchronously into a .tmp file that takes the cached name only once it
        // is whole, so a failed download is retried on the next load.
        httpUtils.download(url, filePath + ".tmp", true, false, new RequestCallBack<File>() {
            @Override
            public void onSuccess(ResponseInfo<File> responseInfo) {
                new File(filePath + ".tmp").renameTo(new File(filePath));
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // The partial file is removed so the next attempt starts from scratch.
                new File(filePath + ".tmp").delete();
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }
        });
    }

}
