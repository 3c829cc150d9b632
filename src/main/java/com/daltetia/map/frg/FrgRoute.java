/*
 * Lets the user pick a start point, a destination and a travel mode, then opens ActNavi with them.
 * The first points come from the host activity's intent as serializable "start" and "end" extras.
 * Tapping either address field opens FrgMapSearch for a result, and onActivityResult turns the
 * returned PoiItem into a PointData. loaddata repaints both address fields and runs again after
 * every change to start or end. routeType follows the checked radio button's tag and is sent to
 * ActNavi as the "type" extra.
 */
package com.daltetia.map.frg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.map.R;
import com.daltetia.map.act.ActNavi;
import com.daltetia.map.bean.PointData;

public class FrgRoute extends BaseFrg implements RadioGroup.OnCheckedChangeListener {

	private LatLonPoint startPoint;
	private PointData start;
	private PointData end;
	private LatLonPoint endPoint;
	/**
	 * Starts at 1, but loaddata checks the drive button after the listener is attached, so it at
	 * once takes the value that button's tag maps to.
	 */
	private int routeType=1;	//路径规划类型
	
	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_route);
		start = (PointData)getActivity().getIntent().getSerializableExtra("start");
		end = (PointData)getActivity().getIntent().getSerializableExtra("end");
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
		// Attached before loaddata runs, so that its first drive check reaches onCheckedChanged
		// and sets routeType.
		mRadioGroup.setOnCheckedChangeListener(this);
		tv_start_position.setOnClickListener(Helper.delayClickLitener(this));
		tv_arrive_position.setOnClickListener(Helper.delayClickLitener(this));
		btn_exchange_position.setOnClickListener(Helper.delayClickLitener(this));
		tv_go_navi.setOnClickListener(Helper.delayClickLitener(this));
		btn_back.setOnClickListener(Helper.delayClickLitener(this));
	}
	
	public RadioGroup mRadioGroup;
	public TextView tv_go_navi;
	public TextView tv_start_position;
	public TextView tv_arrive_position;
	public ImageButton btn_exchange_position;
	public RadioButton rbtn_bus;
	public RadioButton rbtn_drive;
	public RadioButton rbtn_walk;
	public ImageView btn_back;
	private void findVMethod() {
		mRadioGroup = (RadioGroup) findViewById(R.id.mRadioGroup);
		tv_go_navi = (TextView) findViewById(R.id.tv_go_navi);
		tv_start_position = (TextView) findViewById(R.id.tv_start_position);
		tv_arrive_position = (TextView) findViewById(R.id.tv_arrive_position);
		btn_exchange_position = (ImageButton) findViewById(R.id.btn_exchange_position);
		rbtn_bus = (RadioButton) findViewById(R.id.rbtn_bus);
		rbtn_drive = (RadioButton) findViewById(R.id.rbtn_drive);
		rbtn_walk = (RadioButton) findViewById(R.id.rbtn_walk);
		btn_back = (ImageView) findViewById(R.id.btn_back);
	}

	public void loaddata() {
		// Runs on every call, so a swap or a newly picked point also selects drive again. A null
		// point leaves its field showing the text it had before.
		rbtn_drive.setChecked(true);
		if(start!=null){
			tv_start_position.setText(start.getAddress());
		}
		if(end!=null){
			tv_arrive_position.setText(end.getAddress());
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		RadioButton radioButton = (RadioButton)findViewById(checkedId);
		// The tag text is also the go button's label. Only the three tags below change routeType,
		// to 1, 2 or 3; any other tag leaves it as it was.
		tv_go_navi.setText(String.valueOf(radioButton.getTag()));
		switch (String.valueOf(radioButton.getTag())) {
		case "坐公交": 
			routeType=1;
			break;
		case "开车去": 
			routeType=2;
			break;
		case "走路去": 
			routeType=3;
			break;

		}
	}

	@Override
	public void onClick(View v) {
		if(v==tv_start_position){
			// Codes 10 and 11 tell onActivityResult whether the picked place replaces start or
			// end.
			Helper.startActivityForResult(getActivity(), 10, FrgMapSearch.class, NoTitleAct.class);
		}else if(v==tv_arrive_position){
			Helper.startActivityForResult(getActivity(), 11, FrgMapSearch.class, NoTitleAct.class);
		}else if(v==btn_exchange_position){
			exchangeStartEnd();
		}else if(v==tv_go_navi){
			
			// startPoint and endPoint are rebuilt here from the current points, while ActNavi
			// receives the PointData objects themselves plus routeType.
			startPoint = new LatLonPoint(start.getLatitude(), start.getLongitude());
			endPoint = new LatLonPoint(end.getLatitude(), end.getLongitude());
			Intent intent = new Intent(getContext(), ActNavi.class);
			intent.putExtra("start", start);
			intent.putExtra("end", end);
			intent.putExtra("type", routeType);
			startActivity(intent);
		}else if(v==btn_back){
			finish();
		}
		
	}

	private void exchangeStartEnd() {
		PointData temp = null; 
		try {
			// start is copied before it is overwritten; if cloning throws, temp stays null and end
			// becomes null.
			temp = (PointData) start.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		start = end;
		end = temp;
		loaddata();
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Activity act = getActivity();
		// Canceled picks are ignored and the current points are kept.
		if (resultCode == Activity.RESULT_OK)
			switch (requestCode) {
			case 10: {
				PoiItem poi = data.getParcelableExtra("poi");
				// The place's latitude, longitude, title and snippet become the new point.
				PointData pointData = new PointData(poi.getLatLonPoint().getLatitude(), poi.getLatLonPoint().getLongitude(), poi.getTitle(), poi.getSnippet());
				start = pointData;
				loaddata();
			}
				break;
			case 11: {
				PoiItem poi = data.getParcelableExtra("poi");
				PointData pointData = new PointData(poi.getLatLonPoint().getLatitude(), poi.getLatLonPoint().getLongitude(), poi.getTitle(), poi.getSnippet());
				end = pointData;
				loaddata();
			}
			break;
			}
	}
}
