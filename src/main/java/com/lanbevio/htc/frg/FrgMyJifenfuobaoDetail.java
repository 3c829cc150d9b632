/*
 * Shows one of the user's red-packet treasure-hunt records and lets the user attach a delivery
 * address to it. create reads "mid" from the launching intent and requests the record;
 * MyRobTreasureDetail fills the views, sets visibility by state, and only then requests the
 * address list, so MMyAddressList always runs after addressid is set. An address delivered through
 * disposeMsg with code 10001 is shown and submitted at once, and SetTreasureAddress only reports
 * success. Each load call passes the name of its reply-handling method as a string, and that
 * string matches the method's name.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MRobTreasureRecord;
import com.daltetia.common.proto.MUserAddress;
import com.daltetia.common.proto.MUserAddressList;
import com.daltetia.common.proto.apis.ApiMMyAddressList;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.AdaMyHaoma;
import com.lanbevio.htc.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class FrgMyJifenfuobaoDetail extends BaseFrg {
	public TextView tv_code, tv_state, tv_title, tv_jindu, tv_total, tv_jifen,
			tv_zjhm, tv_address, clktv_add;
	public MImageView iv_logo;
	public LinearLayout lin_address, lin_zjhm, lin_detail;
	public ImageView iv_address, iv_zjhm;
	public ProgressBar pb_jindu;
	/**
	 * mid identifies the record in every request and in the detail link; addressid stays null
	 * until the record arrives and is then compared against each address id.
	 */
	private String mid, addressid;
	public MyGridView gv_my_haoma;
	/**
	 * Holds the user's numbers split out of myNumbers, in server order, and is handed to the grid
	 * adapter.
	 */
	private List<String> datas = new ArrayList<String>();

	@Override
	protected void create(Bundle savedInstanceState) {
		// 设置布局
		setContentView(R.layout.frg_my_jifenfuobao_detail);
		// Read before loaddata, because the detail request sends it.
		mid = getActivity().getIntent().getStringExtra("mid");
		// 加载方式
		LoadingShow = true;
		// 初始化控件
		initView();
		// 请求数据
		loaddata();
	}

	@Override
	public void disposeMsg(int what, Object obj) {
		super.disposeMsg(what, obj);
		switch (what) {
		// Code 10001 carries an MUserAddress. The address replaces the add link and is sent at
		// once against this record's mid, with no separate confirm step.
		case 10001:
			MUserAddress address = (MUserAddress) obj;
			tv_address.setVisibility(View.VISIBLE);
			clktv_add.setVisibility(View.GONE);
			tv_address.setText("地址：" + address.address + "    姓名："
					+ address.name + "  电话：" + address.phone);
			// 提交收货地址
			ApisFactory
					.getApiMSetTreasureAddress()
					.load(getContext(), this, "SetTreasureAddress", mid,
							address.id);
			break;
		default:
			break;
		}
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		tv_code = (TextView) findViewById(R.id.tv_code);
		tv_state = (TextView) findViewById(R.id.tv_state);
		iv_logo = (MImageView) findViewById(R.id.iv_logo);
		tv_title = (TextView) findViewById(R.id.tv_title);
		pb_jindu = (ProgressBar) findViewById(R.id.pb_jindu);
		tv_jindu = (TextView) findViewById(R.id.tv_jindu);
		tv_total = (TextView) findViewById(R.id.tv_total);
		tv_jifen = (TextView) findViewById(R.id.tv_jifen);
		lin_zjhm = (LinearLayout) findViewById(R.id.lin_zjhm);
		tv_zjhm = (TextView) findViewById(R.id.tv_zjhm);
		iv_zjhm = (ImageView) findViewById(R.id.iv_zjhm);
		lin_address = (LinearLayout) findViewById(R.id.lin_address);
		tv_address = (TextView) findViewById(R.id.tv_address);
		clktv_add = (TextView) findViewById(R.id.clktv_add);
		iv_address = (ImageView) findViewById(R.id.iv_address);
		gv_my_haoma = (MyGridView) findViewById(R.id.gv_my_haoma);
		lin_detail = (LinearLayout) findViewById(R.id.lin_detail);
		// Only clktv_add is routed to onClick; lin_detail gets its own listener once data arrives.
		clktv_add.setOnClickListener(Helper.delayClickLitener(this));
	}

	public void loaddata() {
		// 请求的数据
		ApisFactory.getApiMMyRobTreasureDetail().load(getContext(), this,
				"MyRobTreasureDetail", mid);
	}

	public void MyRobTreasureDetail(MRobTreasureRecord data, Son s) {
		// On a null reply or a nonzero error code the views keep their layout defaults, and no
		// address list is requested.
		if (data == null || s.getError() != 0)
			return;
		// Stored before the address-list request below, so MMyAddressList can find the matching
		// entry.
		addressid = data.addressId;
		tv_code.setText("期号" + data.issue);
		iv_logo.setObj(data.logo);
		tv_title.setText(data.title);
		tv_jindu.setText(data.rateValue + "%");
		// rateValue is a string parsed as an int, so "45" gives progress 45, while a non-integer
		// such as "45.5" throws NumberFormatException.
		pb_jindu.setProgress(Integer.parseInt(data.rateValue));
		tv_total.setText("共" + data.currentNum + "人次，合计");
		tv_jifen.setText(data.totalCredit + "红包");
		tv_zjhm.setText(data.hitNumber);
		// The click opens the general detail screen with this record's mid.
		lin_detail.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Helper.startActivity(FrgMyJifenfuobaoDetail.this.getContext(),
						FrgJifenduobaoDetail.class, TitleAct.class, "mid", mid);

			}
		});
		// For example "3,17,42" adds three entries and "8" adds one.
		if (data.myNumbers.contains(",")) {
			String[] number = data.myNumbers.split(",");
			for (String string : number) {
				datas.add(string);
			}
		} else {
			datas.add(data.myNumbers);
		}
		// hitNumber is passed to the adapter along with the user's numbers.
		gv_my_haoma.setAdapter(new AdaMyHaoma(getContext(), datas,
				data.hitNumber));
		// 抢宝状态  1 - 进行中，2 - 恭喜中奖，3 - 未中奖，4 - 已失效
		switch (data.state) {
		// States 1 and 4 hide the address and winning-number rows, state 2 shows both, and state 3
		// shows only the winning number; any other value leaves the layout's visibility as it was.
		case 1:
			tv_state.setText("进行中");
			tv_state.setTextColor(getResources().getColor(R.color.Ea));
			lin_address.setVisibility(View.GONE);
			lin_zjhm.setVisibility(View.GONE);
			iv_address.setVisibility(View.GONE);
			iv_zjhm.setVisibility(View.GONE);

			break;
		case 2:
			tv_state.setText("恭喜中奖");
			tv_state.setTextColor(getResources().getColor(R.color.Eb));
			lin_address.setVisibility(View.VISIBLE);
			lin_zjhm.setVisibility(View.VISIBLE);
			iv_address.setVisibility(View.VISIBLE);
			iv_zjhm.setVisibility(View.VISIBLE);

			break;
		case 3:
			tv_state.setText("未中奖");
			tv_state.setTextColor(getResources().getColor(R.color.E3));
			lin_address.setVisibility(View.GONE);
			lin_zjhm.setVisibility(View.VISIBLE);
			iv_address.setVisibility(View.GONE);
			iv_zjhm.setVisibility(View.VISIBLE);

			break;
		case 4:
			tv_state.setText("已失效");
			tv_state.setTextColor(getResources().getColor(R.color.E3));
			lin_address.setVisibility(View.GONE);
			lin_zjhm.setVisibility(View.GONE);
			iv_address.setVisibility(View.GONE);
			iv_zjhm.setVisibility(View.GONE);

			break;

		default:
			break;
		}
		ApiMMyAddressList pList = ApisFactory.getApiMMyAddressList();
		pList.setHasPage(true);
		// A page size of Integer.MAX_VALUE asks for every address in one page, so the match
		// against addressid is not limited to a first page.
		pList.setPageSize((long) Integer.MAX_VALUE);
		pList.load(getActivity(), this, "MMyAddressList");

	}

	public void SetTreasureAddress(MRet data, Son s) {
		if (data == null || s.getError() != 0)
			return;
		// The displayed address was already updated in disposeMsg, so success only needs a toast.
		Helper.toast("提交成功", getContext());
	}

	public void MMyAddressList(MUserAddressList data, Son son) {
		if (data == null || son.getError() != 0)
			return;

		// The first matching id shows the address and returns. Each non-matching entry seen before
		// it shows the add link, so no match leaves the add link visible. An empty list changes
		// nothing.
		for (int i = 0; i < data.address.size(); i++) {
			if (data.address.get(i).id.equals(addressid)) {
				tv_address.setVisibility(View.VISIBLE);
				clktv_add.setVisibility(View.GONE);
				tv_address.setText("地址：" + data.address.get(i).address
						+ "    姓名：" + data.address.get(i).name + "  电话："
						+ data.address.get(i).phone);
				return;
			} else {
				tv_address.setVisibility(View.GONE);
				clktv_add.setVisibility(View.VISIBLE);
			}
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.clktv_add:
			// The "from" extra names this class for the address screen.
			Helper.startActivity(getContext(), FrgMyAddress.class,
					TitleAct.class, "from", "FrgMyJifenfuobaoDetail");
			break;

		default:
			break;
		}
	}

	@Override
	public void setActionBar(ActionBar actionbar, Context context) {
		super.setActionBar(actionbar, context);
		mHeadlayout.setTitle("我的红包夺宝");
	}
}
