/*
 * Shows one store's services beside a list of that store's categories. create reads the store id
 * from the fragment arguments and binds the views. loaddata then starts two separate requests: the
 * service list, filtered by the current category, and the store's category list. When the
 * categories arrive, InStoreCateList puts an "all" entry first and fills the side list. Tapping an
 * entry stores its code in cate, reloads the services with that code and redraws the side list, so
 * the adapter highlights the rows whose code equals cate.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MPageListView;
import com.galtelix.proto.MStoreType;
import com.galtelix.proto.MStoreTypeList;
import com.daltetia.common.proto.ApisFactory;
import com.lanbevio.htc.R;
import com.lanbevio.htc.dataformat.DfStoreFuwu;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家服务
 */
public class FrgStoreFuwu extends BaseFrg {

    public MPageListView id_stickynavlayout_innerscrollview;
    public ListView lv_cate;
    /**
     * mid is the store id that both requests send. cate is the selected category code; it starts
     * empty, which matches the added "all" entry, so that entry is highlighted before any tap.
     */
    private String mid, cate = "";
    private List<MStoreType> datas = new ArrayList<>();

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_store_fuwu);
        // Must be set before loaddata runs, since both requests read it.
        mid = getArguments().getString("mid");
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {

        id_stickynavlayout_innerscrollview = (MPageListView) findViewById(R.id.id_stickynavlayout_innerscrollview);
        lv_cate = (ListView) findViewById(R.id.lv_cate);

    }

    public void loaddata() {
        getGoods(cate);
        // The string passed here names the InStoreCateList method below, which receives this
        // request's result.
        ApisFactory.getApiMInStoreCateList().load(getContext(), this, "InStoreCateList", mid);
    }

    /**
     * The parameter shadows the field, and every caller passes the field, so the request always
     * uses the category last chosen. Each call replaces the list's request and data format, then
     * reloads the list.
     */
    private void getGoods(String cate) {
        id_stickynavlayout_innerscrollview.setApiUpdate(ApisFactory.getApiMHotServicesList().set(mid, (double) 0, cate, (double) 5, "", null, null));
        id_stickynavlayout_innerscrollview.setDataFormat(new DfStoreFuwu());
        id_stickynavlayout_innerscrollview.reload();
        id_stickynavlayout_innerscrollview.setCanPull(false);
    }

    public void InStoreCateList(MStoreTypeList data, Son son) {
        // On a null result or a nonzero error code the side list stays empty. The service list
        // requested in loaddata is not affected.
        if (data != null && son.getError() == 0) {
            // A fresh list is built on each response. Example: three categories from the server
            // give four rows, and row 0 is the added entry whose empty code applies no filter.
            datas = new ArrayList<>();
            MStoreType m = new MStoreType();
            m.code = "";
            m.typeName = "全部分类";
            datas.add(m);
            for (int i = 0; i < data.list.size(); i++) {
                datas.add(data.list.get(i));
            }
            final AdaCate adaCate = new AdaCate(getContext(), datas);
            lv_cate.setAdapter(adaCate);
            lv_cate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Reads the tapped row back from the adapter. Position 0 yields the empty
                    // code, which reloads services for every category.
                    MStoreType m = (MStoreType) lv_cate.getAdapter().getItem(position);
                    cate = m.code;
                    getGoods(cate);
                    // Needed because getView chooses the highlight from cate, not from the
                    // ListView's own selection state.
                    adaCate.notifyDataSetChanged();
                }
            });
        }
    }

    private class AdaCate extends BaseAdapter {
        private Context context;
        private List<MStoreType> list;

        public AdaCate(Context context, List<MStoreType> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_store_fenlei, null);
            }
            TextView tv_fenlei = (TextView) convertView.findViewById(R.id.tv_fenlei);
            tv_fenlei.setText(list.get(position).typeName);
            // Compares each row's code with the outer fragment's cate. Both branches set the color
            // and background, so a recycled view never keeps the previous row's highlight.
            if (list.get(position).code.equals(cate)) {
                tv_fenlei.setTextColor(getResources().getColor(R.color.Ea));
                tv_fenlei.setBackgroundResource(R.drawable.goods_category_list_bg_select);
            } else {
                tv_fenlei.setTextColor(getResources().getColor(R.color.E3));
                tv_fenlei.setBackgroundResource(R.drawable.goods_category_list_bg_normal);
            }
            return convertView;
        }
    }
}
