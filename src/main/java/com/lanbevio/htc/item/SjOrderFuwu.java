/*
 * Binds one service order (an MServiceInfo) into a list row and wires the row's buttons to the
 * server. getView inflates the layout and creates this holder, and findVMethod caches the child
 * views along with the layout's own look for the two action buttons. set then fills the texts and,
 * by item.state, picks the status label and which buttons show. Taps open another screen, hand the
 * order code to the shared checkCode, or send a refund decision whose reply arrives in
 * ConfirmRefund.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MFragmentActivity;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.galtelix.proto.MServiceInfo;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.lanbevio.htc.R;
import com.lanbevio.htc.frg.FrgSjOrderFuwuDetail;
import com.lanbevio.htc.frg.FrgSjYanzheng;

public class SjOrderFuwu extends BaseItem {
	public TextView tv_code, tv_state, tv_time, tv_name, tv_people,
			tv_fuwu_title, tv_num, tv_price, tv_dingjin, tv_state1, tv_state2,
			tv_judan, tv_jiedan;
	public MImageView iv_head;
	public LinearLayout lin_state, lin_state1, lin_detail;
	/**
	 * Snapshot of tv_state1 and tv_state2 as the layout defines them, taken once in findVMethod.
	 * State 8 overwrites these views, so state 3 needs these copies to put them back when the row
	 * is bound again.
	 */
	private CharSequence state1Text, state2Text;
	private Drawable state1Bg, state2Bg;
	private ColorStateList state2Color;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		// Inflating with a null parent ignores the layout root's layout params, which is why that
		// lint check is suppressed. The constructor already tags the view with its holder, so
		// adapters can fetch it with getTag.
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_sj_order_fuwu, null);
		SjOrderFuwu holder = new SjOrderFuwu(convertView);
		convertView.setTag(holder);
		return convertView;
	}

	public SjOrderFuwu(View view) {
		contentview = view;
		context = contentview.getContext();

		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		tv_code = (TextView) contentview.findViewById(R.id.tv_code);
		tv_state = (TextView) contentview.findViewById(R.id.tv_state);
		iv_head = (MImageView) contentview.findViewById(R.id.iv_head);
		tv_name = (TextView) contentview.findViewById(R.id.tv_name);
		tv_time = (TextView) contentview.findViewById(R.id.tv_time);
		tv_people = (TextView) contentview.findViewById(R.id.tv_people);
		tv_fuwu_title = (TextView) contentview
				.findViewById(R.id.tv_fuwu_title);
		tv_num = (TextView) contentview.findViewById(R.id.tv_num);
		tv_price = (TextView) contentview.findViewById(R.id.tv_price);
		tv_dingjin = (TextView) contentview.findViewById(R.id.tv_dingjin);
		lin_state = (LinearLayout) contentview.findViewById(R.id.lin_state);
		tv_state1 = (TextView) contentview.findViewById(R.id.tv_state1);
		tv_state2 = (TextView) contentview.findViewById(R.id.tv_state2);
		tv_judan = (TextView) contentview.findViewById(R.id.tv_judan);
		tv_jiedan = (TextView) contentview.findViewById(R.id.tv_jiedan);
		lin_state1 = (LinearLayout) contentview.findViewById(R.id.lin_state1);
		lin_detail = (LinearLayout) contentview.findViewById(R.id.lin_detail);
		// These reads come after the views are found and before any set call, so they capture the
		// untouched layout values.
		state1Text = tv_state1.getText();
		state2Text = tv_state2.getText();
		state1Bg = tv_state1.getBackground();
		state2Bg = tv_state2.getBackground();
		state2Color = tv_state2.getTextColors();

	}

	/**
	 * Item的初始化设置
	 */
	public void set(final MServiceInfo item) {

		// 订单号
		tv_code.setText("订单号" + item.code);
		// 服务图片
		iv_head.setObj(item.img);
		// 预约时间
		tv_time.setText("预约时间：" + item.reserveTime + "        人数：" + item.personNum);
		// 联系人
		tv_people.setText("联系人：" + item.linkman + "        联系电话："
				+ item.contactPhone);
		// 服务名字
		tv_fuwu_title.setText(item.serviceName);
		// 价格
		tv_price.setText("¥ " + item.servicePrice);
		// 定金
		tv_dingjin.setText("定金" + item.deposit + "元");

		// Each case sets the status text and colour. States 2, 4, 5 and 9 hide lin_state, so
		// listeners left on its buttons from an earlier bind can't be tapped. Unlisted states
		// leave the status and the button row as the previous bind left them.
		switch (item.state) {
		case 2:
			tv_state.setText("待确认");
			tv_state.setTextColor(context.getResources().getColor(R.color.Eb));
			lin_state.setVisibility(View.GONE);
			break;
		case 3:
			tv_state.setText("待验证");
			tv_state.setTextColor(context.getResources().getColor(R.color.Ea));
			// State 3 shows lin_state and restores the layout's text and background of tv_state1
			// and tv_state2, since an earlier bind may have changed them.
			lin_state.setVisibility(View.VISIBLE);
			tv_state1.setText(state1Text);
			tv_state1.setBackgroundDrawable(state1Bg);
			tv_state2.setText(state2Text);
			tv_state2.setBackgroundDrawable(state2Bg);
			tv_state2.setTextColor(state2Color);
			// Listeners are replaced on every bind and capture this item, so a reused row acts on
			// the order it currently shows.
			tv_state1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Helper.startActivity(context, FrgSjYanzheng.class,
							TitleAct.class, "id", item.code);
				}
			});
			tv_state2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// checkCode is static and shared by all rows, so it must be assigned before
					// this button is tapped; it receives the order code.
					checkCode.checkcode(item.code);
				}
			});
			break;
		case 4:
			tv_state.setText("已完成");
			tv_state.setTextColor(context.getResources().getColor(R.color.E5));
			lin_state.setVisibility(View.GONE);
			break;
		case 5:
			tv_state.setText("已完成");
			tv_state.setTextColor(context.getResources().getColor(R.color.E5));
			lin_state.setVisibility(View.GONE);
			break;
		case 8:
			tv_state.setText("退款中");
			tv_state.setTextColor(context.getResources().getColor(R.color.E5));
			lin_state.setVisibility(View.VISIBLE);
			tv_state1.setVisibility(View.VISIBLE);
			tv_state2.setVisibility(View.VISIBLE);
			tv_state1.setText("确认退款");
			tv_state1.setBackgroundResource(R.drawable.bt_yj_green);
			tv_state2.setTextColor(context.getResources().getColor(R.color.E1));
			tv_state2.setText("拒绝退款");
			tv_state2.setBackgroundResource(R.drawable.bt_yj_l_grey);
			tv_state2.setTextColor(context.getResources().getColor(R.color.E5));
			tv_state1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Accepting sends orderId with 2 and 1 and an empty reason; the reject path
					// below sends 2 and 2 with the typed reason. The request carries this item and
					// the name "ConfirmRefund", matching the method below that takes the MRet
					// reply.
					ApisFactory
							.getApiMConfirmRefund()
							.load(context, SjOrderFuwu.this, "ConfirmRefund",
									item.orderId, (double) 2, (double) 1, "");
					((MFragmentActivity) context).LoadingShow = true;
				}
			});
			tv_state2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					final Dialog mdialog = new Dialog(context, R.style.MyDialog);
					mdialog.setContentView(R.layout.dialog_jujue);
					mdialog.setCanceledOnTouchOutside(true);
					final EditText dialog_editshuru = (EditText) mdialog
							.findViewById(R.id.dialog_editshuru);
					Button dialog_btnquxiao = (Button) mdialog
							.findViewById(R.id.dialog_btnquxiao);
					Button dialog_btnqueding = (Button) mdialog
							.findViewById(R.id.dialog_btnqueding);

					dialog_editshuru.setHint("请输入拒绝理由");
					dialog_btnqueding.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) {
							// An empty reason shows a toast and keeps the dialog open. Only a
							// typed reason sends the rejection and closes the dialog; Cancel or an
							// outside tap just dismisses it.
							if (TextUtils.isEmpty(dialog_editshuru.getText()
									.toString())) {
								Helper.toast("请输入拒绝理由", context);
								return;
							} else {
								ApisFactory
										.getApiMConfirmRefund()
										.load(context, SjOrderFuwu.this,
												"ConfirmRefund", item.orderId,
												(double) 2, (double) 2,
												dialog_editshuru.getText()
														.toString());
								((MFragmentActivity) context).LoadingShow = true;
								mdialog.dismiss();
							}
						}
					});

					dialog_btnquxiao.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) {
							mdialog.dismiss();
						}
					});

					mdialog.show();

				}
			});
			break;
		case 9:
			tv_state.setText("退款成功");
			tv_state.setTextColor(context.getResources().getColor(R.color.E5));
			lin_state.setVisibility(View.GONE);
			break;
		default:
			break;
		}

		// In every state, tapping the detail area opens the detail screen with item.orderId under
		// "mid".
		lin_detail.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgSjOrderFuwuDetail.class,
						TitleAct.class, "mid", item.orderId);

			}
		});

	}

	/**
	 * Handles the reply to either refund request. Only when data is non-null and the error code is
	 * 0 is the loading flag cleared and 10001 sent to handlers named FrgSjOrderFuwuSon.
	 */
	public void ConfirmRefund(MRet data, Son s) {
		if (data != null && s.getError() == 0) {
			((MFragmentActivity) context).LoadingShow = false;
			Frame.HANDLES.sentAll("FrgSjOrderFuwuSon", 10001, null);
		}
	}

	public interface CheckCode {
		public void checkcode(Object obj);
	}

	public static CheckCode checkCode;
}
