/*
 * Row holder for an order-confirmation line whose text comes from a CardConfirmOrderYhq. set shows
 * that text and makes the row open FrgPipeiYhq for the given cart list.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.MShoppingCartList;
import com.lanbevio.htc.R;
import com.lanbevio.htc.card.CardConfirmOrderYhq;
import com.lanbevio.htc.frg.FrgPipeiYhq;

public class ConfirmOrderYhq extends BaseItem {

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_confirm_order_yhq, null);
		view.setTag(new ConfirmOrderYhq(view));
		return view;
	}

	public ConfirmOrderYhq(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	public RelativeLayout rel_yhq;
	public TextView tv_yhq;

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		rel_yhq = (RelativeLayout) contentview.findViewById(R.id.rel_yhq);
		tv_yhq = (TextView) contentview.findViewById(R.id.tv_yhq);
	}

	/**
	 * item is final so the click listener can capture it. Each bind replaces the previous
	 * listener, so a reused row opens with the latest list.
	 */
	public void set(final MShoppingCartList item,CardConfirmOrderYhq yhq) {
		tv_yhq.setText(yhq.getInfo());
		rel_yhq.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				
				// The extras passed are "from" as 1 and "data" as the cart list.
				Helper.startActivity(context, FrgPipeiYhq.class, TitleAct.class, "from",1,"data",item);
			}
		});
	}

}
