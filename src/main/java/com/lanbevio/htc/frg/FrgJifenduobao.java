/*
 * Builds a screen with a banner carousel, a vertically flipping ticker of announcement lines, and
 * a paged list whose query type is picked by three radio buttons. create inflates the layout and
 * binds the views. loaddata then starts the default list query and two asynchronous API loads,
 * whose results come back by name to FocusList and RobTreasureAnnounceList. A message with code
 * 10001 delivered through disposeMsg reloads the list, and FrgJifenduobaoDetail sends that message
 * after a successful order.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.banner.CirleCurr;
import com.torneVo.proto.MFocusList;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRobTreasureAnnounceList;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.AdaBannerImg;
import com.lanbevio.htc.dataformat.DfJifenduobao;

public class FrgJifenduobao extends BaseFrg {

	public CirleCurr mCirleCurr;
	public RadioGroup mRadioGroup;
	public RadioButton rbtn_rm;
	public RadioButton rbtn_jxz;
	public RadioButton rbtn_jd;
	public MPageListView mMPageListView;
	public TextView tv_content;
	public ViewFlipper vf_one;
	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_jifenduobao);
		
		initView();
		loaddata();
	}
	
	@Override
	public void disposeMsg(int what, Object obj) {
		super.disposeMsg(what, obj);
		switch (what) {
		case 10001:
			// Reloads with whatever API and type getData installed last, so the list keeps the
			// currently selected tab after a purchase elsewhere.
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
		mCirleCurr = (CirleCurr) findViewById(R.id.mCirleCurr);
		mRadioGroup = (RadioGroup) findViewById(R.id.mRadioGroup);
		rbtn_rm = (RadioButton) findViewById(R.id.rbtn_rm);
		rbtn_jxz = (RadioButton) findViewById(R.id.rbtn_jxz);
		rbtn_jd = (RadioButton) findViewById(R.id.rbtn_jd);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		tv_content = (TextView) findViewById(R.id.tv_content);
		vf_one = (ViewFlipper) findViewById(R.id.vf_one);
		// Each listener acts only when isChecked is true, so the previously selected button being
		// unchecked by the RadioGroup does not start a second query. The three buttons map to type
		// codes 1, 2 and 4.
		rbtn_rm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked){
					getData(1);
				}
			}
		});
		rbtn_jxz.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked){
					getData(2);
				}
			}
		});
		rbtn_jd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked){
					getData(4);
				}
			}
		});
	}

	public void loaddata() {
		// Type 1 is the initial list, the same query the rbtn_rm listener issues.
		getData(1);
		// The string argument names the method on this fragment that receives the result, here
		// FocusList below. The numeric and empty-string arguments are passed through unchanged.
		ApisFactory.getApiMPlatformFocusList().load(getContext(),this, "FocusList", 22.0,"");
		ApisFactory.getApiMRobTreasureAnnounceList().load(getContext(),this, "RobTreasureAnnounceList");
	}
	
	public void FocusList(MFocusList data,Son son){
		// The banner is set only when the data is present and the response reports error 0;
		// otherwise the carousel is left untouched.
		if(data != null && son.getError() == 0){
			mCirleCurr.setAdapter(new AdaBannerImg(getContext(), data.list));
		}
	}
	
	public void RobTreasureAnnounceList(MRobTreasureAnnounceList data,Son son){
		if(data != null && son.getError() == 0){
			// Adds one single-line, end-ellipsized TextView per announcement. An empty list adds
			// no views but still sets the animations and starts flipping.
			for (int i = 0; i < data.list.size(); i++) {
				TextView mTextView = new TextView(getContext());
				mTextView.setText(data.list.get(i).content);
				mTextView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
				mTextView.setSingleLine();
				mTextView.setEllipsize(TextUtils.TruncateAt.END);
				mTextView.setTextAppearance(getContext(), R.style.text_style_xiaoxi);
				vf_one.addView(mTextView);
			}
			vf_one.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.push_up_in));
			vf_one.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.push_up_out));
			// The interval is in milliseconds, so each line stays six seconds before the next
			// slides up.
			vf_one.setFlipInterval(6000);
			vf_one.startFlipping();
		}
	}
	
	
	/**
	 * The int codes from the radio listeners widen to double here. Each call installs a fresh
	 * RobTreasureList request with that type and a new DfJifenduobao formatter before reloading.
	 */
	private void getData(double type){
		mMPageListView.setApiUpdate(ApisFactory.getApiMRobTreasureList().set(type));
		mMPageListView.setDataFormat(new DfJifenduobao());
		mMPageListView.reload();
	}

	@Override
	public void setActionBar(ActionBar mActionbar, Context context) {
		super.setActionBar(mActionbar, context);
		mHeadlayout.setTitle("幸运夺宝");
	}

}
