/*
 * Shows the home-page banner carousel. Every set call requests the platform focus list, and a
 * successful reply gives the carousel a new AdaBannerImg over the returned entries.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.server.api.Son;
import com.torneVo.proto.MFocusList;
import com.daltetia.common.proto.ApisFactory;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.AdaBannerImg;
import com.lanbevio.htc.view.MyCirleCurr;

public class ShouyeBanner extends BaseItem {
	public MyCirleCurr mCirleCurr;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_shouye_banner, null);
		ShouyeBanner localHolder = new ShouyeBanner(convertView);
		convertView.setTag(localHolder);
		return convertView;
	}

	public ShouyeBanner(View view) {
		this.contentview = view;
		this.context = this.contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		mCirleCurr = (MyCirleCurr) contentview.findViewById(R.id.mCirleCurr);
	}

	/**
	 * The item argument is not used. Each bind sends a new request with 1 and an empty string as
	 * its arguments, and the reply goes to FocusList.
	 */
	public void set(String item) {
		ApisFactory.getApiMPlatformFocusList().load(context, this, "FocusList",
				1d, "");
	}

	public void FocusList(MFocusList data, Son son) {
		// On a null reply or an error the carousel keeps whatever adapter it had.
		if (data != null && son.getError() == 0) {
			mCirleCurr.setAdapter(new AdaBannerImg(context, data.list));
		}
	}
}
