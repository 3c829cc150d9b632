/*
 * Binds one bank-card or payment-account row and handles deleting it. getView inflates the row and
 * attaches a new holder as its tag. set stores the MBankCard and fills the name, type label and
 * account. Tapping the delete text opens a confirm dialog, and its confirm button sends a delete
 * request for the stored card's id, with DelBankCard receiving the result. The stored item links
 * set to the dialog, so set must have run before confirming, or item is still null.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MFragmentActivity;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.cy.proto.MBankCard;
import com.lanbevio.htc.R;

public class SjYinhangka extends BaseItem {
	public TextView tv_name;
	public TextView tv_state;
	public TextView tv_kahao;
	public TextView clktv_delete;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_sj_yinhangka, null);
		convertView.setTag(new SjYinhangka(convertView));
		return convertView;
	}

	public SjYinhangka(View view) {
		super();
		this.contentview = view;
		this.context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		tv_name = (TextView) contentview.findViewById(R.id.tv_name);
		tv_state = (TextView) contentview.findViewById(R.id.tv_state);
		tv_kahao = (TextView) contentview.findViewById(R.id.tv_kahao);
		clktv_delete = (TextView) contentview.findViewById(R.id.clktv_delete);
		// The click listener is built from this holder, so taps on the delete text reach onClick
		// below.
		clktv_delete.setOnClickListener(Helper.delayClickLitener(this));
	}

	private MBankCard item;

	public void set(final MBankCard item) {
		this.item = item;
		tv_name.setText(item.name);
		// Types 1, 2 and 3 each get a fixed label. Any other type leaves tv_state untouched, so a
		// reused row keeps the label from the card it showed before.
		switch (item.type) {
		case 1:
			tv_state.setText("储蓄卡");
			break;
		case 2:
			tv_state.setText("信用卡");
			break;
		case 3:
			tv_state.setText("支付宝");
			break;

		default:
			break;
		}
		tv_kahao.setText(item.account);
	}

	@Override
	public void onClick(View v) {
		if (R.id.clktv_delete == v.getId()) {
			final Dialog mdialog = new Dialog(context, R.style.MyDialog);
			mdialog.setContentView(R.layout.dialog_delete_tiezi);
			mdialog.setCanceledOnTouchOutside(true);
			Button btn_queding = (Button) mdialog
					.findViewById(R.id.btn_queding);
			Button btn_quxiao = (Button) mdialog.findViewById(R.id.btn_quxiao);
			btn_queding.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The name "DelBankCard" matches the result method below, and the id comes
					// from the last item passed to set. The loading flag raised next requires the
					// context to be an MFragmentActivity.
					ApisFactory.getApiMDelBankCard().load(context,
							SjYinhangka.this, "DelBankCard", item.id);
					((MFragmentActivity) context).LoadingShow = true;
					mdialog.dismiss();
				}
			});
			btn_quxiao.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					mdialog.dismiss();
				}
			});
			mdialog.show();
		}
	}

	/**
	 * Returns early on a null result or a nonzero error from s, so only a successful delete
	 * notifies the lists and clears the loading flag raised on confirm.
	 */
	public void DelBankCard(MRet data, Son s) {
		if (data == null || s.getError() != 0)
			return;
		// Sends code 10002 to both handler names in the comma-separated list.
		Frame.HANDLES.sentAll("FrgSjYinhangka,FrgSjTixianYinhangka", 10002, null);
		((MFragmentActivity) context).LoadingShow = false;
	}
}
