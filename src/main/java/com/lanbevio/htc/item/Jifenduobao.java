/*
 * Binds one rob-treasure row from an MRobTreasure and runs its purchase flow. set fills the logo,
 * title and progress, and enables the action button only when state is 1. Tapping the row opens
 * the detail screen. For a logged-in user, the button opens a bottom dialog in which showDialog
 * lets the count move between 1 and personMaxTime while the payment total updates. Confirming
 * sends an ApiMRobTreasureOrder request with this object and the name RobTreasureOrder, matching
 * the handler method at the end of the class.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MRobTreasure;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.frg.FrgJifenduobaoDetail;

public class Jifenduobao extends BaseItem {

	public LinearLayout lin_detail;
	public MImageView iv_logo;
	public TextView tv_title;
	public ProgressBar pb_jindu;
	public TextView tv_jindu;
	public TextView tv_duobao;

	public Jifenduobao(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_jifenduobao, null);
		convertView.setTag(new Jifenduobao(convertView));
		return convertView;
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		lin_detail = (LinearLayout) contentview.findViewById(R.id.lin_detail);
		iv_logo = (MImageView) contentview.findViewById(R.id.iv_logo);
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		pb_jindu = (ProgressBar) contentview.findViewById(R.id.pb_jindu);
		tv_jindu = (TextView) contentview.findViewById(R.id.tv_jindu);
		tv_duobao = (TextView) contentview.findViewById(R.id.tv_duobao);
	}

	/**
	 * Kept in a field because showDialog and its listeners read it after set returns, so set must
	 * run before showDialog.
	 */
	private MRobTreasure item;

	public void set(final MRobTreasure item) {
		this.item = item;
		iv_logo.setObj(item.logo);
		tv_title.setText(item.title);
		// rateValue is a numeric string used twice: "45" becomes progress 45 and the text "45%". A
		// non-integer string makes parseInt throw.
		pb_jindu.setProgress(Integer.parseInt(item.rateValue));
		tv_jindu.setText(item.rateValue + "%");
		if (item.state == 1) {
			tv_duobao.setText("立即夺宝");
			tv_duobao.setEnabled(true);
		} else {
			tv_duobao.setText("夺宝结束");
			tv_duobao.setEnabled(false);
		}

		lin_detail.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgJifenduobaoDetail.class,
						TitleAct.class, "mid", item.id);
			}
		});

		tv_duobao.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (TextUtils.isEmpty(F.UserId)) {
					F.showToast2Login(context);
				}else {
					showDialog();
				}
			}
		});

	}

	/**
	 * Count chosen in the open dialog. showDialog resets it to 1 so a new dialog does not inherit
	 * the previous count.
	 */
	private int num = 1;

	public void showDialog() {
		num=1;
		View textEntryView = LayoutInflater.from(context).inflate(
				R.layout.dialog_jfdb, null);
		final ImageView iv_jian = (ImageView) textEntryView
				.findViewById(R.id.iv_jian);
		final ImageView iv_jia = (ImageView) textEntryView
				.findViewById(R.id.iv_jia);
		TextView tv_quxiao = (TextView) textEntryView
				.findViewById(R.id.tv_quxiao);
		TextView tv_tishi = (TextView) textEntryView
				.findViewById(R.id.tv_tishi);
		TextView tv_jifen = (TextView) textEntryView
				.findViewById(R.id.tv_jifen);
		final TextView tv_num = (TextView) textEntryView
				.findViewById(R.id.tv_num);
		final TextView tv_goumai = (TextView) textEntryView
				.findViewById(R.id.tv_goumai);
		final Dialog mDialog = new Dialog(context, R.style.dialog);
		mDialog.setContentView(textEntryView, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		// Requires context to be an Activity. The attributes give the dialog the full display
		// width and pin it to the bottom before it is shown.
		WindowManager windowManager = ((Activity) context).getWindowManager();
		Display display = windowManager.getDefaultDisplay();
		WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
		lp.width = display.getWidth();
		lp.gravity = Gravity.BOTTOM;
		mDialog.getWindow().setAttributes(lp);
		mDialog.show();
		mDialog.setCanceledOnTouchOutside(true);
		tv_jifen.setText(item.timeCredit + "红包/人次");
		tv_goumai.setText("支付" + item.timeCredit + "红包");
		tv_tishi.setText("提示：同一用户最多可参加" + item.personMaxTime
				+ "份，请在5分钟内完成支付，超时自动取消。");
		tv_goumai.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The count sent is parsed from the tv_num text rather than taken from num. After
				// any plus or minus tap the two match.
				ApisFactory.getApiMRobTreasureOrder().load(context,
						Jifenduobao.this, "RobTreasureOrder", item.id,
						Double.parseDouble(tv_num.getText().toString()));
				mDialog.dismiss();
			}
		});
		tv_quxiao.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mDialog.dismiss();
			}
		});
		iv_jia.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// With personMaxTime "3", a tap at num 3 only shows the limit toast. Below that,
				// num rises and the total is timeCredit times num, for example 10 × 2 giving
				// "20.0", since a double is concatenated.
				if (num >= Integer.parseInt(item.personMaxTime)) {
					Helper.toast("每人最多只能购买" + item.personMaxTime + "次", context);
				} else {
					num=num+1;
					tv_num.setText(num + "");
					tv_goumai.setText("支付" + Double.parseDouble(item.timeCredit)
							* num + "红包");
				}

			}
		});
		iv_jian.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Minus acts only at 2 or more, so the count never drops below 1.
				if (num >= 2) {
					num=num-1;
					tv_num.setText(num + "");
					tv_goumai.setText("支付" + Double.parseDouble(item.timeCredit)
							* num + "红包");
				} 

			}
		});
	}

	/**
	 * Does nothing when data is null or the Son error is nonzero. Code 4010 shows the server's
	 * message. Any other code is treated as success: it shows a toast and sends message 10001 to
	 * FrgJifenduobao through Frame.HANDLES.sentAll.
	 */
	public void RobTreasureOrder(MRet data, Son s) {
		if (data != null && s.getError() == 0) {
			if (data.code == 4010) {
				Helper.toast(data.msg, context);
			} else {
				Helper.toast("参与成功", context);
				Frame.HANDLES.sentAll("FrgJifenduobao", 10001, null);
			}
		}
	}

}
