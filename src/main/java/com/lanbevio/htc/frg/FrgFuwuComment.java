/*
 * Shows the paged list of assessments for one store, whose id arrives as "mid" in the fragment
 * arguments. create binds the list view and calls loaddata, which gives the view the assess-list
 * request for that id and DfFuwuComment as its row format, then reloads it.
 */
package com.lanbevio.htc.frg;

import android.os.Bundle;

import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.lanbevio.htc.R;
import com.lanbevio.htc.dataformat.DfFuwuComment;

public class FrgFuwuComment extends BaseFrg {

	public MPageListView id_stickynavlayout_innerscrollview;
	private String mid;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fuwu_comment);
		mid = getArguments().getString("mid");
		initView();
		loaddata();

	}


	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		id_stickynavlayout_innerscrollview = (MPageListView) findViewById(R.id.id_stickynavlayout_innerscrollview);
	}

	public void loaddata() {
		// The request must carry mid before reload, since the list view pages through this
		// request.
		id_stickynavlayout_innerscrollview.setApiUpdate(ApisFactory
				.getApiMServiceAssessList().set(mid));
		id_stickynavlayout_innerscrollview.setDataFormat(new DfFuwuComment());
		id_stickynavlayout_innerscrollview.reload();
	}

}
