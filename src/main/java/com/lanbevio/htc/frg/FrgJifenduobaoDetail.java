/*
 * Shows one item identified by the mid intent extra. The detail response fills the banner images,
 * title, issue, progress and remaining count, and forwards the record to the two child tab
 * fragments through a 10001 broadcast. A bottom button opens a quantity dialog only when F.UserId
 * is non-empty; confirming sends an order request whose result returns to RobTreasureOrder.
 * showDialog reads the data field stored by RobTreasureDetail, so it depends on the detail having
 * loaded first.
 */
package com.lanbevio.htc.frg;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.MViewPager;
import com.mdx.framework.widget.banner.CirleCurr;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MRobTreasure;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.AdaBannerGood;
import com.lanbevio.htc.ada.AdaPagerAdapter;
import com.lanbevio.htc.view.SimpleViewPagerIndicator;

import java.util.ArrayList;
import java.util.List;

public class FrgJifenduobaoDetail extends BaseFrg {

	public LinearLayout id_stickynavlayout_topview;
	public MImageView iv_logo;
	public TextView tv_title;
	public ProgressBar pb_jindu;
	public TextView tv_qihao;
	public TextView tv_total;
	public TextView tv_haixu;
	private CirleCurr mCirleCurr;
	public LinearLayout id_stickynavlayout_indicator;
	public SimpleViewPagerIndicator mIndicator;
	public MViewPager id_stickynavlayout_viewpager;
	public LinearLayout bottom;
	public TextView clktv_goumai;
	/**
	 * Tab titles for the indicator, in the same order as the two fragments added to list in
	 * loaddata.
	 */
	private String mTitles[] = new String[] { "图文详情", "规则说明" };
	private String mid;
	private List<MFragment> list;
	private MRobTreasure data;
	/**
	 * Quantity chosen in the purchase dialog. It is reset to 1 on each showDialog call and kept
	 * between 1 and personMaxTime by the plus and minus buttons.
	 */
	private int num = 1;
	
	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_jifenduobao_detail);
		// Read from the hosting activity's intent and passed to both the detail and order
		// requests; getStringExtra yields null if the extra is absent.
		mid = getActivity().getIntent().getStringExtra("mid");
		LoadingShow = true;
		initView();

		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		id_stickynavlayout_topview = (LinearLayout) findViewById(R.id.id_stickynavlayout_topview);
		iv_logo = (MImageView) findViewById(R.id.iv_logo);
		tv_title = (TextView) findViewById(R.id.tv_title);
		pb_jindu = (ProgressBar) findViewById(R.id.pb_jindu);
		tv_qihao = (TextView) findViewById(R.id.tv_qihao);
		tv_total = (TextView) findViewById(R.id.tv_total);
		tv_haixu = (TextView) findViewById(R.id.tv_haixu);
		mCirleCurr = (CirleCurr) findViewById(R.id.mCirleCurr);
		id_stickynavlayout_indicator = (LinearLayout) findViewById(R.id.id_stickynavlayout_indicator);
		mIndicator = (SimpleViewPagerIndicator) findViewById(R.id.mIndicator);
		id_stickynavlayout_viewpager = (MViewPager) findViewById(R.id.id_stickynavlayout_viewpager);
		bottom = (LinearLayout) findViewById(R.id.bottom);
		clktv_goumai = (TextView) findViewById(R.id.clktv_goumai);

		clktv_goumai.setOnClickListener(Helper.delayClickLitener(this));
	}

	public void loaddata() {
		ApisFactory.getApiMRobTreasureDetail().load(getContext(), this, "RobTreasureDetail", mid);
		mIndicator.setTitles(mTitles);
		list = new ArrayList<MFragment>();
		list.add(new FrgJfdbTwxq());
		list.add(new FrgJfdbGzsm());
		AdaPagerAdapter mAdapter =  new AdaPagerAdapter(getChildFragmentManager(), list);
		id_stickynavlayout_viewpager.setAdapter(mAdapter);
		id_stickynavlayout_viewpager.setCurrentItem(0);
		// Only onPageScrolled does work here, keeping the indicator in step with the swipe offset.
		// The goWhele callback below handles the opposite direction, turning a tapped title into a
		// page change.
		id_stickynavlayout_viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int arg0) {
			}

			@Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels) {
				mIndicator.scroll(position, positionOffset);
			}

			@Override
			public void onPageScrollStateChanged(int arg0) {
			}
		});
		mIndicator.goWhele = new SimpleViewPagerIndicator.goWhele() {
			@Override
			public void movePage(Object obj) {
				// obj is cast to Integer, so the indicator must pass a boxed page index.
				id_stickynavlayout_viewpager.setCurrentItem((Integer) obj);
			}
		};
	}
	
	public void RobTreasureDetail(MRobTreasure data,Son son){
		if(data != null && son.getError()== 0){
			this.data = data;
			if(!TextUtils.isEmpty(data.imgs)){
				List<String> imgs = new ArrayList<String>();
				// Splits a comma-separated string, while a string without a comma becomes a single
				// image. For example, "a.jpg,b.jpg" yields two entries, and String.split drops
				// trailing empty pieces, so "a.jpg,b.jpg," also yields two.
				if(data.imgs.contains(",")){
					for (int i = 0; i < data.imgs.split(",").length; i++) {
						imgs.add(data.imgs.split(",")[i]);
					}
				}else{
					imgs.add(data.imgs);
				}
				mCirleCurr.setAdapter(new AdaBannerGood(getContext(), imgs, ""));
			}
			tv_title.setText(data.title);
			tv_qihao.setText("期号"+data.issue);
			// rateValue, totalTime and currentNum arrive as strings and are parsed as ints, so a
			// non-numeric value throws NumberFormatException here.
			pb_jindu.setProgress(Integer.parseInt(data.rateValue));
			tv_total.setText(data.totalTime);
			// The remaining count is total minus current; for example, totalTime 100 and
			// currentNum 37 shows 63.
			tv_haixu.setText(""+(Integer.parseInt(data.totalTime)-Integer.parseInt(data.currentNum)));
			// Both child tabs receive the full record under code 10001, with the receiver names
			// given as one comma-separated string.
			Frame.HANDLES.sentAll("FrgJfdbTwxq,FrgJfdbGzsm", 10001, data);
			// Only state 1 enables buying; every other state shows the closed text and disables
			// the button.
			if(data.state == 1){
				clktv_goumai.setText("立即夺宝");
				clktv_goumai.setEnabled(true);
			}else{
				clktv_goumai.setText("夺宝结束");
				clktv_goumai.setEnabled(false);
			}
		}
	}
	
	@Override
	public void onClick(View v) {
		if (R.id.clktv_goumai == v.getId()) {
			// A null or empty F.UserId routes to F.showToast2Login instead of opening the dialog.
			if(TextUtils.isEmpty(F.UserId)){
				F.showToast2Login(getContext());
			}else{
				showDialog();
			}
		}
	}
	
	public void RobTreasureOrder(MRet data,Son son){
		if(data != null && son.getError()== 0){
			// Code 4010 shows the server's msg and changes nothing. Any other code counts as
			// success: it tells the list screen to reload via 10001 and re-requests this detail,
			// so the counts and button state update.
			if(data.code == 4010){
				Helper.toast(data.msg, getContext());
			}else{
				Helper.toast("参与成功", getContext());
				Frame.HANDLES.sentAll("FrgJifenduobao", 10001, null);
				ApisFactory.getApiMRobTreasureDetail().load(getContext(), this, "RobTreasureDetail", mid);
				LoadingShow = false;
			}
		}
	}
	
	
	public void showDialog(){
		// Each opening starts from a quantity of 1, whatever was chosen last time.
		num = 1;
		View textEntryView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_jfdb, null);
		ImageView iv_jian = (ImageView) textEntryView.findViewById(R.id.iv_jian);
		ImageView iv_jia = (ImageView) textEntryView.findViewById(R.id.iv_jia);
		TextView tv_quxiao = (TextView) textEntryView.findViewById(R.id.tv_quxiao);
		TextView tv_tishi = (TextView) textEntryView.findViewById(R.id.tv_tishi);
		TextView tv_jifen = (TextView) textEntryView.findViewById(R.id.tv_jifen);
		final TextView tv_num = (TextView) textEntryView.findViewById(R.id.tv_num);
		final TextView tv_goumai = (TextView) textEntryView.findViewById((R.id.tv_goumai));
		final Dialog mDialog = new Dialog(getContext(), R.style.dialog);
		mDialog.setContentView(textEntryView, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));

		// getContext must be an Activity for this cast. Its display width makes the dialog span
		// the screen, and the gravity pins it to the bottom.
		WindowManager windowManager = ((Activity) getContext()).getWindowManager();
		Display display = windowManager.getDefaultDisplay();
		WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();

		lp.width = display.getWidth(); // 设置宽度
		lp.gravity = Gravity.BOTTOM;
		mDialog.getWindow().setAttributes(lp);
		mDialog.show();
		mDialog.setCanceledOnTouchOutside(true);
		tv_jifen.setText(data.timeCredit+"红包/人次");
		tv_goumai.setText("支付"+data.timeCredit+"红包");
		tv_tishi.setText("提示：同一用户最多可参加"+data.personMaxTime+"份，请在5分钟内完成支付，超时自动取消。");
		tv_goumai.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// The quantity sent is parsed from tv_num's text rather than taken from num, so
				// the plus and minus handlers update both together.
				ApisFactory.getApiMRobTreasureOrder().load(getContext(), FrgJifenduobaoDetail.this, "RobTreasureOrder", mid,Double.parseDouble(tv_num.getText().toString()));
				LoadingShow = true;
				mDialog.dismiss();
			}
		});
		tv_quxiao.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				mDialog.dismiss();
			}
		});
		iv_jia.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// personMaxTime is parsed on each press. With a limit of 3, presses take num from
				// 1 to 2 to 3, and a fourth press shows the limit toast instead.
				if(num >= Integer.parseInt(data.personMaxTime)){
					Helper.toast("每人最多只能购买"+data.personMaxTime+"次", getContext());
				}else{
					num++;
					tv_num.setText(""+num);
					// The total is computed as a double, so timeCredit "5" with num 3 displays
					// 15.0.
					tv_goumai.setText("支付"+Double.parseDouble(data.timeCredit) * num + "红包");
				}
			}
		});
		iv_jian.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// This check keeps the quantity from going below 1.
				if(num >= 2){
					num --;
					tv_num.setText(""+num);
					tv_goumai.setText("支付"+Double.parseDouble(data.timeCredit) * num + "红包");
				}
			}
		});

	}

	@Override
	public void setActionBar(ActionBar mActionbar, Context context) {
		super.setActionBar(mActionbar, context);
		mHeadlayout.setTitle("红包夺宝");
	}

}
