/*
 * Binds one car-loan record (McarLoanSimple) to a list row inflated from item_chedai. getView
 * inflates the row and wraps it in a Chedai holder, which looks up its child views once and stores
 * itself as the view's tag. set() then fills those views from one record and installs two click
 * handlers. The loan status decides the state label, its color and which repayment views show. The
 * row opens a detail screen, and the repay button opens a payment screen with a per-unit price.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.McarLoanSimple;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.frg.FrgCarPay;
import com.lanbevio.htc.frg.FrgChedaiDetail;

public class Chedai extends BaseItem {
	public LinearLayout lin_detail;
	public TextView tv_code;
	public TextView tv_state;
	public MImageView iv_logo;
	public TextView tv_title;
	public TextView tv_bx;
	public TextView tv_price;
	public TextView tv_num;
	public TextView tv_total_num;
	public TextView tv_totle_price;
	public LinearLayout lin_tx;
	public TextView tv_hksm;
	public TextView tv_hk;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		// No root is passed, so the row comes back unattached and without parent layout params;
		// the annotation above silences the lint warning about that.
		View convertView = LayoutInflater.from(context).inflate(R.layout.item_chedai, null);
		convertView.setTag(new Chedai(convertView));
		return convertView;
	}

	public Chedai(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	/**
	 * Must run before set(): if an id is missing from item_chedai, findViewById returns null and
	 * set() throws NullPointerException on that field.
	 */
	private void findVMethod() {
		lin_detail = (LinearLayout) contentview.findViewById(R.id.lin_detail);
		tv_code = (TextView) contentview.findViewById(R.id.tv_code);
		tv_state = (TextView) contentview.findViewById(R.id.tv_state);
		iv_logo = (MImageView) contentview.findViewById(R.id.iv_logo);
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		tv_bx = (TextView) contentview.findViewById(R.id.tv_bx);
		tv_price = (TextView) contentview.findViewById(R.id.tv_price);
		tv_num = (TextView) contentview.findViewById(R.id.tv_num);
		tv_totle_price = (TextView) contentview.findViewById(R.id.tv_totle_price);
		lin_tx = (LinearLayout) contentview.findViewById(R.id.lin_tx);
		tv_hksm = (TextView) contentview.findViewById(R.id.tv_hksm);
		tv_hk = (TextView) contentview.findViewById(R.id.tv_hk);
		tv_total_num = (TextView) contentview.findViewById(R.id.tv_total_num);
	}

	public void set(final McarLoanSimple item) {
		tv_code.setText("订单号" + item.orderCode);
		iv_logo.setObj(item.logo);
		tv_title.setText(item.title);
		tv_bx.setText(item.storeName);
		// The unit price is totalMoney divided by num, shown as raw double text: "300" with num 3
		// gives "100.0", and "10" with num 3 gives "3.3333333333333335". Because the division is
		// done in double, num 0 gives "Infinity" rather than an exception. A non-numeric
		// totalMoney throws NumberFormatException.
		tv_price.setText(""+Double.parseDouble(item.totalMoney)/item.num.intValue());
		tv_num.setText("x" + item.num);
		tv_total_num.setText("共1件商品，合计");
		tv_totle_price.setText(item.totalMoney);
		tv_hksm.setText("下次还款截至日期：" + item.nextRepayDate);
		// Only statuses 0, 1 and 2 are handled; any other value leaves the label, color and
		// visibilities as they were before this call.
		switch (item.loanStatus) {
		// Status 0 shows the repay area without the due-date line, 1 shows both, and 2 hides the
		// repay area and switches the label color from Eb to Ea.
		case 0:
			tv_state.setText("待还款");
			tv_state.setTextColor(context.getResources().getColor(R.color.Eb));
			lin_tx.setVisibility(View.VISIBLE);
			tv_hksm.setVisibility(View.GONE);
			break;
		case 1:
			tv_state.setText("还款中");
			tv_state.setTextColor(context.getResources().getColor(R.color.Eb));
			lin_tx.setVisibility(View.VISIBLE);
			tv_hksm.setVisibility(View.VISIBLE);
			break;
		case 2:
			tv_state.setText("已还清");
			tv_state.setTextColor(context.getResources().getColor(R.color.Ea));
			lin_tx.setVisibility(View.GONE);
			break;
		}
		// Listeners are reassigned on every set() call, so a click always acts on the record from
		// the latest binding.
		lin_detail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgChedaiDetail.class, TitleAct.class, "mid", item.id);
			}
		});
		tv_hk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Recomputes the same per-unit price as tv_price at click time and passes it
				// through F.go2Wei; that result goes to FrgCarPay under "price", with the loan id
				// under "id".
				String price=F.go2Wei(Double.parseDouble(item.totalMoney)/item.num.intValue());
				Helper.startActivity(context, FrgCarPay.class, TitleAct.class, "id", item.id,"price",price);
			}
		});
	}
}
