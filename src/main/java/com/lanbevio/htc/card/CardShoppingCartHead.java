/*
 * Heads one store's group in the shopping cart, holding that store's MShoppingCart and the goods
 * cards listed under it in infolist. Goods cards call checkChecked when their own box changes,
 * while checkChange and checkType push one state down to every goods card. Each of these three
 * methods then broadcasts 1 under FrgGouwuche through Frame.HANDLES.sentAll.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MShoppingCart;
import com.lanbevio.htc.item.ShoppingCartHead;

import java.util.ArrayList;
import java.util.List;

public class CardShoppingCartHead extends Card<MShoppingCart> {

	public String storeid;

	public String vip;

	private Context context;

	public List<CardShoppingCartGood> infolist = new ArrayList<CardShoppingCartGood>();

	public boolean isChecked = false;// 整体判断是否勾选

	public int position = 0;

	private MShoppingCart item;

	public int old_type = 0;

	public int showtype = 0;

	/**
	 * item must be non-null, since the constructor reads its store id and balance straight away.
	 */
	public CardShoppingCartHead(Context ctx, MShoppingCart item, int position) {
		type = 8033;
		this.position = position;
		this.context = ctx;
		this.item = item;
		// Set here too, not only when the row is shown: checkout reads them for every chosen row.
		this.storeid = item.storeId;
		this.vip = item.vipCardBalance;
	}

	public int getShowtype() {
		return showtype;
	}

	public void setShowtype(int showtype) {
		this.showtype = showtype;
	}

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null) {
			convertView = ShoppingCartHead.getView(context, null);
		}

		ShoppingCartHead mShoppingCartHead = (ShoppingCartHead) convertView
				.getTag();
		// Rebinds on every call and passes the position, so a recycled head view shows this
		// group's data.
		mShoppingCartHead.set(item, this, position);
		return convertView;
	}

	public List<CardShoppingCartGood> getInfolist() {
		return infolist;
	}

	public void setInfolist(List<CardShoppingCartGood> infolist) {
		this.infolist = infolist;
	}

	public void checkChange(boolean check) {
		isChecked = check;
		// The head flag and every row flag are set together, so a later checkChecked agrees with
		// this state.
		for (int i = 0; i < infolist.size(); i++) {
			infolist.get(i).ischecked = check;
		}
		Frame.HANDLES.sentAll("FrgGouwuche", 1, "");
	}

	public void checkType(boolean check) {
		if (check) {
			// Only the first row's show type is saved, so switching off gives every row that
			// value; with rows at 0 and 1, true sets both to 2 and false sets both to 0. An empty
			// list throws IndexOutOfBoundsException here.
			old_type = infolist.get(0).getShowType();
			for (int i = 0; i < infolist.size(); i++) {
				infolist.get(i).setShowType(2);
			}
		} else {
			for (int i = 0; i < infolist.size(); i++) {
				infolist.get(i).setShowType(old_type);
			}
		}
		Frame.HANDLES.sentAll("FrgGouwuche", 1, "");
	}

	public void checkChecked() {
		// Starts true and is cleared by any unchecked row, so an empty list counts as all checked;
		// rows checked true, false give false.
		boolean ischeck = true;
		for (int i = 0; i < infolist.size(); i++) {
			if (!infolist.get(i).ischecked) {
				ischeck = false;
			}
		}
		isChecked = ischeck;
		Frame.HANDLES.sentAll("FrgGouwuche", 1, "");
	}

}
