/*
 * Shows a store's category list and opens a listing screen for the tapped category. create reads
 * the store id mid from the activity intent, binds the views, then loaddata wires both radio
 * buttons to the shared state field and requests the category list. The framework returns the
 * result to InStoreCateList, which it finds by name. Each item click sends mid, the current state
 * and the tapped MStoreType, so whichever button is checked at click time decides the state that
 * is sent.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.galtelix.proto.MStoreType;
import com.galtelix.proto.MStoreTypeList;
import com.daltetia.common.proto.ApisFactory;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.AdaStoreCate;

// 店铺详情--分类
public class FrgStoreCate extends BaseFrg {

    public RadioGroup mRadioGroup;
    public ListView lv_cate;
    // 门店标识
    private String mid;
    // 默认选择 服务
    private int state = 1;
    public RadioButton rbtn_fuwu, rbtn_good;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_store_cate);
        // getStringExtra returns null when the extra is absent; mid is passed unchanged to the
        // request and to every screen launched from here.
        mid = getActivity().getIntent().getStringExtra("mid");
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    @SuppressWarnings("cast")
    private void findVMethod() {
        mRadioGroup = (RadioGroup) findViewById(R.id.mRadioGroup);
        rbtn_fuwu = (RadioButton) findViewById(R.id.rbtn_fuwu);
        rbtn_good = (RadioButton) findViewById(R.id.rbtn_good);
        lv_cate = (ListView) findViewById(R.id.lv_cate);
    }

    public void loaddata() {
        // Only the button that becomes checked writes state; the button being unchecked also gets
        // a callback with false, and the guard ignores it.
        rbtn_fuwu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    state = 1;
                }
            }
        });
        rbtn_good.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    state = 2;
                }
            }
        });

        // 分类列表
        ApisFactory.getApiMInStoreCateList().load(getContext(), this,
                "InStoreCateList", mid);
    }

    /**
     * The name must match the "InStoreCateList" string given to load; null data or a nonzero error
     * leaves the list without an adapter.
     */
    public void InStoreCateList(MStoreTypeList data, Son son) {
        if (null == data) {
            return;
        }
        if (son.getError() == 0) {
            lv_cate.setAdapter(new AdaStoreCate(getContext(), data.list));
            lv_cate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The item is read back from the adapter, so position maps directly onto the
                    // order of data.list.
                    MStoreType mStore = (MStoreType) lv_cate.getAdapter().getItem(position);
                    Helper.startActivity(getContext(), FrgStoreFuwuList.class, TitleAct.class,
                            "mid", mid, "state", state, "data", mStore);
                }
            });
        }
    }

    @Override
    public void setActionBar(com.mdx.framework.widget.ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("分类");
    }
}
