/*
 * Lists the steps of one walking path and offers to start external navigation for it. The path,
 * and the start and end PointData shown as titles, are read from the host activity's intent extras
 * "path", "start" and "end".
 */
package com.daltetia.map.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.services.route.WalkPath;
import com.daltetia.map.R;
import com.daltetia.map.adapter.WalkSegmentListAdapter;
import com.daltetia.map.bean.PointData;
import com.daltetia.map.utils.AMapUtil;
import com.daltetia.map.utils.MapTools;

public class FrgWalkRouteDetail extends BaseFrg {

	/**
	 * Set once in create; loaddata reads it directly.
	 */
	private WalkPath mPath;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_walk_route_detail);
		mPath = (WalkPath)getActivity().getIntent().getParcelableExtra("path");
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}
	public ImageView btn_back;
	public TextView tv_from;
	public TextView tv_arrive;
	public TextView tv_title;
	public TextView tv_info;
	public Button btn_go_navi;
	public ListView lv_route;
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
		// The header shows the path's duration and then its distance, each cut to an int before
		// formatting.
		tv_title.setText(AMapUtil.getFriendlyTime((int) mPath
				.getDuration())+" "+AMapUtil.getFriendlyLength((int) mPath.getDistance()));
		tv_from.setText(((PointData) getActivity().getIntent().getSerializableExtra("start")).getTitle());
		tv_arrive.setText(((PointData) getActivity().getIntent().getSerializableExtra("end")).getTitle());
		// One list row per step of the path.
		lv_route.setAdapter(new WalkSegmentListAdapter(getContext(), mPath.getSteps()));
		btn_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				getActivity().finish();
			}
		});
		btn_go_navi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The points are read from the intent again on each tap and passed to
				// MapTools.goAmapNavi with type 1.
				PointData start = (PointData) getActivity().getIntent().getSerializableExtra("start");
				PointData end = (PointData) getActivity().getIntent().getSerializableExtra("end");
				MapTools.goAmapNavi(getContext(), start, end, 1);
			}
		});
	}


}
