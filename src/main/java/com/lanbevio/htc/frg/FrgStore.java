/*
 * Shows a paged list of nearby stores and lets the user narrow it by category, by district and
 * trade area, and by sort order, using three header tabs that each open a full-screen popup. The
 * filter state lives in sortType, cateCode and tradeCode. Every selection rewrites one of them and
 * calls getStore with all three, so a new choice keeps the other two filters. The category and
 * region popups are filled asynchronously: a tab click starts a request whose string argument
 * matches a handler method in this class, and that handler sets an adapter on the ListView the
 * popup just created. Region choice has two levels, where picking a district loads its trade areas
 * into the second list, and three inner adapters render the rows and highlight the one matching
 * the current filter field.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.galtelix.proto.MStoreType;
import com.galtelix.proto.MStoreTypeList;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MCity;
import com.daltetia.fx.proto.MCityList;
import com.daltetia.fx.proto.MTradeArea;
import com.daltetia.fx.proto.MTradeAreaList;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.dataformat.DfFujinStore;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields below are shared by the tab handlers, the response handlers and the adapters, and the
 * adapters read code, cateCode and tradeCode each time they draw a row.
 */
public class FrgStore extends BaseFrg {
    private String id;
    public MPageListView mMPageListView;
    private String title;

    public TextView clktv_cate;
    public TextView clktv_xiaoliang;
    public TextView clktv_paixu;

    private PopupWindow popCate;
    private PopupWindow popShangquan;
    private PopupWindow popPaixu;

    public LinearLayout lin_cz;
    public ImageView iv_cz;

    public ListView lv_cate;
    public ListView lv_qu;
    public ListView lv_sq;

    //排序方式 1距离最近 2好评优先 3人气 4销量
    private int sortType = 0;
    /**
     * Category filter sent with the store request. create seeds it with the intent id, which is
     * also the code StoreTypeList gives its synthetic first row, so that row starts highlighted.
     */
    private String cateCode = "";
    /**
     * Code of the district picked in the region popup, empty until one is chosen. CityList matches
     * it to rebuild the header row, and AdaQu uses it to highlight a row.
     */
    private String code = "";
    /**
     * Trade-area filter sent with the store request, empty until a region row sets it. AdaSq
     * highlights the row whose code equals it.
     */
    private String tradeCode = "";

    /**
     * Replaced, not appended to, on each StoreTypeList response, so opening the tab again does not
     * repeat entries.
     */
    private List<MStoreType> cates = new ArrayList<>();

    /**
     * Header row placed first in the trade-area list. Its code is the district's code and its name
     * ends in a comma suffix, which AdaSq and the trade-area click handler use to recognise it.
     */
    private MTradeArea mTradeArea = new MTradeArea();

    @Override
    protected void create(Bundle savedInstanceState){
        setContentView(R.layout.frg_store);
        // Views must be bound before loaddata, which uses them straight away. The title is kept
        // for setActionBar.
        initView();
        title = getActivity().getIntent().getStringExtra("title");
        id = getActivity().getIntent().getStringExtra("id");
        // The starting category is the one passed in by the caller, so the first load is already
        // filtered by it.
        cateCode = id;
        loaddata();
    }

    private void initView(){
        findVMethod();
    }


    private void findVMethod(){
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        clktv_cate = (TextView) findViewById(R.id.clktv_cate);
        clktv_xiaoliang = (TextView) findViewById(R.id.clktv_xiaoliang);
        clktv_paixu = (TextView) findViewById(R.id.clktv_paixu);
        lin_cz = (LinearLayout) findViewById(R.id.lin_cz);
        iv_cz = (ImageView) findViewById(R.id.iv_cz);
    }

    public void loaddata(){
        // The first load uses sortType 0, which matches none of the four sort options, and an
        // empty trade code.
        getStore(sortType, cateCode, tradeCode);

        clktv_cate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v){
                // While its popup is open, the tab is tinted and shows the highlighted arrow. The
                // popup's dismiss listener puts the normal arrow back.
                clktv_cate.setTextColor(getResources().getColor(R.color.E3));
                clktv_cate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_xiala_h, 0);
                // The response goes to StoreTypeList, which fills lv_cate. PopCate on the next
                // line assigns lv_cate, so that list must exist by the time the response is
                // handled.
                ApisFactory.getApiMStoreTypeList().load(getContext(), FrgStore.this, "StoreTypeList", 1d, id);
                PopCate(getContext(), iv_cz);
            }
        });

        clktv_xiaoliang.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v){
                clktv_xiaoliang.setTextColor(getResources().getColor(R.color.E3));
                clktv_xiaoliang.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_xiala_h, 0);
                // The area code is parsed to a double for the request, so a non-numeric value
                // makes Double.parseDouble throw NumberFormatException. The response goes to
                // CityList.
                ApisFactory.getApiMCityList().load(getContext(), FrgStore.this, "CityList", Double.parseDouble(F.areaCode));
                // This popup anchors to lin_cz, while the category and sort popups anchor to
                // iv_cz.
                PopShangQuan(getContext(), lin_cz);
            }
        });
        clktv_paixu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v){
                clktv_paixu.setTextColor(getResources().getColor(R.color.E3));
                clktv_paixu.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_xiala_h, 0);
                // The sort options are fixed in the layout, so no request is needed before showing
                // this popup.
                PopPaixu(getContext(), iv_cz);
            }
        });
    }


    /**
     * Replaces the list's request with the given sort, category and trade code plus the stored
     * coordinates, sets the row format, then reloads. For example, sales order with cateCode "5"
     * and no trade area sends 4.0, F.lat, F.lng, "5", "".
     */
    private void getStore(int m, String cate, String cdoe){
        mMPageListView.setApiUpdate(ApisFactory.getApiMNearStoreList2().set(null, null, Double.valueOf(m), F.lat, F.lng, cate, cdoe));
        mMPageListView.setDataFormat(new DfFujinStore());
        mMPageListView.reload();
    }


    public void PopShangQuan(Context c, View v){
        // Each call inflates a new popup and stores it in popShangquan, replacing the previous
        // one. lv_qu and lv_sq are then pointed at its lists, so later CityList and GetTradeAreas
        // responses fill this instance.
        View view = LayoutInflater.from(c).inflate(R.layout.pop_shangquan, null);
        // Full screen and focusable. A non-null background lets outside touches and the back key
        // close it on older platform versions.
        popShangquan = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
        popShangquan.setBackgroundDrawable(new BitmapDrawable(c.getResources()));
        // Below API 24 the popup drops directly under the anchor. Otherwise it is placed at the
        // left screen edge with its top at the anchor's bottom: an anchor at screen y 300 and 88
        // px tall gives a top of 388.
        if (Build.VERSION.SDK_INT < 24) {
            popShangquan.showAsDropDown(v);
        } else {
            // 兼容android 7.0
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1] ;
            Log.e(this.getClass().getSimpleName(), "x : " + x+", y : "+y );
            popShangquan.showAtLocation(v, Gravity.NO_GRAVITY , 0, y+v.getHeight());
        }

        // lin_bg fills the popup around the lists, so tapping it acts as tapping outside.
        LinearLayout lin_bg = (LinearLayout) view.findViewById(R.id.lin_bg);
        lv_qu = (ListView) view.findViewById(R.id.lv_qu);
        lv_sq = (ListView) view.findViewById(R.id.lv_sq);

        lin_bg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v){
                clktv_xiaoliang.setTextColor(getResources().getColor(R.color.E3));
                clktv_xiaoliang.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_xiala_n, 0);
                popShangquan.dismiss();
            }
        });

        // The tab is reset here whether the popup closes through a list pick, a background tap or
        // the back key.
        popShangquan.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss(){
                clktv_xiaoliang.setTextColor(getResources().getColor(R.color.E3));
                clktv_xiaoliang.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_xiala_n, 0);
                popShangquan.dismiss();
            }
        });
    }

    public void PopCate(Context c, View v){
        // Same structure as PopShangQuan. lv_cate is reassigned so StoreTypeList fills this
        // popup's list.
        View view = LayoutInflater.from(c).inflate(R.layout.pop_cate, null);
        popCate = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
        popCate.setBackgroundDrawable(new BitmapDrawable(c.getResources()));
        if (Build.VERSION.SDK_INT < 24) {
            popCate.showAsDropDown(v);
        } else {
            // 兼容android 7.0
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1] ;
            Log.e(this.getClass().getSimpleName(), "x : " + x+", y : "+y );
            popCate.showAtLocation(v, Gravity.NO_GRAVITY , 0, y+v.getHeight());
        }

        LinearLayout lin_bg = (LinearLayout) view.findViewById(R.id.lin_bg);
        lv_cate = (ListView) view.findViewById(R.id.lv_cate);

        lin_bg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v){
                clktv_cate.setTextColor(getResources().getColor(R.color.E3));
                clktv_cate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_xiala_n, 0);
                popCate.dismiss();
            }
        });

        popCate.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss(){
                clktv_cate.setTextColor(getResources().getColor(R.color.E3));
                clktv_cate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_xiala_n, 0);
                popCate.dismiss();
            }
        });

    }

    public void PopPaixu(Context c, View v){
        // Same structure as the other popups, but the options are fixed views wired here, with no
        // request.
        View view = LayoutInflater.from(c).inflate(R.layout.pop_paixu, null);
        popPaixu = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
        popPaixu.setBackgroundDrawable(new BitmapDrawable(c.getResources()));
        if (Build.VERSION.SDK_INT < 24) {
            popPaixu.showAsDropDown(v);
        } else {
            // 兼容android 7.0
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1] ;
            Log.e(this.getClass().getSimpleName(), "x : " + x+", y : "+y );
            popPaixu.showAtLocation(v, Gravity.NO_GRAVITY , 0, y+v.getHeight());
        }

        LinearLayout lin_bg = (LinearLayout) view.findViewById(R.id.lin_bg);
        final TextView tv_rq = (TextView) view.findViewById(R.id.tv_rq);
        final TextView tv_hp = (TextView) view.findViewById(R.id.tv_hp);
        final TextView tv_juli = (TextView) view.findViewById(R.id.tv_juli);
        final TextView tv_xl = (TextView) view.findViewById(R.id.tv_xl);

        // Highlights the option that matches the current sortType. With the initial 0, no case
        // matches and no option is recoloured.
        switch (sortType) {
            case 1:
                tv_rq.setTextColor(getResources().getColor(R.color.E3));
                tv_hp.setTextColor(getResources().getColor(R.color.E3));
                tv_juli.setTextColor(getResources().getColor(R.color.Ea));
                tv_xl.setTextColor(getResources().getColor(R.color.E3));
                break;
            case 2:
                tv_rq.setTextColor(getResources().getColor(R.color.E3));
                tv_hp.setTextColor(getResources().getColor(R.color.Ea));
                tv_juli.setTextColor(getResources().getColor(R.color.E3));
                tv_xl.setTextColor(getResources().getColor(R.color.E3));
                break;
            case 3:
                tv_rq.setTextColor(getResources().getColor(R.color.Ea));
                tv_hp.setTextColor(getResources().getColor(R.color.E3));
                tv_juli.setTextColor(getResources().getColor(R.color.E3));
                tv_xl.setTextColor(getResources().getColor(R.color.E3));
                break;
            case 4:
                tv_rq.setTextColor(getResources().getColor(R.color.E3));
                tv_hp.setTextColor(getResources().getColor(R.color.E3));
                tv_juli.setTextColor(getResources().getColor(R.color.E3));
                tv_xl.setTextColor(getResources().getColor(R.color.Ea));
                break;
        }

        tv_rq.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view){
                clktv_paixu.setTextColor(getResources().getColor(R.color.E3));
                clktv_paixu.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_xiala_n, 0);
                // Each option sets its sort number, copies its own label onto the tab, reloads
                // with the category and trade filters unchanged, then closes the popup, which also
                // runs the dismiss listener.
                sortType = 3;
                clktv_paixu.setText(tv_rq.getText().toString());
                getStore(sortType, cateCode, tradeCode);
                popPaixu.dismiss();
            }
        });

        tv_hp.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view){
                clktv_paixu.setTextColor(getResources().getColor(R.color.E3));
                clktv_paixu.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_xiala_n, 0);
                sortType = 2;
                clktv_paixu.setText(tv_hp.getText().toString());
                getStore(sortType, cateCode, tradeCode);
                popPaixu.dismiss();
            }
        });
        tv_juli.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view){
                clktv_paixu.setTextColor(getResources().getColor(R.color.E3));
                clktv_paixu.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_xiala_n, 0);
                sortType = 1;
                clktv_paixu.setText(tv_juli.getText().toString());
                getStore(sortType, cateCode, tradeCode);
                popPaixu.dismiss();
            }
        });

        tv_xl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view){
                clktv_paixu.setTextColor(getResources().getColor(R.color.E3));
                clktv_paixu.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_xiala_n, 0);
                sortType = 4;
                clktv_paixu.setText(tv_xl.getText().toString());
                getStore(sortType, cateCode, tradeCode);
                popPaixu.dismiss();
            }
        });

        lin_bg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v){
                clktv_paixu.setTextColor(getResources().getColor(R.color.E3));
                clktv_paixu.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_xiala_n, 0);
                popPaixu.dismiss();
            }
        });

        popPaixu.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss(){
                clktv_paixu.setTextColor(getResources().getColor(R.color.E3));
                clktv_paixu.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_xiala_n, 0);
                popPaixu.dismiss();
            }
        });
    }


    /**
     * 区域列表
     */
    public void CityList(MCityList data, Son son){
        // Null data or an error response leaves the popup's lists untouched.
        if (data != null && son.getError() == 0) {

            // Rebuilds the trade-area header for the district held in code, if the returned list
            // contains it, and loads that district's areas. If no entry matches, mTradeArea keeps
            // its previous value.
            if (data.list.size() > 0) {
                for (int i = 0; i < data.list.size(); i++) {
                    if (data.list.get(i).code.equals(code)) {
                        mTradeArea = new MTradeArea();
                        mTradeArea.code = data.list.get(i).code;
                        mTradeArea.name = data.list.get(i).name + ",全部";
                        ApisFactory.getApiMGetTradeAreas().load(getContext(), FrgStore.this, "GetTradeAreas", data.list.get(i).code);
                        break;
                    }
                }

            } else {
                // For an empty district list, the header falls back to F.areaCode and F.city with
                // the comma suffix.
                mTradeArea = new MTradeArea();
                mTradeArea.code = F.areaCode;
                mTradeArea.name = F.city + ",全部";
            }


            final List<MCity> list = new ArrayList<>();
            MCity mCity = new MCity();

            // Level 2 data skips the district column: lv_qu is hidden and trade areas load
            // straight for F.areaCode, so the user picks only from lv_sq.
            if (data.level == 2) {
                lv_qu.setVisibility(View.GONE);
                ApisFactory.getApiMGetTradeAreas().load(getContext(), FrgStore.this, "GetTradeAreas", F.areaCode);
            } else {
                lv_qu.setVisibility(View.VISIBLE);
            }
            // Synthetic first row with an empty code. AdaQu highlights it while code is empty, and
            // picking it clears the trade filter.
            mCity.code = "";
            mCity.name = "全部商圈";
            list.add(mCity);
            for (int i = 0; i < data.list.size(); i++) {
                list.add(data.list.get(i));
            }


            final AdaQu adaQu = new AdaQu(getContext(), list);
            lv_qu.setAdapter(adaQu);
            lv_qu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l){
                    MCity city = (MCity) lv_qu.getAdapter().getItem(i);
                    code = city.code;
                    // The empty-code row clears tradeCode, shows its own name on the tab and
                    // reloads without opening any trade areas.
                    if(code.equals("")){
                        tradeCode = city.code;
                        clktv_xiaoliang.setText(city.name);
                        getStore(sortType, cateCode, tradeCode);
                        clktv_xiaoliang.setTextColor(getResources().getColor(R.color.E3));
                        clktv_xiaoliang.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_xiala_n, 0);
                        popShangquan.dismiss();
                        return;
                    }

                    // Redraws the rows so the highlight follows the new code, then makes the
                    // picked district the header and requests its areas. For example, district
                    // "12" named "A" gives a header with code "12" and name "A" plus the comma
                    // suffix.
                    adaQu.notifyDataSetChanged();
                    mTradeArea = new MTradeArea();
                    mTradeArea.code = city.code;
                    mTradeArea.name = city.name + ",全部";
                    ApisFactory.getApiMGetTradeAreas().load(getContext(), FrgStore.this, "GetTradeAreas", code);
                }
            });

        }
    }

    /**
     * 商圈列表
     */
    public void GetTradeAreas(MTradeAreaList data, Son son){
        if (data != null && son.getError() == 0) {
            final List<MTradeArea> list = new ArrayList<>();
            // The header goes first, so row 0 of lv_sq always stands for the whole district. It
            // must already have been set by CityList or a district click before this response.
            list.add(mTradeArea);

            for (int i = 0; i < data.tradeArea.size(); i++) {
                list.add(data.tradeArea.get(i));
            }

            AdaSq adaSq = new AdaSq(getContext(), list);
            lv_sq.setAdapter(adaSq);
            lv_sq.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l){
                    MTradeArea area = (MTradeArea) lv_sq.getAdapter().getItem(i);
                    tradeCode = area.code;
                    // A comma marks the header row, whose code is the district code. The tab shows
                    // the text before the comma, so a header named "A,…" shows "A".
                    if(area.name.contains(",")){
                        clktv_xiaoliang.setText(area.name.split(",")[0]);
                    }else{
                        clktv_xiaoliang.setText(area.name);
                    }


                    // The whole-district header filters by the district code, while any other row
                    // filters by that single area's code.
                    getStore(sortType, cateCode, tradeCode);
                    clktv_xiaoliang.setTextColor(getResources().getColor(R.color.E3));
                    clktv_xiaoliang.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_xiala_n, 0);
                    popShangquan.dismiss();
                }
            });

        }
    }

    /**
     * 分类
     */
    public void StoreTypeList(MStoreTypeList data, Son son){
        // Null data or an error response leaves lv_cate without a new adapter.
        if (data != null && son.getError() == 0) {
            cates = new ArrayList<>();
            MStoreType mStoreType=new MStoreType();
            // Row 0 uses the parent id as its code, so picking it filters by the parent category
            // as a whole, and it matches the starting cateCode.
            mStoreType.code=id;
            mStoreType.typeName="全部分类";
            cates.add(mStoreType);
            for (int i = 0; i < data.list.size(); i++) {
                cates.add(data.list.get(i));
            }
            final AdaCate adaCate = new AdaCate(getContext(), cates);
            lv_cate.setAdapter(adaCate);
            lv_cate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l){
                    MStoreType mStoreType = (MStoreType) lv_cate.getAdapter().getItem(i);
                    cateCode = mStoreType.code;
                    // cateCode is changed before notifyDataSetChanged, so the redraw moves the
                    // highlight to the picked row.
                    adaCate.notifyDataSetChanged();
                    getStore(sortType, cateCode, tradeCode);
                    clktv_cate.setText(mStoreType.typeName);
                    clktv_cate.setTextColor(getResources().getColor(R.color.E3));
                    clktv_cate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_xiala_n, 0);
                    popCate.dismiss();
                }
            });

        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context){
        super.setActionBar(actionBar, context);
        // Uses the title read from the launching intent in create.
        mHeadlayout.setTitle(title);
    }

    /**
     * Category rows for lv_cate. The row whose code equals cateCode is drawn in Ea and the others
     * in E3.
     */
    private class AdaCate extends BaseAdapter {
        private List<MStoreType> list;
        private Context context;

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
            // Ids are just positions, and the click handlers fetch the item with getItem instead.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled, so both colour branches are set every time to clear any highlight
            // left from a previous row.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_shaixuan_sell, null);
            }
            TextView tv_sell = (TextView) convertView.findViewById(R.id.tv_sell);
            tv_sell.setText(list.get(position).typeName);
            if(list.get(position).code.equals(cateCode)){
                tv_sell.setTextColor(getResources().getColor(R.color.Ea));
            }else{
                tv_sell.setTextColor(getResources().getColor(R.color.E3));
            }

            return convertView;
        }
    }

    /**
     * District rows for lv_qu. The row whose code equals code gets both the highlight text colour
     * and the G3 background.
     */
    private class AdaQu extends BaseAdapter {
        private List<MCity> list;
        private Context context;

        public AdaQu(Context context, List<MCity> list) {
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
                convertView = View.inflate(context, R.layout.item_caozuo, null);
            }
            TextView tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            tv_title.setText(list.get(position).name);

            // Text and background are reset in both branches because recycled rows keep their old
            // colours.
            if(list.get(position).code.equals(code)){
                tv_title.setTextColor(getResources().getColor(R.color.Ea));
                tv_title.setBackgroundColor(context.getResources().getColor(R.color.G3));
            }else{
                tv_title.setTextColor(getResources().getColor(R.color.E3));
                tv_title.setBackgroundColor(context.getResources().getColor(R.color.G2));
            }


            return convertView;
        }
    }

    /**
     * Trade-area rows for lv_sq, including the header row placed first by GetTradeAreas.
     */
    private class AdaSq extends BaseAdapter {
        private List<MTradeArea> list;
        private Context context;

        public AdaSq(Context context, List<MTradeArea> list) {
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
                convertView = View.inflate(context, R.layout.item_caozuo, null);
            }

            TextView tv_title = (TextView) convertView.findViewById(R.id.tv_title);

            // The header row, recognised by its comma, shows the fixed label instead of its stored
            // name.
            if(list.get(position).name.contains(",")){
                tv_title.setText("全部");
            }else{
                tv_title.setText(list.get(position).name);
            }
            // The header's code is the district code, so after the header is picked, tradeCode
            // equals it and the header is highlighted.
            if(list.get(position).code.equals(tradeCode)){
                tv_title.setTextColor(getResources().getColor(R.color.Ea));
            }else{
                tv_title.setTextColor(getResources().getColor(R.color.E3));
            }

            return convertView;
        }
    }
}
