/*
 * Shows three FrgSjOrderFuwuSon pages in a ViewPager with states 0, 2 and 3, kept in step with a
 * RadioGroup as the button and page handlers call each other, and verifies a service order by
 * scanning a code. List items call the static SjOrderFuwu.checkCode hook set in loaddata, which
 * stores the order id and starts CaptureActivity with request code 101. onActivityResult takes the
 * scanned text and, if it carries the "service:" prefix, sends the stored id and the text after
 * the first colon to the verify API. The reply arrives in VerifyServiceOrder, which on success
 * notifies FrgSjOrderFuwuSon handlers with message 10001.
 */
package com.lanbevio.htc.frg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.galtelix.proto.MServiceOrderVerifyInfo;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.qrdecode.CaptureActivity;
import com.lanbevio.htc.R;
import com.lanbevio.htc.item.SjOrderFuwu;
import com.lanbevio.htc.item.SjOrderFuwu.CheckCode;

import java.util.ArrayList;
import java.util.List;

public class FrgSjOrderFuwu extends BaseFrg implements OnPageChangeListener,
		OnCheckedChangeListener {

	public RadioGroup mRadioGroup;
	public RadioButton rbtn_dsh;
	public RadioButton rbtn_dpj;
	public RadioButton rbtn_all;
	public ViewPager mViewPager;
	private List<MFragment> fragments = new ArrayList<MFragment>();
	/**
	 * Order id kept from the last checkcode call until the scan result returns; onActivityResult
	 * sends it with the scanned value.
	 */
	private String id;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_sj_order_fuwu);
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		mRadioGroup = (RadioGroup) findViewById(R.id.mRadioGroup);
		rbtn_dsh = (RadioButton) findViewById(R.id.rbtn_dsh);
		rbtn_dpj = (RadioButton) findViewById(R.id.rbtn_dpj);
		mViewPager = (ViewPager) findViewById(R.id.mViewPager);
		rbtn_all = (RadioButton) findViewById(R.id.rbtn_all);
	}

	public void loaddata() {
		mRadioGroup.setOnCheckedChangeListener(this);
		mViewPager.setOnPageChangeListener(this);

		Bundle bundle = new Bundle();
		bundle.putInt("state", 0);
		FrgSjOrderFuwuSon allSon = new FrgSjOrderFuwuSon();
		allSon.setArguments(bundle);
		fragments.add(allSon);

		Bundle bundle1 = new Bundle();
		// Unlike the page index, the states here skip 1: page 1 gets state 2 and page 2 gets state
		// 3.
		bundle1.putInt("state", 2);
		FrgSjOrderFuwuSon dshson = new FrgSjOrderFuwuSon();
		dshson.setArguments(bundle1);
		fragments.add(dshson);

		Bundle bundle2 = new Bundle();
		bundle2.putInt("state", 3);
		FrgSjOrderFuwuSon dpjson = new FrgSjOrderFuwuSon();
		dpjson.setArguments(bundle2);
		fragments.add(dpjson);
		mViewPager.setAdapter(new MFragmentAdapter(getChildFragmentManager()));

		// A static field, so each run of loaddata replaces the hook and later item calls reach the
		// fragment that ran loaddata last.
		SjOrderFuwu.checkCode = new CheckCode() {
			@Override
			public void checkcode(Object object) {
				id = (String) object;
				Intent intent = new Intent(getContext(), CaptureActivity.class);
				// Request code 101 is the only one onActivityResult acts on.
				startActivityForResult(intent, 101);
			}
		};
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		mRadioGroup.setOnCheckedChangeListener(null);
		// Relies on the group's child at index i being the button that onCheckedChanged maps to
		// page i, so the layout order must be all, dsh, dpj.
		mRadioGroup.check(mRadioGroup.getChildAt(position).getId());
		mRadioGroup.setOnCheckedChangeListener(this);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if (checkedId == R.id.rbtn_dsh) {
			// rbtn_dsh opens page 1, rbtn_dpj page 2 and rbtn_all page 0.
			mViewPager.setCurrentItem(1);
		} else if (checkedId == R.id.rbtn_dpj) {
			mViewPager.setCurrentItem(2);
		} else if (checkedId == R.id.rbtn_all) {
			mViewPager.setCurrentItem(0);
		}
	}

	/**
	 * 适配器
	 */
	public class MFragmentAdapter extends FragmentStatePagerAdapter {
		public MFragmentAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			return fragments.get(position);
		}

		@Override
		public int getCount() {
			return fragments.size();
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			super.destroyItem(container, position, object);
		}
	}

	public void VerifyServiceOrder(MServiceOrderVerifyInfo data, Son son) {
		if (data != null && son.getError() == 0) {
			// Only state 1 counts as verified; any other state shows the info text sent back, and
			// a nonzero error code shows nothing.
			if (data.state == 1) {
				LoadingShow = false;
				Helper.toast("验证成功", getContext());
				Frame.HANDLES.sentAll(FrgSjOrderFuwuSon.class.getSimpleName(), 10001, null);
			} else {
				Helper.toast(data.info, getContext());
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 101) {
			if (resultCode == Activity.RESULT_OK) {
				String codedContent = data.getStringExtra("codedContent");
				// "service:ABC" splits into two parts and sends "ABC"; "service:a:b" sends only
				// "a"; "service:" alone splits into one part because split drops trailing empty
				// strings, so no request is made.
				if (codedContent.startsWith("service:") && codedContent.split(":").length > 1) {
					ApisFactory.getApiMVerifyServiceOrder().load(getContext(), this, "VerifyServiceOrder", id,codedContent.split(":")[1]);
					LoadingShow = true;
				}
			}
		}
	}
}
