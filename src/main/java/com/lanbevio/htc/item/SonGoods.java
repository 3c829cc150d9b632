package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.daltetia.fx.proto.MSnPrice;
import com.lanbevio.htc.R;

import java.util.List;

/**
 * Row of the per-spec pricing screen: the spec combination's title with inputs for its price and
 * quantity. What is typed goes straight into the row's MSnPrice (price, total).
 */
public class SonGoods extends BaseItem {

	public TextView tv_title;
	public EditText et_price;
	public EditText et_num;
	private TextWatcher priceWatcher;
	private TextWatcher numWatcher;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_son_goods, null);
		view.setTag(new SonGoods(view));
		return view;
	}

	public SonGoods(View view) {
		this.contentview = view;
		this.context = this.contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		et_price = (EditText) contentview.findViewById(R.id.et_price);
		et_num = (EditText) contentview.findViewById(R.id.et_num);
	}

	/**
	 * changedata is the product's saved price list when it is being edited: a row not filled yet
	 * takes the price and quantity saved for the same spec combination (same sns).
	 */
	public void set(final MSnPrice item, List<MSnPrice> changedata) {
		// A row is filled from the saved list only while it is blank (no price and quantity 0 or
		// null). Values already typed are never overwritten when the row is bound again.
		if (TextUtils.isEmpty(item.price) && (item.total == null || item.total == 0) && changedata != null) {
			for (MSnPrice saved : changedata) {
				// A row whose sns is null never matches a saved entry.
				if (item.sns != null && item.sns.equals(saved.sns)) {
					item.price = saved.price;
					item.total = saved.total;
					break;
				}
			}
		}
		tv_title.setText(item.snsTitle);
		// Rows are recycled. The old watchers must go before setText, or they would write this
		// row's text into the previously bound item.
		if (priceWatcher != null) et_price.removeTextChangedListener(priceWatcher);
		if (numWatcher != null) et_num.removeTextChangedListener(numWatcher);
		et_price.setText(item.price);
		// A quantity of 0 shows as an empty field.
		et_num.setText(item.total == null || item.total == 0 ? "" : String.valueOf(item.total));
		priceWatcher = new Watcher() {
			@Override
			public void afterTextChanged(Editable s) {
				item.price = s.toString().trim();
			}
		};
		et_price.addTextChangedListener(priceWatcher);
		numWatcher = new Watcher() {
			@Override
			public void afterTextChanged(Editable s) {
				String num = s.toString().trim();
				// An empty field stores 0. For example, "12" stores 12.
				item.total = TextUtils.isEmpty(num) ? 0 : Integer.parseInt(num);
			}
		};
		et_num.addTextChangedListener(numWatcher);
	}

	/**
	 * Base class that leaves the two unused TextWatcher callbacks empty.
	 */
	private abstract static class Watcher implements TextWatcher {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int count, int after) {
		}
	}
}
