/*
 * Builds the home screen: a paged list whose first rows are five fixed header cards followed by
 * stores from the guess-you-like API, plus a city label, a scan button and a search entry. create
 * finds the views before loaddata wires the list, so that order must hold. City changes arrive as
 * message 1 and reload the list. Scans come back through onActivityResult under request code 101.
 * For a logged-in user, a random coupon query may open a dialog through RandomCoupon.
 */
package com.lanbevio.htc.frg;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MCouponList;
import com.daltetia.qrdecode.CaptureActivity;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.AdaHongbao;
import com.lanbevio.htc.card.CardShouyeBanner;
import com.lanbevio.htc.card.CardShouyeCate;
import com.lanbevio.htc.card.CardShouyeHuodong;
import com.lanbevio.htc.card.CardShouyeQianggou;
import com.lanbevio.htc.card.CardShouyeRedian;
import com.lanbevio.htc.dataformat.DfFuwu;
import com.lanbevio.htc.item.ShouyeCate;
import com.lanbevio.htc.view.ModelCity;

import java.util.ArrayList;
import java.util.List;

public class FrgShouye extends BaseFrg {
	public ImageView clkiv_sys;
	public TextView clktv_city;
	public TextView clktv_search;
	public MPageListView mMPageListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_shouye);
		initView();
		loaddata();
	}

	@Override
	public void disposeMsg(int what, Object msg) {
		super.disposeMsg(what, msg);
		switch (what) {
		case 1:
			ModelCity city = (ModelCity) msg;
			clktv_city.setText(city.getText());
			mMPageListView.reload();
			break;
		}
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		clktv_city = (TextView) findViewById(R.id.clktv_city);
		clkiv_sys = (ImageView) findViewById(R.id.clkiv_sys);
		clktv_search = (TextView) findViewById(R.id.clktv_search);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		clktv_city.setOnClickListener(Helper.delayClickLitener(this));
		clkiv_sys.setOnClickListener(Helper.delayClickLitener(this));
		clktv_search.setOnClickListener(Helper.delayClickLitener(this));
	}

	/**
	 * Header cards handed to DfFuwu; loaddata fills them in the order banner, cate, redian,
	 * qianggou, huodong, which is the order they are given to the data format.
	 */
	private List<Card<?>> datas = new ArrayList<Card<?>>();


	public void loaddata() {
		clktv_city.setText(F.city);

		CardShouyeBanner banner = new CardShouyeBanner();
		CardShouyeCate cate = new CardShouyeCate();
		CardShouyeRedian redian = new CardShouyeRedian();
		CardShouyeQianggou qianggou = new CardShouyeQianggou();
		CardShouyeHuodong huodong = new CardShouyeHuodong();
		datas.add(banner);
		datas.add(cate);
		datas.add(redian);
		datas.add(qianggou);
		datas.add(huodong);
		// A page size of Integer.MAX_VALUE asks for every store in one request.
		mMPageListView.setApiUpdate(ApisFactory.getApiMGuessYouLikeStore().set().setPageSize((long) Integer.MAX_VALUE));
		mMPageListView.setDataFormat(new DfFuwu(datas));
		mMPageListView.reload();
		// A static callback lets ShouyeCate open the scanner from outside this fragment; it reuses
		// request code 101, so onActivityResult handles both entry points the same way.
		ShouyeCate.goWhele = new ShouyeCate.goWhele() {
			@Override
			public void movePage(Object o) {
				Intent intent = new Intent(getContext(), CaptureActivity.class);
				startActivityForResult(intent, 101);
			}
		};
		// Coupons are queried only when F.UserId is non-empty; the string "RandomCoupon" names the
		// method below that receives the result.
		if (!TextUtils.isEmpty(F.UserId)) {
			ApisFactory.getApiMRandomCoupon().load(getContext(), this, "RandomCoupon");
		}
	}

	/**
	 * Shows nothing on a null result, a nonzero error or an empty list. Exactly one coupon gets a
	 * dialog with its value and validity span (beginTime-endTime). Two or more get a dialog that
	 * lists them through AdaHongbao.
	 */
	public void RandomCoupon(MCouponList data, Son son) {
		if (data != null && son.getError() == 0) {
			if (data.list.size() > 0) {
				if (data.list.size() == 1) {
					final Dialog mdialog = new Dialog(getContext(), R.style.MyDialog);
					mdialog.setContentView(R.layout.dialog_hongbao_one);
					mdialog.setCanceledOnTouchOutside(true);
					TextView tv_price = (TextView) mdialog.findViewById(R.id.tv_price);
					TextView tv_time = (TextView) mdialog.findViewById(R.id.tv_time);
					ImageView iv_close = (ImageView) mdialog.findViewById(R.id.iv_close);
					tv_price.setText(data.list.get(0).value);
					tv_time.setText("有效期：" + data.list.get(0).beginTime + "-" + data.list.get(0).endTime);
					iv_close.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							mdialog.dismiss();
						}
					});
					mdialog.show();
				} else {
					final Dialog mdialog = new Dialog(getContext(), R.style.MyDialog);
					mdialog.setContentView(R.layout.dialog_hongbao);
					mdialog.setCanceledOnTouchOutside(true);
					ListView lv_hongbao = (ListView) mdialog.findViewById(R.id.lv_hongbao);
					lv_hongbao.setAdapter(new AdaHongbao(getContext(), data.list));
					mdialog.show();
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		if (R.id.clktv_city == v.getId()) {
			Helper.startActivity(getContext(), FrgFxChooseCity.class, TitleAct.class);
		} else if (R.id.clkiv_sys == v.getId()) {
			Intent intent = new Intent(getContext(), CaptureActivity.class);
			startActivityForResult(intent, 101);
		} else if (R.id.clktv_search == v.getId()) {
			Helper.startActivity(getContext(), FrgSearchNew.class, TitleAct.class, "from", 1);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 101: result of the QR code scanner
		if (requestCode == 101)
			if (resultCode == Activity.RESULT_OK) {
				// The scanned text is matched by prefix. A registration link opens
				// FrgYonghuRegister with the whole text as code, and text starting with pay: opens
				// FrgXianxizhifuChoose. A registration-select link only shows a toast, and any
				// other text is ignored.
				String str = data.getStringExtra("codedContent");
				if (str.startsWith("http://m.shop.example/h5/m/regist?chiefId=")) {
					Helper.startActivity(getContext(), FrgYonghuRegister.class, TitleAct.class, "code", str);
				} else if (str.startsWith("pay:")) {
					Helper.startActivity(getContext(), FrgXianxizhifuChoose.class,TitleAct.class,"code",str);
				} else if (str.startsWith("http://m.shop.example/h5/m/registSelect?item=2&chiefId=")) {
					Helper.toast("请到本地通商家端注册", getContext());
				}
			}
	}

}
