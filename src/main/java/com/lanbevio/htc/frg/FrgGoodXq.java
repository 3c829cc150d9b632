/*
 * Shows an item's detail page in a WebView inside a scroll view. Nothing loads at creation: the
 * page appears only when a 10001 message delivers the item, so the host must send that message
 * after this fragment exists.
 */
package com.lanbevio.htc.frg;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ScrollView;

import com.mdx.framework.config.BaseConfig;
import com.daltetia.common.proto.MScGoods;
import com.lanbevio.htc.R;

public class FrgGoodXq extends BaseFrg {
    public ScrollView id_stickynavlayout_innerscrollview;
    public WebView wv_info;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_good_xq);
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object data) {
        // Base handling runs first. Message 10001 is then cast to MScGoods, and its url is treated
        // as a path appended to the configured base URI.
        super.disposeMsg(what, data);
        switch (what) {
            case 10001:
                MScGoods goods= (MScGoods) data;
                wv_info.loadUrl(BaseConfig.getUri()+goods.url);
                break;
        }
    }

    private void initView() {
        findVMethod();
    }

    @SuppressWarnings("unchecked")
    private void findVMethod() {
        id_stickynavlayout_innerscrollview = (ScrollView) findViewById(R.id.id_stickynavlayout_innerscrollview);
        wv_info = (WebView) findViewById(R.id.wv_info);
    }

    public void loaddata() {
    }
}
