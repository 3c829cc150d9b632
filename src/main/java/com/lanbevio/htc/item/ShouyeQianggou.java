/*
 * Binds the home screen's rush-buy section. getView inflates the layout and tags it with a holder
 * that looks up its child views once. set ignores its argument and requests the quick-shopping
 * data for F.areaCode. The response arrives in MQuickShopping, which fills the horizontal product
 * list and either hides the countdown or starts it with the seconds that second computes from the
 * returned begin time. Clicking the "more" area opens FrgQianggou inside TitleAct.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MIndexQuickShoppingList;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.AdaShouyeQianggouData;
import com.lanbevio.htc.frg.FrgQianggou;
import com.lanbevio.htc.view.HorizontalListView;
import com.lanbevio.htc.view.RushBuyCountDownTimerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ShouyeQianggou extends BaseItem {

	public LinearLayout mLinearLayout_xia;
	public MImageView mMImageView_2, mMImageView_5, mMImageView_6,
			mMImageView_4;
	public RushBuyCountDownTimerView mRushBuyCountDownTimerView;
	public RelativeLayout clkrel_more;
	public TextView tv_state;
	public HorizontalListView lv_data;

	public LinearLayout lin_detail;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_shouye_qianggou, null);
		// The holder is stored as the view's tag so a caller holding only the view can get it back
		// without looking up the children again.
		convertView.setTag(new ShouyeQianggou(convertView));
		return convertView;
	}

	public ShouyeQianggou(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		// Sets the same tag that getView sets, so a view built through the constructor alone also
		// carries its holder.
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		clkrel_more = (RelativeLayout) contentview.findViewById(R.id.clkrel_more);
		tv_state=(TextView) contentview.findViewById(R.id.tv_state);
		mRushBuyCountDownTimerView = (RushBuyCountDownTimerView) contentview
				.findViewById(R.id.mRushBuyCountDownTimerView);
		lv_data = (HorizontalListView) contentview.findViewById(R.id.lv_data);

		lin_detail = (LinearLayout) contentview.findViewById(R.id.lin_detail);
		mMImageView_2 = (MImageView) contentview
				.findViewById(R.id.mMImageView_2);

		mMImageView_4 = (MImageView) contentview
				.findViewById(R.id.mMImageView_4);
		mMImageView_5 = (MImageView) contentview
				.findViewById(R.id.mMImageView_5);
		mMImageView_6 = (MImageView) contentview
				.findViewById(R.id.mMImageView_6);
		mLinearLayout_xia = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout_xia);
		// Clicks go through Helper's wrapper to onClick below, which checks the view id.
		clkrel_more.setOnClickListener(Helper.delayClickLitener(this));
	}

	public void set(String item) {
		// The item argument is not used. The string names the callback MQuickShopping below, which
		// receives the response, so the two names must change together.
		ApisFactory.getApiMIndexQuickShopping().load(context, ShouyeQianggou.this, "MQuickShopping", F.areaCode);
	}
	
	public void MQuickShopping(MIndexQuickShoppingList data, Son s) {
		// A null result or a nonzero error code leaves every view as it was, including any list or
		// countdown from an earlier load.
		if (data != null && s.getError() == 0) {
				// A non-empty image list gets a fresh adapter that replaces any previous one, and
				// an empty list hides the strip.
				if(data.imgs.size()>0){
					lv_data.setVisibility(View.VISIBLE);
					lv_data.setAdapter(new AdaShouyeQianggouData(context, data.imgs));
				}else{
					lv_data.setVisibility(View.GONE);
				}
				// With no begin time there is no countdown, so the timer is hidden and a fixed
				// waiting label is shown instead.
				if(TextUtils.isEmpty(data.beginTime)){
					mRushBuyCountDownTimerView.setVisibility(View.GONE);
					tv_state.setText("敬请期待");
				}else{
					mRushBuyCountDownTimerView.setVisibility(View.VISIBLE);
					// The countdown starts from the seconds between now and beginTime; for
					// instance, beginTime "10:00" at 9:30 gives 1800.
					mRushBuyCountDownTimerView.seckill(second(data.beginTime));
					// isNext equal to 0 labels the countdown as time until the end, and any other
					// value labels it as time until the start.
					if (data.isNext==0) {
						tv_state.setText("距结束");
					} else {
						tv_state.setText("距开始");
					}
				}
				
		}

	}

  /**
   * Returns seconds from now to the given "HH:mm" time, both taken on the same day. Example: now
   * 14:20, time "15:05" gives 2700. A time earlier than now is taken as that time on the next day,
   * and a parse failure gives 0.
   */
  private int second(String time){
	  SimpleDateFormat formatters = new SimpleDateFormat("HH:mm"); 
       Date nowTime = new Date(System.currentTimeMillis());
       // Now is formatted to HH:mm and parsed back, which drops the seconds and puts both values
       // on the same default date. The result is therefore always a multiple of 60.
       String tiem=formatters.format(nowTime);
   	   int i=0;
      try {
			Date now = formatters.parse(tiem);
	       Date strendDate = formatters.parse(time);
	        long frise = strendDate.getTime() - now.getTime();//获得两个时间的毫秒时间差异
	        if (frise < 0) {
	        	// A negative gap means the time has already passed today, so one day is added. At
	        	// 23:50, "00:10" gives -85200000 ms, plus 86400000 leaves 1200000 ms, which is
	        	// 1200 seconds.
	        	frise += 24L * 60 * 60 * 1000;
	        }
	        frise = frise/1000;
	    	i=(int) frise;
  	} catch (ParseException e) {
			e.printStackTrace();
		} 
     return i;
  }
	  
	@Override
	public void onClick(View v) {
		// Only the "more" area is handled, and other ids are ignored.
		if (R.id.clkrel_more == v.getId()) {
			Helper.startActivity(context, FrgQianggou.class, TitleAct.class);
		}
	}

}
