/*
 * Shows one product's detail page and lets the user change how many of it are in the store's cart.
 * The product id, store id and GoodsDate come from the activity intent. create looks up the
 * store's SaveFoodData in F.goodsData, and loaddata requests the detail. The reply, GoodsDetail,
 * fills the banner, text, web description and quantity controls and starts a video download when
 * needed. addGoods and deleteGoods update the shared SaveFoodData, put it back under the store id,
 * and broadcast 10001 or 10002 so FrgCaiyinDetail and FrgCaiyinGoods redraw.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.mdx.framework.Frame;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.banner.CirleCurr;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MScGoods;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.AdaBannerGood;
import com.lanbevio.htc.view.FoodData;
import com.lanbevio.htc.view.GoodsDate;
import com.lanbevio.htc.view.SaveFoodData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情
 */
public class FrgCanyinGoodsDetail extends BaseFrg {
    private String mid;//商品id
    private String storeid;//商家id
    public CirleCurr mCirleCurr;
    private List<String> imgs = new ArrayList<>();
    public WebView wv_info;
    public TextView tv_title, tv_price, tv_sell, tv_jifen;
    public ImageView btn_jian;
    public TextView tv_num;
    public ImageView btn_jia;
    private GoodsDate goods;
    private LinearLayout lin_num;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_canyin_goods_detail);
        LoadingShow = true;
        mid = getActivity().getIntent().getStringExtra("mid");
        storeid = getActivity().getIntent().getStringExtra("storeid");
        goods = (GoodsDate) getActivity().getIntent().getSerializableExtra("data");
        initView();
        loaddata();
        // Reuses the cart this store already has in F.goodsData, so counts chosen earlier are
        // shown; otherwise starts an empty one.
        if (F.goodsData.getGoods().containsKey(storeid)) {
            storedata = (SaveFoodData) F.goodsData.getGoods().get(storeid);
        } else {
            storedata = new SaveFoodData();
        }
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mCirleCurr = (CirleCurr) findViewById(R.id.mCirleCurr);
        wv_info = (WebView) findViewById(R.id.wv_info);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_price = (TextView) findViewById(R.id.tv_price);
        tv_sell = (TextView) findViewById(R.id.tv_sell);
        tv_jifen = (TextView) findViewById(R.id.tv_jifen);
        btn_jian = (ImageView) findViewById(R.id.btn_jian);
        tv_num = (TextView) findViewById(R.id.tv_num);
        btn_jia = (ImageView) findViewById(R.id.btn_jia);
        lin_num = (LinearLayout) findViewById(R.id.lin_num);
    }

    public void loaddata() {
        // "GoodsDetail" matches the callback method below that receives the reply.
        ApisFactory.getApiMGoodsDetail().load(getContext(), this, "GoodsDetail", mid, "1", "");
    }
   String mp4File;
    /**
     * Downloaded videos are kept in this folder as the video id plus ".mp4".
     */
    String MP4Dir = Environment.getExternalStorageDirectory().getAbsolutePath()
            .toString() + "/htcvedio";
    public void GoodsDetail(MScGoods data, Son son) {
        if (null != data) {
            if (son.getError() == 0) {
                // A video already on disk is not fetched again. Only a finished file carries the
                // .mp4 name, because downloadMp4 writes to a .tmp file and renames it on success.
                if (data.hasVideo == 1) {
                    mp4File = MP4Dir + "/" + data.videoId + ".mp4";
                    File f = new File(mp4File);
                    if (!f.exists()) {
                        downloadMp4(BaseConfig.getUri() + "/download.do?id=" + data.videoId, mp4File);
                    }


                }

                tv_title.setText(data.title);
                tv_price.setText(data.price);

                tv_sell.setText("已售" + data.sellCnt + "份");
                tv_jifen.setText("赠" + data.credit + "红包");

                // focusImgs is a comma-separated list of images, and a value without a comma is a
                // single image. An empty value leaves the banner without an adapter.
                if (!TextUtils.isEmpty(data.focusImgs)) {
                    if (data.focusImgs.contains(",")) {
                        for (int i = 0; i < data.focusImgs.split(",").length; i++) {
                            imgs.add(data.focusImgs.split(",")[i]);
                        }
                    } else {
                        imgs.add(data.focusImgs);
                    }
                    mCirleCurr.setAdapter(new AdaBannerGood(getContext(), imgs, data.videoId));
                }
                // The description page address is the server base address plus the relative
                // data.url.
                wv_info.loadUrl(BaseConfig.getUri() +data.url);

                //初始化
                if (storedata.getData() != null) {
                    if (storedata.getData().containsKey(mid)) {
                        if (storedata.getData().get(mid).getNum() > 0) {
                            tv_num.setVisibility(View.VISIBLE);
                            btn_jian.setVisibility(View.VISIBLE);
                            tv_num.setText(storedata.getData().get(mid).getNum() + "");
                        } else {
                            tv_num.setText("0");
                            tv_num.setVisibility(View.GONE);
                            btn_jian.setVisibility(View.GONE);
                        }
                    } else {
                        tv_num.setText("0");
                        tv_num.setVisibility(View.GONE);
                        btn_jian.setVisibility(View.GONE);
                    }
                } else {
                    tv_num.setText("0");
                    tv_num.setVisibility(View.GONE);
                    btn_jian.setVisibility(View.GONE);
                }
                // A total of 0 hides the whole quantity row, so nothing can be added.
                if (data.total == 0) {
                    lin_num.setVisibility(View.GONE);
                } else {
                    lin_num.setVisibility(View.VISIBLE);
                }
                // Both buttons act on the GoodsDate from the intent, not on the reply.
                btn_jia.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        addGoods(btn_jian, tv_num, goods);
                    }
                });
                btn_jian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteGoods(btn_jian, tv_num, goods);
                    }
                });


            }
        }
    }

    /**
     * Initialised here so storedata is never null; create replaces it with the store's cart.
     */
    private SaveFoodData storedata = new SaveFoodData();

    private void addGoods(ImageView btn_jian, TextView tv_num, GoodsDate goods) {
        //显示减号
        btn_jian.setVisibility(View.VISIBLE);
        // The item count is read back from tv_num's text next, so that text must always hold an
        // integer.
        tv_num.setVisibility(View.VISIBLE);

        //增加一分

        int tempnum = Integer.parseInt(tv_num.getText().toString());
        double tempprice = storedata.getPrice();
        int tempstorenum = storedata.getNum();
        int tempcatenum;
        // A category with no entry yet starts from 0.
        if (storedata.getCateNum().containsKey(goods.getCateId())) {
            tempcatenum = storedata.getCateNum().get(goods.getCateId());
        } else {
            tempcatenum = 0;
        }
        tempnum++;
        tempstorenum++;
        tempcatenum++;
        // One unit's price is added and the total is rounded to two decimals, e.g. 12.5 + 3.35
        // gives 15.85.
        tempprice = roundDouble(tempprice + Double.parseDouble(goods.getGoods().price), 2);
        //逻辑
        storedata.setNum(tempstorenum);
        storedata.setPrice(tempprice);
        // The item's FoodData is replaced with a new one carrying the new count.
        storedata.getData().put(goods.getGoods().id, new FoodData(goods.getGoods(), tempnum, goods.getCateId()));
        storedata.getCateNum().put(goods.getCateId(), tempcatenum);
        //ui
        tv_num.setText(tempnum + "");
        // Puts the cart back into the shared map before notifying, so the listening screens read
        // the new totals.
        F.goodsData.getGoods().put(storeid, storedata);
        // FrgCaiyinGoods handles 10001 by redrawing both lists; the price string is the message
        // payload.
        Frame.HANDLES.sentAll("FrgCaiyinDetail,FrgCaiyinGoods", 10001, goods.getGoods().price);
    }

    private void deleteGoods(ImageView btn_jian, TextView tv_num, GoodsDate goods) {
        // Mirrors addGoods, removing one unit of count and price.
        int tempnum = Integer.parseInt(tv_num.getText().toString());
        int tempcatenum = storedata.getCateNum().get(goods.getCateId());
        double tempprice = storedata.getPrice();
        int tempstorenum = storedata.getNum();

        tempprice = roundDouble(tempprice - Double.parseDouble(goods.getGoods().price), 2);
        //减少一份
        tempnum--;
        tempstorenum--;
        tempcatenum--;
        //ui显示
        tv_num.setText(tempnum + "");
        // At zero the count and the minus button hide, leaving only the plus button.
        if (tempnum == 0) {//数量如果为0，不显示这条数据
            btn_jian.setVisibility(View.GONE);
            tv_num.setVisibility(View.GONE);
        }
        //逻辑处理
        storedata.setPrice(tempprice);
        // The product entry stays in the map even when its count reaches 0.
        storedata.getData().put(goods.getGoods().id, new FoodData(goods.getGoods(), tempnum, goods.getCateId()));
        // Category and store totals are floored at 0.
        if (tempcatenum <= 0) {
            storedata.getCateNum().put(goods.getCateId(), 0);
        } else {
            storedata.getCateNum().put(goods.getCateId(), tempcatenum);
        }
        if (tempstorenum <= 0) {
            storedata.setNum(0);
        } else {
            storedata.setNum(tempstorenum);
        }


        F.goodsData.getGoods().put(storeid, storedata);
        // FrgCaiyinGoods handles 10002 by redrawing both lists.
        Frame.HANDLES.sentAll("FrgCaiyinDetail,FrgCaiyinGoods", 10002, goods.getGoods().price);
    }

    public static Double roundDouble(double val, int precision) {
        Double ret = null;
        try {
            // Rounds by scaling and flooring after adding 0.5: 3.14159 with precision 2 gives
            // floor(314.159 + 0.5) / 100 = 3.14.
            double factor = Math.pow(10, precision);
            ret = Math.floor(val * factor + 0.5) / factor;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("商品详情");
    }
    private void downloadMp4(String url,final String file1) {
        HttpUtils httpUtils = new HttpUtils();
        // The download is written to a .tmp file, so the exists check in GoodsDetail never sees a
        // partial video.
        httpUtils.download(url, file1 + ".tmp", true, false, new RequestCallBack<File>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(ResponseInfo<File> responseInfo) {
                // Renaming on success gives the file its final .mp4 name.
                new File(file1 + ".tmp").renameTo(new File(file1));
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // A failed download removes the partial .tmp file, and the next visit tries again
                // because no .mp4 exists.
                new File(file1 + ".tmp").delete();
            }
        });
    }
}
