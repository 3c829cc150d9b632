/*
 * Shows the details of one driving path passed as the activity's "path" extra. The screen lists
 * its strategy title, formatted duration and distance, traffic light count, start and end names,
 * and its steps. The views are bound in initView and filled once by loaddata, both called from
 * create.
 */
package com.daltetia.map.frg;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.services.route.DrivePath;
import com.daltetia.map.R;
import com.daltetia.map.adapter.DriveSegmentListAdapter;
import com.daltetia.map.bean.PointData;
import com.daltetia.map.utils.AMapUtil;

public class FrgDriveRouteDetial extends BaseFrg {

    public ImageView btn_back;
    public TextView tv_from;
    public TextView tv_arrive;
    public TextView tv_title;
    public TextView tv_time;
    public TextView tv_distance;
    public TextView tv_traffic_light;
    public Button btn_go_navi;
    public ListView lv_route;

    private DrivePath mPath;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_drive_route_detial);
        // The path must be present, since loaddata dereferences it without a check.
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
        lv_route = (ListView) findViewById(R.id.lv_route);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_distance = (TextView) findViewById(R.id.tv_distance);
        tv_traffic_light = (TextView) findViewById(R.id.tv_traffic_light);
        btn_go_navi = (Button) findViewById(R.id.btn_go_navi);
    }

    public void loaddata() {
        tv_title.setText(mPath.getStrategy());
        // Duration and distance are cast to int before formatting, dropping fractions; a distance
        // of 1234.9 is formatted as 1234.
        tv_time.setText(AMapUtil.getFriendlyTime((int) mPath.getDuration()));
        tv_distance.setText(AMapUtil.getFriendlyLength((int) mPath.getDistance()));
        // The count is concatenated between two fixed label strings with no number formatting.
        tv_traffic_light.setText("红绿灯" + mPath.getTotalTrafficlights() + "个");
        // Both start and end extras must be PointData; a missing one throws a NullPointerException
        // at getTitle.
        tv_from.setText(((PointData) getActivity().getIntent().getSerializableExtra("start")).getTitle());
        tv_arrive.setText(((PointData) getActivity().getIntent().getSerializableExtra("end")).getTitle());
        lv_route.setAdapter(new DriveSegmentListAdapter(getContext(),mPath.getSteps()));
    }
}
