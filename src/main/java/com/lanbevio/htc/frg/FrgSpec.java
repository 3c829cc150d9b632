/*
 * Lets the user pick up to three specifications for a product from the store's spec list and hands
 * the choice back to FrgSjAddGoods. The selected list comes in through the "data" intent extra and
 * is also given to DfSpec, so item clicks that add or remove entries change what the adapter shows
 * once it is notified. The title-bar right button sends the list as message 10006 and finishes the
 * activity.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;

import com.mdx.framework.Frame;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.MScSn;
import com.daltetia.fx.proto.ApisFactory;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.AdaSpec;
import com.lanbevio.htc.dataformat.DfSpec;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品规格
 * 
 */
public class FrgSpec extends BaseFrg {

	public MPageListView mMPageListView;
	private List<MScSn> data = new ArrayList<MScSn>();

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_spec);
		// Replaces the empty default list with the list passed in the intent.
		data = (List<MScSn>) getActivity().getIntent().getSerializableExtra(
				"data");
		initView();
		loaddata();
	}

	private void initView() {
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
	}

	public void loaddata() {
		mMPageListView.setApiUpdate(ApisFactory.getApiMStoreSnList().set("0"));
		mMPageListView.setDataFormat(new DfSpec(data));
		mMPageListView.reload();
		mMPageListView
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> arg0, View arg1,
							int arg2, long arg3) {
						MScSn one = (MScSn) mMPageListView.getAdapter()
								.getItem(arg2);
						// Clicking a selected spec removes it. An unselected spec is added only if
						// it has at least one son and fewer than three are already chosen: with 3
						// chosen, size() > 2 rejects a fourth.
						if (data.contains(one)) {
							data.remove(one);
						} else {
							if (one.sons.size() == 0) {
								Helper.toast("请先完善好规格", getContext());
								return;
							}
							if (data.size() > 2) {
								Helper.toast("最多只能选择三种规格", getContext());
								return;
							} else {
								data.add(one);
							}

						}
						// The list may wrap its adapter in a HeaderViewListAdapter, so the AdaSpec
						// is unwrapped before it is told to redraw the selections.
						AdaSpec adapterSpec = null;
						if (mMPageListView.getAdapter() instanceof HeaderViewListAdapter) {
							HeaderViewListAdapter headerViewListAdapter = (HeaderViewListAdapter) mMPageListView
									.getAdapter();
							adapterSpec = (AdaSpec) headerViewListAdapter
									.getWrappedAdapter();
						} else {
							adapterSpec = (AdaSpec) mMPageListView.getAdapter();
						}
						adapterSpec.notifyDataSetChanged();
					}
				});
	}

	@Override
	public void setActionBar(ActionBar barHead, Context context) {
		super.setActionBar(barHead, context);
		mHeadlayout.setTitle("商品规格");
		mHeadlayout.setRText("完成");
		mHeadlayout.setRightOnclicker(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Sends the current selection, including an empty one, to FrgSjAddGoods as message
				// 10006.
				Frame.HANDLES.sentAll("FrgSjAddGoods", 10006, data);
				getActivity().finish();
			}
		});
	}
}
