/*
 * Shows store profit as a line chart and a list, for the current week (state 1) or month (state
 * 2). The chart always gets at least seven points: placeholders are drawn before the first reply,
 * and short replies are padded. The radio buttons switch state and reset paging. clktv_shang and
 * clktv_xia request the previous or next page, keeping pageQ and pageH two apart. Every reply
 * arrives in StoreProfit, which rebuilds the chart data and the list adapter.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.galtelix.proto.MStoreProfitList;
import com.daltetia.common.proto.ApisFactory;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.AdaShouyi;
import com.lanbevio.htc.view.LineGraphicView;
import com.lanbevio.htc.view.MyListView;

import java.util.ArrayList;

public class FrgSjShouyi extends BaseFrg {
    ArrayList<String> xRawDatas;
    ArrayList<Double> yList;
    public ImageView clkiv_finish;
    public TextView clktv_shang, clktv_xia, tv_time;
    public RadioButton rbtn_zhou, rbtn_yue;
    public MyListView lv_jilu;
    public LineGraphicView mLineGraphicView;
    /**
     * These are the page numbers to request on the next backward and forward step around the page
     * now shown. They start around page "0", and each step keeps pageH = pageQ + 2.
     */
    private int pageQ = -1, pageH = 1;
    /**
     * Passed unchanged as the type argument of each StoreProfit request.
     */
    private double state = 1;  //本周为1  本月为2

    @Override
    protected void create(final Bundle savedInstanceState) {
        setContentView(R.layout.frg_sj_shouyi);
        LoadingShow = true;
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        clkiv_finish = (ImageView) findViewById(R.id.clkiv_finish);
        clktv_shang = (TextView) findViewById(R.id.clktv_shang);
        rbtn_zhou = (RadioButton) findViewById(R.id.rbtn_zhou);
        rbtn_yue = (RadioButton) findViewById(R.id.rbtn_yue);
        clktv_xia = (TextView) findViewById(R.id.clktv_xia);
        tv_time = (TextView) findViewById(R.id.tv_time);
        mLineGraphicView = (LineGraphicView) findViewById(R.id.mLineGraphicView);
        lv_jilu = (MyListView) findViewById(R.id.lv_jilu);
        clkiv_finish.setOnClickListener(Helper.delayClickLitener(this));
        clktv_shang.setOnClickListener(Helper.delayClickLitener(this));
        clktv_xia.setOnClickListener(Helper.delayClickLitener(this));

    }

    public void loaddata() {
        yList = new ArrayList<>();
        xRawDatas = new ArrayList<>();
        // Seven zero points with blank labels let the chart draw before the first reply arrives.
        yList.add(0.0);
        yList.add(0.0);
        yList.add(0.0);
        yList.add(0.0);
        yList.add(0.0);
        yList.add(0.0);
        yList.add(0.0);
        xRawDatas.add("");
        xRawDatas.add("");
        xRawDatas.add("");
        xRawDatas.add("");
        xRawDatas.add("");
        xRawDatas.add("");
        xRawDatas.add("");
        mLineGraphicView.setData(yList, xRawDatas, 20, 10);
        // The first request asks for the week view, page "0", matching the starting state and
        // paging values.
        getData(1, "0");
        rbtn_yue.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    state = 2;
                    // Switching period goes back to page "0", so the paging counters return to
                    // their starting values.
                    pageQ = -1;
                    pageH = 1;
                    getData(state, "0");
                }
            }
        });
        rbtn_zhou.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    state = 1;
                    pageQ = -1;
                    pageH = 1;
                    getData(state, "0");
                }
            }
        });
    }

    /**
     * Each call replaces the chart and list through the StoreProfit callback named here.
     */
    private void getData(double type, String page) {
        ApisFactory.getApiMStoreProfit().load(getContext(), this, "StoreProfit", type, page);

    }

    public void StoreProfit(MStoreProfitList data, Son son) {
        if (data != null) {
            if (son.getError() == 0) {
                if (data.mStoreProfit.size() > 0) {
                    //填充图表

                    yList = new ArrayList<>();
                    xRawDatas = new ArrayList<>();
                    if (data.mStoreProfit.size() > 0) {
                        for (int i = 0; i < data.mStoreProfit.size(); i++) {
                            // The sales text is parsed as a double; a non-numeric value throws
                            // NumberFormatException out of this callback.
                            yList.add(Double.parseDouble(data.mStoreProfit.get(i).sales));
                            xRawDatas.add(data.mStoreProfit.get(i).time);
                        }
                        // Replies shorter than seven are padded with zeros and blank labels: four
                        // entries get three padding points. Longer replies are drawn in full.
                        if (data.mStoreProfit.size() < 7) {
                            for (int i = yList.size(); i < 7; i++) {
                                yList.add(0.0);
                                xRawDatas.add("");
                            }
                        }
                        mLineGraphicView.setData(yList, xRawDatas, 20, 10);
                        mLineGraphicView.invalidate();
                    }
                } else {
                    //填充图表
                    yList = new ArrayList<>();
                    xRawDatas = new ArrayList<>();
                    yList.add(0.0);
                    yList.add(0.0);
                    yList.add(0.0);
                    yList.add(0.0);
                    yList.add(0.0);
                    yList.add(0.0);
                    yList.add(0.0);
                    xRawDatas.add("");
                    xRawDatas.add("");
                    xRawDatas.add("");
                    xRawDatas.add("");
                    xRawDatas.add("");
                    xRawDatas.add("");
                    xRawDatas.add("");
                    mLineGraphicView.setData(yList, xRawDatas, 20, 10);
                    mLineGraphicView.invalidate();
                }
                // The list is rebuilt from the same reply even when it is empty.
                lv_jilu.setAdapter(new AdaShouyi(getContext(), data.mStoreProfit));
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (R.id.clkiv_finish == v.getId()) {
            getActivity().finish();
        } else if (R.id.clktv_shang == v.getId()) {
            // The request goes out before the counters move. From the start (Q=-1, H=1), this asks
            // for "-1" and leaves Q=-2, H=0.
            getData(state, "" + (pageQ));
            pageQ--;
            pageH = pageQ + 2;
        } else if (R.id.clktv_xia == v.getId()) {
            // From the start, this asks for "1" and leaves H=2, Q=0. A later step back then asks
            // for "0".
            getData(state, "" + pageH);
            pageH++;
            pageQ = pageH - 2;
        }
    }


    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        // The bar is hidden; the layout's own clkiv_finish image closes the screen instead.
        actionBar.setVisibility(View.GONE);
    }
}
