/*
 * Runs the home page's news ticker. set requests the index news list, with the response delivered
 * to IndexNewsList, and makes the whole block open FrgNewsFram in TitleAct. IndexNewsList groups
 * the headlines two per page into Model2Notify objects, builds one two-line view per page with
 * lostView, and refills the ViewFlipper, which then slides pages upward in turn.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MNewsList;
import com.lanbevio.htc.R;
import com.lanbevio.htc.frg.FrgNewsFram;
import com.lanbevio.htc.view.Model2Notify;

import java.util.ArrayList;
import java.util.List;

public class ShouyeRedian extends BaseItem {

	public ViewFlipper vf_one;
	public LinearLayout lin_detail;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_shouye_redian, null);
		convertView.setTag(new ShouyeRedian(convertView));
		return convertView;
	}

	public ShouyeRedian(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		vf_one = (ViewFlipper) findViewById(R.id.vf_one);
		lin_detail = (LinearLayout) findViewById(R.id.lin_detail);
	}

	public void set(String item) {
		// The string names IndexNewsList below, which receives the response, so the two names must
		// be kept in step.
		ApisFactory.getApiMIndexNewsList().load(context,
				ShouyeRedian.this, "IndexNewsList");
		lin_detail.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			  Helper.startActivity(context, FrgNewsFram.class,
							TitleAct.class);
			}
		});
	}

	public void IndexNewsList(MNewsList data, Son s) {
		// A null result or a nonzero error code leaves the flipper's current pages in place.
		if (data != null && s.getError()==0) {
			List<Model2Notify> datas=new ArrayList<Model2Notify>();
			for (int i = 0; i < data.list.size(); i++) {
				// Only even indexes start a page, taking item i and, if present, item i+1. Five
				// headlines give pages (0,1), (2,3) and (4), three pages in all.
				if(i%2==0){
					Model2Notify model2Notify=new Model2Notify();
					model2Notify.setmNotify1(data.list.get(i));
					if(data.list.size()>(i+1)){
						model2Notify.setmNotify2(data.list.get(i+1));
					}
					datas.add(model2Notify);
				}
			}
			// Old pages are removed first, so a repeated response replaces the ticker instead of
			// appending to it.
			vf_one.removeAllViews();
			for (int i = 0; i < datas.size(); i++) {
				vf_one.addView(lostView(datas.get(i)));
			}
			vf_one.setInAnimation(AnimationUtils.loadAnimation(context, R.anim.push_up_in));
			vf_one.setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.push_up_out));
			// Each page stays for 3000 ms before the next slides in. With no headlines, the
			// flipper has no children to show.
			vf_one.setFlipInterval(3000);
			vf_one.startFlipping();
		}
	}

	private View lostView(Model2Notify data) {
		LinearLayout lin = new LinearLayout(context);
		lin.setOrientation(LinearLayout.VERTICAL);
		lin.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT));
		TextView mTextView1 = new TextView(context);
		mTextView1.setSingleLine();
		mTextView1.setTextAppearance(context, R.style.text_style_12_hui);
		TextView mTextView2 = new TextView(context);
		mTextView2.setSingleLine();
		mTextView2.setTextAppearance(context, R.style.text_style_12_hui);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// The 10 is in raw pixels, since setMargins takes pixel values; it spaces the second line
		// from the first.
		layoutParams.setMargins(0, 10, 0, 0);
		mTextView2.setLayoutParams(layoutParams);
		mTextView1.setText("  "+data.getmNotify1().title);
		// On the last page of an odd-sized list there is no second headline, so the first title is
		// shown twice rather than leaving a blank line.
		if (data.getmNotify2() != null) {
			mTextView2.setText("  "+data.getmNotify2().title);
		}else{
			mTextView2.setText("  "+data.getmNotify1().title);
		}
		lin.addView(mTextView1);
		lin.addView(mTextView2);
		return lin;
	}

}
