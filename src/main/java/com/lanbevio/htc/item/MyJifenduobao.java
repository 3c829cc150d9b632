/*
 * Binds one MRobTreasureRecord into a list row: issue number, logo, title, a progress percentage
 * shown as text and as a bar, the entry count, the credit total, and a coloured state label.
 * Tapping the detail area opens FrgMyJifenfuobaoDetail in TitleAct with the record id under mid.
 * getView inflates the row and tags it with this holder, whose fields findVMethod fills before set
 * is called.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MRobTreasureRecord;
import com.lanbevio.htc.R;
import com.lanbevio.htc.frg.FrgMyJifenfuobaoDetail;

public class MyJifenduobao extends BaseItem {
	public MyJifenduobao(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	@SuppressLint("InflateParams") public static View getView(Context context, ViewGroup parent) {
		View converView = LayoutInflater.from(context).inflate(
				R.layout.item_my_jifenduobao, null);
		MyJifenduobao holder = new MyJifenduobao(converView);
		converView.setTag(holder);
		return converView;
	}

	public LinearLayout lin_detail;
	public TextView tv_code;
	public TextView tv_state;
	public MImageView iv_logo;
	public TextView tv_title;
	public ProgressBar pb_jindu;
	public TextView tv_jindu;
	public TextView tv_total;
	public TextView tv_jifen;

	private void findVMethod() {
		lin_detail=(LinearLayout) contentview.findViewById(R.id.lin_detail);
		tv_code=(TextView) contentview.findViewById(R.id.tv_code);
		tv_state=(TextView) contentview.findViewById(R.id.tv_state);
		iv_logo=(MImageView) contentview.findViewById(R.id.iv_logo);
		tv_title=(TextView) contentview.findViewById(R.id.tv_title);
		pb_jindu=(ProgressBar) contentview.findViewById(R.id.pb_jindu);
		tv_jindu=(TextView) contentview.findViewById(R.id.tv_jindu);
		tv_total=(TextView) contentview.findViewById(R.id.tv_total);
		tv_jifen=(TextView) contentview.findViewById(R.id.tv_jifen);
	}

	public void set(final MRobTreasureRecord item) {
		tv_code.setText("期号"+item.issue);
		iv_logo.setObj(item.logo);
		tv_title.setText(item.title);
		// rateValue is a string used both as the label and as the bar progress: "45" shows 45% and
		// sets progress 45. It must parse as a whole number, or parseInt throws
		// NumberFormatException; a value such as "45.5" does not parse.
		tv_jindu.setText(item.rateValue+"%");
		pb_jindu.setProgress(Integer.parseInt(item.rateValue));
		// This label runs on into tv_jifen; for example, currentNum 12 and totalCredit 300 read as
		// 共12人次，合计 followed by 300红包.
		tv_total.setText("共"+item.currentNum+"人次，合计");
		tv_jifen.setText(item.totalCredit+"红包");
		// States 1 to 4 each set a text and a colour, and states 3 and 4 share E3. Any other state
		// leaves tv_state as the previous bind of a reused row left it.
		switch (item.state) {
		case 1:
			tv_state.setText("进行中");
			tv_state.setTextColor(context.getResources().getColor(R.color.Ea));
			break;
		case 2:
			tv_state.setText("恭喜中奖");
			tv_state.setTextColor(context.getResources().getColor(R.color.Eb));
			break;
		case 3:
			tv_state.setText("未中奖");
			tv_state.setTextColor(context.getResources().getColor(R.color.E3));
			break;
		case 4:
			tv_state.setText("已失效");
			tv_state.setTextColor(context.getResources().getColor(R.color.E3));
			break;

		default:
			break;
		}
		lin_detail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Helper.startActivity(context,
						FrgMyJifenfuobaoDetail.class, TitleAct.class,
						"mid", item.id);
			}
		});
	}
}
