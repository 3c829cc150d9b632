/*
 * Binds one order into a list card: store name, total, price, a status label with its colour, and
 * action buttons chosen from state and isCanDel. The order's goods fill a nested list through
 * AdaStoreOrderGoods. Tapping delete starts a server request with this holder as receiver. The
 * reply reaches DelUserSelfOrder, which on success clears the loading flag and notifies
 * "FrgCyOrderSon". Tapping the store or the comment button opens the matching detail or comment
 * screen.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MFragmentActivity;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MOrderGoods;
import com.daltetia.common.proto.MOrderMini;
import com.daltetia.common.proto.MRet;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.AdaStoreOrderGoods;
import com.lanbevio.htc.frg.FrgAddCanyingComment;
import com.lanbevio.htc.frg.FrgCaiyinDetail;
import com.lanbevio.htc.view.MyListView;

public class CyOrder extends BaseItem {

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_cy_order,
				null);
		view.setTag(new CyOrder(view));
		return view;
	}

	public CyOrder(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	public LinearLayout lin_detail;
	public TextView tv_store_name;
	public TextView tv_state;
	public MyListView lv_goods;
	public TextView tv_num;
	public TextView tv_price;
	public RelativeLayout rel_store;
	public TextView tv_state1;
	public TextView tv_state2;
	public LinearLayout lin_state;

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		lin_detail = (LinearLayout) contentview.findViewById(R.id.lin_detail);
		tv_store_name = (TextView) contentview.findViewById(R.id.tv_store_name);
		tv_state = (TextView) contentview.findViewById(R.id.tv_state);
		lv_goods = (MyListView) contentview.findViewById(R.id.lv_goods);
		tv_num = (TextView) contentview.findViewById(R.id.tv_num);
		tv_price = (TextView) contentview.findViewById(R.id.tv_price);
		rel_store = (RelativeLayout) contentview.findViewById(R.id.rel_store);
		tv_state1 = (TextView) contentview.findViewById(R.id.tv_state1);
		tv_state2 = (TextView) contentview.findViewById(R.id.tv_state2);
		lin_state = (LinearLayout) contentview.findViewById(R.id.lin_state);
	}

	public void set(final MOrderMini item) {
		tv_store_name.setText(item.storeName);
		// total is joined with "" because setText(int) would read a number as a string resource
		// id.
		tv_num.setText(item.total + "");
		tv_price.setText(item.price);
		tv_state2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The request name matches the DelUserSelfOrder method below, and 2.0 and item.id
				// are passed as given. The loading flag is raised after the request starts and is
				// lowered only on the success path of that method.
				ApisFactory.getApiMDelUserSelfOrder().load(context,
						CyOrder.this, "DelUserSelfOrder", 2.0, item.id);
				((MFragmentActivity) context).LoadingShow = true;
			}
		});
		// States other than 1 to 3 leave text, colour and buttons unchanged.
		switch (item.state) {
		// State 1: when deletable, the action row shows only the delete button; otherwise the
		// whole row is hidden.
		case 1:
			tv_state.setText("准备中");
			tv_state.setTextColor(context.getResources().getColor(R.color.Eb));
			if (item.isCanDel == 1) {
				lin_state.setVisibility(View.VISIBLE);
				tv_state1.setVisibility(View.GONE);
				tv_state2.setVisibility(View.VISIBLE);
			} else {
				lin_state.setVisibility(View.GONE);
			}
			break;
		// State 2 always shows the row with the comment button, and adds delete only when isCanDel
		// is 1.
		case 2:
			tv_state.setText("待评价");
			tv_state.setTextColor(context.getResources().getColor(R.color.E5));
			lin_state.setVisibility(View.VISIBLE);
			tv_state1.setVisibility(View.VISIBLE);
			if (item.isCanDel == 1) {
				tv_state2.setVisibility(View.VISIBLE);

			} else {
				tv_state2.setVisibility(View.GONE);
			}
			break;
		// State 3 repeats the state 1 button layout, with a different label.
		case 3:
			tv_state.setText("已评价");
			tv_state.setTextColor(context.getResources().getColor(R.color.E5));
			if (item.isCanDel == 1) {
				lin_state.setVisibility(View.VISIBLE);
				tv_state1.setVisibility(View.GONE);
				tv_state2.setVisibility(View.VISIBLE);
			} else {
				lin_state.setVisibility(View.GONE);
			}
			break;
		}
		// A new adapter is built from item.detail on every bind.
		lv_goods.setAdapter(new AdaStoreOrderGoods(context, item.detail));
		lv_goods.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				MOrderGoods data = (MOrderGoods) lv_goods.getAdapter().getItem(
						position);
			}
		});
		// The store header opens FrgCaiyinDetail with "mid" set to storeId.
		rel_store.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				Helper.startActivity(context, FrgCaiyinDetail.class,
						TitleAct.class, "mid", item.storeId);
			}
		});
		// The comment button passes the whole order as "data" to FrgAddCanyingComment.
		tv_state1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				Helper.startActivity(context, FrgAddCanyingComment.class,
						TitleAct.class, "data", item);
			}
		});
	}

	/**
	 * Runs when the delete request returns. It acts only when a result exists and son reports
	 * error 0. It then clears the loading flag and sends 10001 with a null payload to
	 * "FrgCyOrderSon" through Frame.HANDLES.sentAll.
	 */
	public void DelUserSelfOrder(MRet data, Son son) {
		if (data != null) {
			if (son.getError() == 0) {
				((MFragmentActivity) context).LoadingShow = false;
				Frame.HANDLES.sentAll("FrgCyOrderSon", 10001, null);
			}
		}
	}
	
}
