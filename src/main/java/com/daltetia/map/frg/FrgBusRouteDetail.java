/*
 * Shows the details of one bus path taken from the hosting activity's "path" extra. A title and
 * description come from AMapUtil, the start and end names from the "start" and "end" PointData
 * extras, and the list holds one row per step of the path. Everything is filled once, in create,
 * after the views are bound.
 */
package com.daltetia.map.frg;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.services.route.BusPath;
import com.daltetia.map.R;
import com.daltetia.map.adapter.BusSegmentListAdapter;
import com.daltetia.map.bean.PointData;
import com.daltetia.map.utils.AMapUtil;

public class FrgBusRouteDetail extends BaseFrg {

    public ImageView btn_back;
    public TextView tv_from;
    public TextView tv_arrive;
    public TextView tv_title;
    public TextView tv_info;
    public Button btn_go_navi;
    public ListView lv_route;

    private BusPath mPath;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_bus_route_detail);
        mPath = getActivity().getIntent().getParcelableExtra("path");
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        btn_back = (ImageView) findViewById(R.id.btn_back);
        tv_from = (TextView) findViewById(R.id.tv_from);
        tv_arrive = (TextView) findViewById(R.id.tv_arrive);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_info = (TextView) findViewById(R.id.tv_info);
        btn_go_navi = (Button) findViewById(R.id.btn_go_navi);
        lv_route = (ListView) findViewById(R.id.lv_route);
    }

    public void loaddata() {
        tv_title.setText(AMapUtil.getBusPathTitle(mPath));
        tv_info.setText(AMapUtil.getBusPathDes(mPath));
        // Both extras must be present PointData objects; a missing one makes getTitle throw a
        // NullPointerException, and any other type a ClassCastException.
        tv_from.setText(((PointData) getActivity().getIntent().getSerializableExtra("start")).getTitle());
        tv_arrive.setText(((PointData) getActivity().getIntent().getSerializableExtra("end")).getTitle());
        // The adapter receives the path's step list directly, so rows follow the step order.
        lv_route.setAdapter(new BusSegmentListAdapter(getContext(), mPath.getSteps()));
    }


}
