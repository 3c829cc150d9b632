/*
 * Plans public-transit routes between two points passed as fragment arguments and lists them.
 * create binds the list, registers its row handler and starts an asynchronous bus query.
 * onBusRouteSearched then closes the progress shown by searchRoute. On success it keeps the result
 * and hands it to the list adapter; otherwise it shows the no-result toast. Tapping a row opens
 * the bus line screen with that path, the whole result and the activity's start and end extras,
 * while the drive and walk callbacks are left empty.
 */
package com.daltetia.map.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.map.F;
import com.daltetia.map.R;
import com.daltetia.map.adapter.BusResultListAdapter;

public class FrgBusNavi extends BaseFrg implements
        RouteSearch.OnRouteSearchListener {

    public ListView lv_bus_route;

    /**
     * These initial values are overwritten in create before any search runs, so every query uses
     * the points from the arguments.
     */
    private LatLonPoint mStartPoint = new LatLonPoint(39.923271,
            116.396034);
    private LatLonPoint mEndPoint = new LatLonPoint(39.984947, 116.494689);

    private RouteSearch routeSearch;
    /**
     * Stays null until a non-empty result arrives; the row click handler can read it because rows
     * exist only once the adapter built from it is set.
     */
    private BusRouteResult mBusRouteResult;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_bus_navi);
        mStartPoint = getArguments().getParcelable("start");
        mEndPoint = getArguments().getParcelable("end");
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
        lv_bus_route.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes straight into getPaths(), so the adapter must list paths in
                // that same order; start and end here come from the activity intent, not from the
                // fragment arguments used for the search.
                Helper.startActivity(getContext(), FrgBusLine.class, NoTitleAct.class, "start", getActivity().getIntent().getSerializableExtra("start"),
                        "end", getActivity().getIntent().getSerializableExtra("end"), "path", mBusRouteResult.getPaths().get(position), "result", mBusRouteResult);
            }
        });
    }

    private void findVMethod() {
        lv_bus_route = (ListView) findViewById(R.id.lv_bus_route);
    }

    public void loaddata() {
        searchRoute();
    }

    /**
     * 开始搜索公交规划方案
     */
    private void searchRoute() {
        // The progress shown here is closed at the start of onBusRouteSearched whatever the
        // outcome.
        pshow();
        routeSearch = new RouteSearch(getActivity());
        routeSearch.setRouteSearchListener(this);
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                mStartPoint, mEndPoint);
        RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, RouteSearch.BUS_DEFAULT,
                F.city, 0);
        routeSearch.calculateBusRouteAsyn(query);
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult,
                                     int errorCode) {

    }

    @Override
    public void onBusRouteSearched(BusRouteResult result, int errorCode) {
        pdismiss();
        // Only error code 1000 counts as success; any other code, a null result or path list, or
        // an empty list all end in the same no-result toast and leave the list unchanged.
        if (errorCode == 1000) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    mBusRouteResult = result;
                    BusResultListAdapter mBusResultListAdapter = new BusResultListAdapter(getActivity(), mBusRouteResult);
                    lv_bus_route.setAdapter(mBusResultListAdapter);
                } else {
                    Toast.makeText(getContext(), R.string.no_result, Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(getContext(), R.string.no_result, Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(getContext(), R.string.no_result, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult,
                                    int errorCode) {
    }

}
