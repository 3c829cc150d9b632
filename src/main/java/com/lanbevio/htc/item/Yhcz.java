/*
 * Draws one recharge option (MJuheGoods) as a selectable tile. getView inflates it with this
 * holder as its tag, and the constructor finds the tile and its two labels. set fills the labels
 * and chooses the selected or unselected look by comparing the option's id with the id the caller
 * passes in.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.fx.proto.MJuheGoods;
import com.lanbevio.htc.R;

public class Yhcz extends BaseItem {
	public LinearLayout lin_detail;
	public TextView tv_value,tv_jifen;
	@SuppressLint("InflateParams")
	public static View getView(Context mContext, ViewGroup parent) {
		View view = LayoutInflater.from(mContext).inflate(R.layout.item_yhcz, null);
		view.setTag(new Yhcz(view));
		return view;
	}
	public Yhcz(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}
	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		lin_detail = (LinearLayout)contentview.findViewById(R.id.lin_detail);
		tv_value = (TextView)contentview.findViewById(R.id.tv_value);
		tv_jifen = (TextView)contentview.findViewById(R.id.tv_jifen);
	}
	
	/**
	 * czid is the id of the option to highlight: a matching option gets the green background and
	 * Ea text, and every other option gets the grey background with E3 and E5 text. For num 50 and
	 * credit 55 the tile reads "50元" and "55红包". A null czid matches no option.
	 */
	public void set(final MJuheGoods item,String czid){
		tv_value.setText(item.num+"元");
		tv_jifen.setText(item.credit+"红包");
		if(item.id.equals(czid)){
			lin_detail.setBackgroundResource(R.drawable.bt_yj_l_green);
			tv_value.setTextColor(context.getResources().getColor(R.color.Ea));
			tv_jifen.setTextColor(context.getResources().getColor(R.color.Ea));
		}else{
			lin_detail.setBackgroundResource(R.drawable.bt_yj_l_grey);
			tv_value.setTextColor(context.getResources().getColor(R.color.E3));
			tv_jifen.setTextColor(context.getResources().getColor(R.color.E5));
		}
	}
}
