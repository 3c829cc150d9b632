/*
 * Binds one cart entry to an order row: the image, the title, the current price, "x" followed by
 * the quantity, and a credit line whose wording depends on buyType.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MCart;
import com.lanbevio.htc.R;

public class CanyinOrder extends BaseItem {

	public MImageView iv_logo;
	public TextView tv_title, tv_price, tv_num,tv_jifen;


	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_canyin_order, null);
		view.setTag(new CanyinOrder(view));
		return view;
	}

	public CanyinOrder(View view) {
		super();
		this.contentview = view;
		this.context = this.contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		iv_logo = (MImageView) contentview.findViewById(R.id.iv_logo);
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		tv_price = (TextView) contentview.findViewById(R.id.tv_price);
		tv_num = (TextView) contentview.findViewById(R.id.tv_num);
		// Goes through BaseItem.findViewById, which searches the same contentview as the lookups
		// above.
		tv_jifen=(TextView)findViewById(R.id.tv_jifen);
	}

	public void set(final MCart item,int buyType) {
		iv_logo.setObj(item.img);
		tv_title.setText(item.title);
		tv_price.setText(item.nowPrice);
		tv_num.setText("x" + item.num);
		// When buyType is 1, the line shows nowPrice minus credit as a double; for example, "10"
		// and "3" give "7.0" before the suffix. Both strings must then parse as numbers, or a
		// NumberFormatException is thrown. Any other buyType shows credit after a fixed label.
		if(buyType==1){
			tv_jifen.setText(Double.parseDouble(item.nowPrice)-Double.parseDouble(item.credit)+"红包");
			}else{
				tv_jifen.setText("赠"+item.credit+"红包");
			}
	}

}
