/*
 * Shows one store's goods beside a list of that store's categories. create reads the store id from
 * the fragment arguments, binds the views, then calls loaddata. loaddata loads the goods for the
 * current category and asks for the category list. InStoreCateList builds the side list with an
 * "all" entry first. A tap sets cate, reloads the goods through getGoods and redraws the side list
 * so the adapter can move the highlight to the chosen row.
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
import com.lanbevio.htc.dataformat.DfStoreGood;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家宝贝
 */
public class FrgStoreGood extends BaseFrg {

    public MPageListView id_stickynavlayout_innerscrollview;
    public ListView lv_cate;
    /**
     * cate holds the selected category code. Its empty start value equals the code of the added
     * "all" entry, so that row shows as selected on first display.
     */
    private String mid, cate = "";
    private List<MStoreType> datas = new ArrayList<>();

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_store_good);
        // Read before loaddata, because both the goods request and the category request send it.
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
        // The string names InStoreCateList below, the method that receives this request's result.
        ApisFactory.getApiMInStoreCateList().load(getContext(), this, "InStoreCateList", mid);
    }

    public void InStoreCateList(MStoreTypeList data, Son son) {
        // A null result or a nonzero error code leaves the side list empty, while the goods list
        // keeps what loaddata requested.
        if (data != null && son.getError() == 0) {
            // Example: a store with two categories yields three rows. Row 0 has the empty code,
            // and rows 1 and 2 come from data.list in server order.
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
                    // Takes the row from the adapter, so position 0 gives the empty code and
                    // reloads all goods.
                    MStoreType m = (MStoreType) lv_cate.getAdapter().getItem(position);
                    cate = m.code;
                    getGoods(cate);
                    // getView reads cate, so this redraw is what moves the highlight to the tapped
                    // row.
                    adaCate.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * The parameter shadows the field but always receives it. Each call installs a new request and
     * a new DfStoreGood before reloading, so a previous category's results are replaced rather
     * than added to.
     */
    private void getGoods(String cate) {
        id_stickynavlayout_innerscrollview.setApiUpdate(ApisFactory.getApiMStoreGoodsList().set(null, null, mid, (double) 0, (double) 6, "", cate));
        id_stickynavlayout_innerscrollview.setDataFormat(new DfStoreGood("1"));
        id_stickynavlayout_innerscrollview.reload();
        id_stickynavlayout_innerscrollview.setCanPull(false);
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
            // Highlights the rows whose code matches the outer fragment's cate. Both branches
            // reset the color and background, so a reused view drops any earlier highlight.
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
