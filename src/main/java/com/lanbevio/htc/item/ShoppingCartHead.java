/*
 * Binds one store header in the shopping cart: the store name, a divider, a select-all checkbox
 * and an edit/finish toggle. The toggle keeps its state in its own view id, 1 for edit and 2 for
 * finish. set copies the store id and VIP card balance into the CardShoppingCartHead and restores
 * the checkbox without firing it. User changes go to the card, and select-all also sends message 1
 * to "ShoppingCarAct".
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.MShoppingCart;
import com.lanbevio.htc.R;
import com.lanbevio.htc.card.CardShoppingCartHead;
import com.lanbevio.htc.frg.FrgStoreDetail;

public class ShoppingCartHead extends BaseItem implements View.OnClickListener {
	public TextView tv_store_name;
	public ImageView iv_top;
	public RelativeLayout rel_detail;
	private CardShoppingCartHead card;
	private OnChecked oncheckListener;
	public CheckBox cb_all;
	public MShoppingCart item;
	public TextView tv_bianji;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_shopping_cart_head, null);
		ShoppingCartHead localHolder = new ShoppingCartHead(convertView);
		convertView.setTag(localHolder);
		return convertView;
	}

	public ShoppingCartHead(View view) {
		this.contentview = view;
		this.context = this.contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();

	}

	private void findVMethod() {
		cb_all = (CheckBox) contentview.findViewById(R.id.cb_all);
		tv_store_name = (TextView) contentview.findViewById(R.id.tv_store_name);
		iv_top = (ImageView) contentview.findViewById(R.id.iv_top);
		rel_detail = (RelativeLayout) contentview.findViewById(R.id.rel_detail);
		tv_bianji = (TextView) contentview.findViewById(R.id.tv_bianji);
		// The toggle's id is replaced with 1 so onClick can read its state from getId(); after
		// this it can no longer be found by R.id.tv_bianji.
		tv_bianji.setId(1);
	}

	public void set(final MShoppingCart item, CardShoppingCartHead card, int position) {
		this.card = card;
		this.item = item;
		// The top divider is hidden only on the first row.
		if (position == 0) {
			iv_top.setVisibility(View.GONE);
		} else {
			iv_top.setVisibility(View.VISIBLE);
		}
		
		// showtype 0 resets the toggle to edit and 1 hides it; any other value keeps the label and
		// id from the last tap, so a toggle in finish state stays "完成".
		if (card.showtype == 0) {
			tv_bianji.setText("编辑");
			tv_bianji.setId(1);
			tv_bianji.setVisibility(View.VISIBLE);
		} else if (card.showtype == 1) {
			tv_bianji.setVisibility(View.GONE);
		} else {
			tv_bianji.setVisibility(View.VISIBLE);
		}
		card.storeid = item.storeId;
		card.vip = item.vipCardBalance;
		oncheckListener = new OnChecked();
		// Detached while restoring, so setChecked does not call checkChange or send the select-all
		// message for a value that only came from the card.
		cb_all.setOnCheckedChangeListener(null);
		cb_all.setChecked(card.isChecked);
		cb_all.setOnCheckedChangeListener(oncheckListener);
		tv_store_name.setText(item.storeName);
		rel_detail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgStoreDetail.class,
						TitleAct.class, "mid", item.storeId);
			}
		});
		tv_bianji.setOnClickListener(this);
	}

	@Override
	public void onClick(View arg0) {
		// Both states switch the card to showtype 3. Entering finish calls checkType(true) after
		// that switch, and leaving it calls checkType(false) before.
		if (arg0.getId() == 1) {
			tv_bianji.setText("完成");
			tv_bianji.setId(2);
			card.setShowtype(3);
			card.checkType(true);
		} else if (arg0.getId() == 2) {
			tv_bianji.setText("编辑");
			tv_bianji.setId(1);
			card.checkType(false);
			card.setShowtype(3);
		}
	}

	/**
	 * A new instance is made per bind and reads the outer card field, so it always acts on the
	 * card from the latest set.
	 */
	class OnChecked implements CompoundButton.OnCheckedChangeListener {
		public OnChecked() {
		}

		@Override
		public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
			card.checkChange(arg1);
			Frame.HANDLES.sentAll("ShoppingCarAct", 1, "");
		}
	}
}
