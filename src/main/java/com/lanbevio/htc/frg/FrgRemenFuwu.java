/*
 * Shows a paged list of services fetched through ApisFactory.getApiMServiceList, filtered by three
 * dropdown tabs: category, sort order, and an area/trade-area picker. Each tab click opens a
 * full-screen PopupWindow below a header view. For category and area it also starts a load whose
 * reply arrives in the StoreTypeList, CityList or GetTradeAreas method, each matching the string
 * passed to load. The choices live in cateCode, sortType, code and tradeCode. Picking a sort, a
 * category, a trade area or the all-areas row calls getData, which rebuilds the request from all
 * of them and reloads mMPageListView. The three inner BaseAdapter classes render the popup lists
 * and read those same fields to tint the selected row.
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
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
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
import com.lanbevio.htc.dataformat.DfFuwuNormal;

import java.util.ArrayList;
import java.util.List;

public class FrgRemenFuwu extends BaseFrg {
    /**
     * Each popup is rebuilt on every tab click. The field holds the latest one so that item
     * listeners and dismiss handlers can close it.
     */
    private PopupWindow popCate;
    // 排序
    private PopupWindow popPaixu;
    // 商圈
    private PopupWindow popShangquan;
    /**
     * Passed to getData as the sort argument. PopPaixu also reads it to tint the active option,
     * and 0 leaves no option tinted.
     */
    private int sortType = 0; // 0根据认证排序;1距离排序;2销售额排序;3好评率排序;4认证时间排序
    /**
     * Every request parses this with Double.parseDouble, so it has to hold a numeric string. "0"
     * is also the code of the synthetic all-categories row built in StoreTypeList.
     */
    private String cateCode = "0"; // 类型code
    /**
     * Set from the tapped district row. AdaQu tints the row whose code matches, so "" selects the
     * all-areas row.
     */
    private String code = ""; // 市code
    /**
     * Sent as the trade argument of the service request. It stays empty until an area row is
     * chosen and is reset to "" by the all-areas row.
     */
    private String tradeCode = "";

    /**
     * Synthetic first row of the trade-area list. It is built in CityList or on a district tap,
     * with a name ending in ",全部", and GetTradeAreas prepends it to the server list.
     */
    private MTradeArea mTradeArea = new MTradeArea();
    public LinearLayout lin_cz;
    public TextView clktv_cate;
    public TextView clktv_paixu;
    public TextView clktv_xiaoliang;
    public ListView lv_qu;
    public ListView lv_sq;
    public ImageView iv_cz;
    public MPageListView mMPageListView;
    public ListView lv_cate;
    /**
     * Rebuilt by StoreTypeList with an all-categories entry first, followed by the server list.
     */
    private List<MStoreType> cates=new ArrayList<>();

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_remen_fuwu);
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        switch (what) {
            case 1:
                mMPageListView.reload();
                break;
            default:
                break;
        }
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        lin_cz = (LinearLayout) findViewById(R.id.lin_cz);
        clktv_cate = (TextView) findViewById(R.id.clktv_cate);
        clktv_paixu = (TextView) findViewById(R.id.clktv_paixu);
        clktv_xiaoliang = (TextView) findViewById(R.id.clktv_xiaoliang);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        iv_cz = (ImageView) findViewById(R.id.iv_cz);

        // Only the three tab labels get listeners. Helper.delayClickLitener wraps this fragment,
        // whose onClick below dispatches by view id.
        clktv_cate.setOnClickListener(Helper.delayClickLitener(this));
        clktv_paixu.setOnClickListener(Helper.delayClickLitener(this));
        clktv_xiaoliang.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
        // Initial request with the default filters: cateCode "0" parses to 0.0, sortType is 0, and
        // tradeCode is empty.
        getData(Double.parseDouble(cateCode), sortType, tradeCode);
    }

    private void getData(double type, double sort, String trade) {
        // The list's request is replaced on each call, so the current values of all three filters
        // are always sent together. F.lat and F.lng are read at call time, and the other arguments
        // are fixed at 0d, "" and two nulls.
        mMPageListView.setApiUpdate(ApisFactory.getApiMServiceList()
                .set(F.lat, F.lng, type, sort, 0d, "",
                        trade, null, null));
        mMPageListView.setDataFormat(new DfFuwuNormal());
        mMPageListView.reload();
    }

    /**
     * 商圈弹框
     */
    public void PopShangQuan(Context context, View v) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_shangquan, null);
        // The window is full-screen and focusable, so it takes touches over the whole screen.
        // lin_bg is the area around the lists and closes it.
        popShangquan = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        // PopupWindow uses a background drawable to handle outside touches and the back key on
        // older API levels.
        popShangquan.setBackgroundDrawable(new BitmapDrawable(context.getResources()));
        // Below API 24 the window drops down under the anchor. From 24 on it is placed at absolute
        // screen coordinates: x 0, and y equal to the anchor's top plus its height. For an anchor
        // at y 300 with height 48, the popup starts at 348.
        if (Build.VERSION.SDK_INT < 24) {
            popShangquan.showAsDropDown(v);
        } else {
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];
            Log.e(this.getClass().getSimpleName(),"x : " + x + ", y : " + y);
            popShangquan.showAtLocation(v, Gravity.NO_GRAVITY, 0, v.getHeight() + y);
        }
        LinearLayout lin_bg = (LinearLayout) view.findViewById(R.id.lin_bg);
        lv_qu = (ListView) view.findViewById(R.id.lv_qu);
        lv_sq = (ListView) view.findViewById(R.id.lv_sq);

        // Puts the area tab back to colour E3 and the bt_xiala_n arrow, undoing the bt_xiala_h
        // arrow set in onClick.
        lin_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clktv_xiaoliang.setTextColor(getResources().getColor(R.color.E3));
                clktv_xiaoliang.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_xiala_n, 0);
                popShangquan.dismiss();
            }
        });
        // Runs on every close path, including the back key and outside touches, so the tab always
        // returns to its collapsed look.
        popShangquan.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                clktv_xiaoliang.setTextColor(getResources().getColor(R.color.E3));
                clktv_xiaoliang.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_xiala_n, 0);
                popShangquan.dismiss();
            }
        });
    }

    /**
     * 行业弹框
     */
    public void PopCate(Context context, View v) {
        // Same window setup and placement as PopShangQuan. lv_cate is assigned here and filled by
        // StoreTypeList when the category reply arrives.
        View view = LayoutInflater.from(context).inflate(R.layout.pop_cate, null);
        popCate = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popCate.setBackgroundDrawable(new BitmapDrawable(context.getResources()));
        if (Build.VERSION.SDK_INT < 24) {
            popCate.showAsDropDown(v);
        } else {
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];
            Log.e(this.getClass().getSimpleName(),"x : " + x + ", y : " + y);
            popCate.showAtLocation(v, Gravity.NO_GRAVITY, 0, v.getHeight() + y);
        }
        LinearLayout lin_bg = (LinearLayout) view.findViewById(R.id.lin_bg);
        lv_cate = (ListView) view.findViewById(R.id.lv_cate);

        lin_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clktv_cate.setTextColor(getResources().getColor(R.color.E3));
                clktv_cate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_xiala_n, 0);
                popCate.dismiss();
            }
        });
        popCate.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                clktv_cate.setTextColor(getResources().getColor(R.color.E3));
                clktv_cate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_xiala_n, 0);
                popCate.dismiss();
            }
        });
    }

    /**
     * 排序弹框
     */
    public void PopPaixu(Context context, View v) {
        // Same window setup as the other popups. The sort options come entirely from the layout,
        // with no server load.
        View view = LayoutInflater.from(context).inflate(R.layout.pop_paixu, null);
        popPaixu = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popPaixu.setBackgroundDrawable(new BitmapDrawable(context.getResources()));
        if (Build.VERSION.SDK_INT < 24) {
            popPaixu.showAsDropDown(v);
        } else {
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];
            Log.e(this.getClass().getSimpleName(),"x : " + x + ", y : " + y);
            popPaixu.showAtLocation(v, Gravity.NO_GRAVITY, 0, v.getHeight() + y);
        }

        LinearLayout lin_bg = (LinearLayout) view.findViewById(R.id.lin_bg);
        final TextView tv_rq = (TextView) view.findViewById(R.id.tv_rq);// 入驻
        final TextView tv_hp = (TextView) view.findViewById(R.id.tv_hp); // 好评
        final TextView tv_juli = (TextView) view.findViewById(R.id.tv_juli); // 距离
        final TextView tv_xl = (TextView) view.findViewById(R.id.tv_xl); // 销量

        // Tints the option matching the current sortType with Ea and the others with E3. A
        // sortType of 0 falls to default and keeps the layout's colours.
        switch (sortType) {
            case 1// 距离排序
                :
                tv_rq.setTextColor(getResources().getColor(R.color.E3));
                tv_hp.setTextColor(getResources().getColor(R.color.E3));
                tv_juli.setTextColor(getResources().getColor(R.color.Ea));
                tv_xl.setTextColor(getResources().getColor(R.color.E3));
                break;
            case 2// 销售额排序
                :
                tv_rq.setTextColor(getResources().getColor(R.color.E3));
                tv_hp.setTextColor(getResources().getColor(R.color.E3));
                tv_juli.setTextColor(getResources().getColor(R.color.E3));
                tv_xl.setTextColor(getResources().getColor(R.color.Ea));
                break;
            case 3// 好评率排序
                :
                tv_rq.setTextColor(getResources().getColor(R.color.E3));
                tv_hp.setTextColor(getResources().getColor(R.color.Ea));
                tv_juli.setTextColor(getResources().getColor(R.color.E3));
                tv_xl.setTextColor(getResources().getColor(R.color.E3));
                break;
            case 4// 入驻时间排序
                :
                tv_rq.setTextColor(getResources().getColor(R.color.Ea));
                tv_hp.setTextColor(getResources().getColor(R.color.E3));
                tv_juli.setTextColor(getResources().getColor(R.color.E3));
                tv_xl.setTextColor(getResources().getColor(R.color.E3));
                break;
            default:
                break;
        }

        // Each option stores its sort code, copies its label onto the tab, reruns getData with the
        // other filters unchanged, and closes the popup. The mapping is tv_rq 4, tv_hp 3, tv_juli
        // 1, tv_xl 2.
        tv_rq.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                clktv_paixu.setTextColor(getResources().getColor(R.color.E3));
                clktv_paixu.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_xiala_n, 0);
                // 入驻真实时间的排序是4
                sortType = 4;
                clktv_paixu.setText(tv_rq.getText().toString());
                getData(Double.parseDouble(cateCode), sortType, tradeCode);
                popPaixu.dismiss();
            }
        });
        tv_hp.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                clktv_paixu.setTextColor(getResources().getColor(R.color.E3));
                clktv_paixu.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_xiala_n, 0);
                sortType = 3;
                clktv_paixu.setText(tv_hp.getText().toString());
                getData(Double.parseDouble(cateCode), sortType, tradeCode);
                popPaixu.dismiss();
            }
        });
        tv_juli.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                clktv_paixu.setTextColor(getResources().getColor(R.color.E3));
                clktv_paixu.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_xiala_n, 0);
                sortType = 1;
                clktv_paixu.setText(tv_juli.getText().toString());
                getData(Double.parseDouble(cateCode), sortType, tradeCode);
                popPaixu.dismiss();
            }
        });
        tv_xl.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                clktv_paixu.setTextColor(getResources().getColor(R.color.E3));
                clktv_paixu.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_xiala_n, 0);
                sortType = 2;
                clktv_paixu.setText(tv_xl.getText().toString());
                getData(Double.parseDouble(cateCode), sortType, tradeCode);
                popPaixu.dismiss();
            }
        });

        // Closing without a choice keeps the previous sortType and tab text.
        lin_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clktv_paixu.setTextColor(getResources().getColor(R.color.E3));
                clktv_paixu.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_xiala_n, 0);
                popPaixu.dismiss();
            }
        });
        popPaixu.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                clktv_paixu.setTextColor(getResources().getColor(R.color.E3));
                clktv_paixu.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_xiala_n, 0);
                popPaixu.dismiss();
            }
        });
    }

    /**
     * 城区数据回调
     */
    public void CityList(MCityList data, Son son) {
        // Reply to the getApiMCityList load issued from onClick. Nothing is filled unless data is
        // non-null and son reports error 0.
        if (data != null && son.getError() == 0) {
            // When there are districts, the one matching the stored code becomes the trade-area
            // header and its trade areas are requested. When there are none, the header falls back
            // to F.areaCode and F.city.
            if (data.list.size() > 0) {
                for (int i = 0; i < data.list.size(); i++) {
                    if (data.list.get(i).code.equals(code)) {
                        mTradeArea = new MTradeArea();
                        mTradeArea.code = data.list.get(i).code;
                        mTradeArea.name = data.list.get(i).name + ",全部";
                        ApisFactory.getApiMGetTradeAreas().load(getContext(), this, "GetTradeAreas", data.list.get(i).code);
                        break;
                    }
                }
            } else {
                mTradeArea = new MTradeArea();
                mTradeArea.code = F.areaCode;
                mTradeArea.name = F.city + ",全部";
            }
            List<MCity> list = new ArrayList<>();
            MCity mCity = new MCity();
            // Level 2 hides the district column and requests trade areas directly for F.areaCode.
            if (data.level == 2) {
                lv_qu.setVisibility(View.GONE);
                ApisFactory.getApiMGetTradeAreas().load(getContext(), this, "GetTradeAreas", F.areaCode);
            } else {
                lv_qu.setVisibility(View.VISIBLE);
            }
            // The synthetic first row, with code "", stands for all areas; the server districts
            // follow it.
            mCity.code = "";
            mCity.name = "全部商圈";
            list.add(mCity);
            for (int i = 0; i < data.list.size(); i++) {
                list.add(data.list.get(i));
            }
            final AdaQu adaQu = new AdaQu(getContext(), list);
            // lv_qu and lv_sq are assigned by PopShangQuan, which onClick runs right after issuing
            // the city load.
            lv_qu.setAdapter(adaQu);
            lv_qu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    // An empty code is the all-areas row: it clears the trade filter, reloads and
                    // closes the popup. Any other row keeps the popup open, repaints so AdaQu
                    // highlights the new code, and fetches that district's trade areas. For
                    // example, tapping district "A" sets the header to "A,全部" before that load.
                    final MCity mCity = (MCity) lv_qu.getAdapter().getItem(position);
                    code = mCity.code;
                    if (code.equals("")) {
                        tradeCode = mCity.code;
                        clktv_xiaoliang.setText(mCity.name);
                        getData(Double.parseDouble(cateCode), sortType, tradeCode);

                        clktv_xiaoliang.setTextColor(getResources().getColor(R.color.E3));
                        clktv_xiaoliang.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_xiala_n, 0);
                        popShangquan.dismiss();
                    } else {
                        adaQu.notifyDataSetChanged();
                        mTradeArea = new MTradeArea();
                        mTradeArea.code = mCity.code;
                        mTradeArea.name = mCity.name + ",全部";
                        ApisFactory.getApiMGetTradeAreas().load(getContext(), FrgRemenFuwu.this, "GetTradeAreas", code);
                    }
                }
            });
        }
    }

    /**
     * 商圈数据回调
     */
    public void GetTradeAreas(MTradeAreaList data, Son son) {
        // Reply to every GetTradeAreas load. It rebuilds lv_sq with mTradeArea first, so
        // mTradeArea has to be set before each load is issued.
        if (data != null && son.getError() == 0) {
            List<MTradeArea> list = new ArrayList<>();
            list.add(mTradeArea);
            for (int i = 0; i < data.tradeArea.size(); i++) {
                list.add(data.tradeArea.get(i));
            }
            lv_sq.setAdapter(new AdaSq(getContext(), list));
            lv_sq.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    final MTradeArea mTradeArea = (MTradeArea) lv_sq.getAdapter().getItem(position);
                    tradeCode = mTradeArea.code;
                    // Strips the ",全部" suffix for the tab text. A header named "A,全部" shows "A" on
                    // the tab, while AdaSq shows that row as "全部". Its code is the district or
                    // city code, which becomes tradeCode.
                    if (mTradeArea.name.contains(",")) {
                        clktv_xiaoliang.setText(mTradeArea.name.split(",")[0]);
                    } else {
                        clktv_xiaoliang.setText(mTradeArea.name);
                    }
                    getData(Double.parseDouble(cateCode), sortType, tradeCode);
                    clktv_xiaoliang.setTextColor(getResources().getColor(R.color.E3));
                    clktv_xiaoliang.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_xiala_n, 0);
                    popShangquan.dismiss();
                }
            });
        }
    }

    /**
     * 行业数据回调
     */
    public void StoreTypeList(MStoreTypeList data, Son son) {
        // Reply to the getApiMStoreTypeList load issued when the category tab opens. The list is
        // rebuilt from scratch on every open.
        if (data != null && son.getError() == 0) {
            cates = new ArrayList<MStoreType>();
            MStoreType mStoreType = new MStoreType();
            // Code "0" matches the initial cateCode, so this row is highlighted until another
            // category is picked, and it parses to 0.0 in getData.
            mStoreType.code = "" + 0;
            mStoreType.typeName = "全部分类";
            cates.add(mStoreType);
            for (int i = 0; i < data.list.size(); i++) {
                cates.add(data.list.get(i));
            }
            final AdaCate adaCate = new AdaCate(getContext(), cates);
            lv_cate.setAdapter(adaCate);
            lv_cate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    // The code is recorded before notifyDataSetChanged so that AdaCate tints the
                    // new row. getData parses it with Double.parseDouble, which throws
                    // NumberFormatException on a non-numeric string.
                    final MStoreType storeCate = (MStoreType) lv_cate.getAdapter().getItem(position);
                    cateCode = storeCate.code;
                    adaCate.notifyDataSetChanged();
                    // 选择行业则重新取数据
                    getData(Double.parseDouble(cateCode), sortType, tradeCode);
                    clktv_cate.setText(storeCate.typeName);
                    clktv_cate.setTextColor(getResources().getColor(R.color.E3));
                    clktv_cate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_xiala_n, 0);
                    popCate.dismiss();
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Each tab switches its arrow to bt_xiala_h while its popup is open, and the popup's
        // dismiss handler switches it back. The category and area tabs start their load before
        // building the popup, and the replies fill the lists that the popup methods assign.
        if (R.id.clktv_cate == v.getId()) {
            clktv_cate.setTextColor(getResources().getColor(R.color.E3));
            clktv_cate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_xiala_h, 0);
            ApisFactory.getApiMStoreTypeList().load(getContext(), this, "StoreTypeList", 1D, "0");
            PopCate(getContext(), iv_cz);
        } else if (R.id.clktv_paixu == v.getId()) {
            clktv_paixu.setTextColor(getResources().getColor(R.color.E3));
            clktv_paixu.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_xiala_h, 0);
            PopPaixu(getContext(), iv_cz);
        } else if (R.id.clktv_xiaoliang == v.getId()) {
            clktv_xiaoliang.setTextColor(getResources().getColor(R.color.E3));
            clktv_xiaoliang.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_xiala_h, 0);
            // F.areaCode is parsed as a double for the city request and is also the fallback
            // header code in CityList.
            ApisFactory.getApiMCityList().load(getContext(), this, "CityList", Double.parseDouble(F.areaCode));
            PopShangQuan(getContext(), lin_cz);
        }
    }

    /**
     * Renders trade-area rows with item_caozuo. Any name containing a comma, such as the header
     * row built in CityList, is shown as "全部".
     */
    private class AdaSq extends BaseAdapter {

        private Context context;
        private List<MTradeArea> list;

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
            // Recycled rows are reused. Text and colour are set on every call so a reused row
            // never keeps another item's look.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_caozuo, null);
            }
            TextView tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            if (list.get(position).name.contains(",")) {
                tv_title.setText("全部");
            } else {
                tv_title.setText(list.get(position).name);
            }
            if (list.get(position).code.equals(cateCode)) {
                tv_title.setTextColor(getResources().getColor(R.color.Ea));
            } else {
                tv_title.setTextColor(getResources().getColor(R.color.E3));
            }
            return convertView;
        }

    }

    /**
     * District rows. The row whose code equals the fragment's code gets text Ea on background G3,
     * and the others get E3 on G2. With code "", the all-areas row starts out selected.
     */
    private class AdaQu extends BaseAdapter {

        private Context context;
        private List<MCity> list;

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

            if (list.get(position).code.equals(code)) {
                tv_title.setTextColor(getResources().getColor(R.color.Ea));
                tv_title.setBackgroundColor(context.getResources().getColor(R.color.G3));
            } else {
                tv_title.setTextColor(getResources().getColor(R.color.E3));
                tv_title.setBackgroundColor(context.getResources().getColor(R.color.G2));
            }
            return convertView;
        }

    }

    /**
     * Category rows from item_shaixuan_sell. The entry whose code equals cateCode is tinted Ea and
     * the others E3, so the highlight follows the last category chosen.
     */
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
                convertView = View.inflate(context, R.layout.item_shaixuan_sell, null);
            }
            TextView tv_sell = (TextView) convertView.findViewById(R.id.tv_sell);
            tv_sell.setText(list.get(position).typeName);
            if (list.get(position).code.equals(cateCode)) {
                tv_sell.setTextColor(getResources().getColor(R.color.Ea));
            } else {
                tv_sell.setTextColor(getResources().getColor(R.color.E3));
            }
            return convertView;
        }

    }
}
