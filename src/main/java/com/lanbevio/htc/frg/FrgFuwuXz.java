/*
 * Shows the service's purchase notes. It reads `mid` and `category` from the arguments
 * `FrgFuwuDetail` sets, runs its own details request, and `ServicesDetail` puts `description` into
 * `tv_xuzhi`; on error the text stays as laid out.
 */
package com.lanbevio.htc.frg;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mdx.framework.server.api.Son;
import com.galtelix.proto.MServiceDetails;
import com.daltetia.common.proto.ApisFactory;
import com.lanbevio.htc.R;

public class FrgFuwuXz extends BaseFrg {
	public ScrollView id_stickynavlayout_innerscrollview;
	public TextView tv_xuzhi;
	private String mid,category;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fuwu_xz);
		// Arguments are required here; `FrgFuwuDetail` always supplies them before adding this
		// page.
		mid=getArguments().getString("mid");
		category=getArguments().getString("category");
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		id_stickynavlayout_innerscrollview = (ScrollView) findViewById(R.id.id_stickynavlayout_innerscrollview);
		tv_xuzhi = (TextView) findViewById(R.id.tv_xuzhi);
	}

	public void loaddata() {
		// The string names the `ServicesDetail` callback below, which receives the response.
		ApisFactory.getApiMServicesDetail().load(getContext(), this, "ServicesDetail", mid,category);
	}

	public void ServicesDetail(MServiceDetails data, Son son) {
		if (data != null && son.getError() == 0) {
			tv_xuzhi.setText(data.description);
		}
	}
}
