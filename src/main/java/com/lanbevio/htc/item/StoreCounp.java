/*
 * Shows one store coupon and claims it on tap. set fills the value, the minimum-spend text and the
 * end time, then makes the detail area send a claim request for item.id. MGetTicket receives the
 * result, clears the loading flag and shows a success toast.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.MFragmentActivity;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MCoupon;
import com.daltetia.common.proto.MRet;
import com.lanbevio.htc.R;

public class StoreCounp extends BaseItem {

	public TextView tv_price;
	public TextView tv_full;
	public TextView tv_time;
	public LinearLayout lin_detail;
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_store_counp, null);
		convertView.setTag(new StoreCounp(convertView));
		return convertView;
	}

	public StoreCounp(View view) {
		super();
		this.contentview = view;
		this.context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		tv_price = (TextView) contentview.findViewById(R.id.tv_price);
		tv_full = (TextView) contentview.findViewById(R.id.tv_full);
		tv_time = (TextView) contentview.findViewById(R.id.tv_time);
		lin_detail = (LinearLayout) contentview.findViewById(R.id.lin_detail);
	}

	public void set(final MCoupon item) {
		tv_price.setText(item.value);
		// For item.full 100 the text reads "本店满100使用".
		tv_full.setText("本店满" + item.full + "使用");
		tv_time.setText(item.endTime);
		// Each set replaces the listener, so a reused row claims the coupon it currently shows.
		lin_detail.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// "MGetTicket" matches the result method below. The loading flag raised right
				// after requires the context to be an MFragmentActivity.
				ApisFactory.getApiMGetTicket().load(context, StoreCounp.this,
						"MGetTicket", item.id);
				((MFragmentActivity) context).LoadingShow = true;
			}
		});
	}

	/**
	 * On a null result or a nonzero error it returns before clearing the flag or toasting.
	 */
	public void MGetTicket(MRet data, Son s) {
		if(data==null||s.getError()!=0)return;
		((MFragmentActivity) context).LoadingShow = false;
		Helper.toast("领取成功", context);
	}
}
