/*
 * Hosts a route screen with bus, drive and walk tabs between two points passed in the intent.
 * create reads the route type and the start and end PointData, turns them into LatLonPoints stored
 * in one shared Bundle, and then checks the matching radio button. That check fires
 * onCheckedChanged, which swaps a fresh route fragment carrying the Bundle into fl_content. Each
 * later tab switch replaces the fragment the same way.
 */
package com.daltetia.map.act;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.amap.api.services.core.LatLonPoint;
import com.daltetia.map.MapConfig;
import com.daltetia.map.R;
import com.daltetia.map.bean.PointData;
import com.daltetia.map.frg.FrgBusNavi;
import com.daltetia.map.frg.FrgDriveNavi;
import com.daltetia.map.frg.FrgWalkNavi;

public class ActNavi extends BaseAct implements RadioGroup.OnCheckedChangeListener {


    public RadioGroup mRadioGroup;
    public FrameLayout fl_content;
    public RadioButton rbtn_bus, rbtn_drive, rbtn_walk;
    public ImageView btn_back;
    /**
     * One Bundle instance, built once in create, is handed to every fragment created on tab
     * switches.
     */
    private Bundle bundle;
    /**
     * These initial values are overwritten in create from the intent extras.
     */
    private LatLonPoint mStartPoint = new LatLonPoint(39.923271, 116.396034);//起点，纬度39.923271,经度116.396034
    private LatLonPoint mEndPoint = new LatLonPoint(39.984947, 116.494689);//终点,纬度39.984947,经度116.494689
    private PointData start, end;

    /**
     * 路线类型
     * 1.公交
     * 2.驾车
     * 3.步行
     */
    private int routeType = 1;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.act_navi);
        // routeType holds one of the MapConfig route constants and defaults to BUS_ROUTE when the
        // intent has no "type" extra.
        routeType = getActivity().getIntent().getIntExtra("type", MapConfig.BUS_ROUTE);
        // Both the "start" and "end" extras are required, because they are dereferenced just below
        // with no null check.
        start = (PointData) getActivity().getIntent().getSerializableExtra("start");
        end = (PointData) getActivity().getIntent().getSerializableExtra("end");

        mStartPoint = new LatLonPoint(start.getLatitude(), start.getLongitude());
        mEndPoint = new LatLonPoint(end.getLatitude(), end.getLongitude());
        bundle = new Bundle();
        bundle.putParcelable("start", mStartPoint);
        bundle.putParcelable("end", mEndPoint);

        // Views must be bound and the listener set before loaddata; otherwise checking a button
        // would not create a fragment.
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
        mRadioGroup.setOnCheckedChangeListener(this);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void findVMethod() {
        mRadioGroup = (RadioGroup) findViewById(R.id.mRadioGroup);
        fl_content = (FrameLayout) findViewById(R.id.fl_content);
        rbtn_bus = (RadioButton) findViewById(R.id.rbtn_bus);
        rbtn_drive = (RadioButton) findViewById(R.id.rbtn_drive);
        rbtn_walk = (RadioButton) findViewById(R.id.rbtn_walk);
        btn_back = (ImageView) findViewById(R.id.btn_back);
    }

    public void loaddata() {
        // A type outside the three constants checks no button, so no fragment is shown until the
        // user picks a tab.
        switch (routeType) {
            case MapConfig.BUS_ROUTE:
                rbtn_bus.setChecked(true);
                break;
            case MapConfig.DRIVE_ROUTE:
                rbtn_drive.setChecked(true);
                break;
            case MapConfig.WALK_ROUTE:
                rbtn_walk.setChecked(true);
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // Ids are compared with the buttons' own ids, and each branch creates a new fragment, so
        // switching back to a tab rebuilds its route.
        if (id == rbtn_bus.getId()) {
            FrgBusNavi frgBusNavi = new FrgBusNavi();
            frgBusNavi.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, frgBusNavi).commit();
        } else if (id == rbtn_drive.getId()) {
            FrgDriveNavi frgDriveNavi = new FrgDriveNavi();
            frgDriveNavi.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, frgDriveNavi).commit();
        } else if (id == rbtn_walk.getId()) {
            FrgWalkNavi frgWalkNavi = new FrgWalkNavi();
            frgWalkNavi.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, frgWalkNavi).commit();
        }
    }
}
