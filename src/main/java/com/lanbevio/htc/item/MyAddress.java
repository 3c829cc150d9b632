/*
 * Binds one MUserAddress into a list row and handles three row actions: edit, delete after a
 * confirm dialog, and set as default. getView inflates the row and tags it with a new holder. set
 * fills the fields and wires listeners that capture the item. Delete and set-default send a
 * request through ApisFactory with this holder as receiver. The reply comes back in DelMyAddress
 * or MEditAddressDefault, which on success clear the host activity's LoadingShow flag and notify
 * FrgMyAddress.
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
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUserAddress;
import com.lanbevio.htc.R;
import com.lanbevio.htc.frg.FrgAddAddress;

public class MyAddress extends BaseItem {
	public MyAddress(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	/**
	 * Tags the root view with this holder so code that holds only the view can get it back through
	 * getTag.
	 */
	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View converView = LayoutInflater.from(context).inflate(
				R.layout.item_my_address, null);
		MyAddress holder = new MyAddress(converView);
		converView.setTag(holder);
		return converView;
	}

	public TextView tv_moren;
	public TextView tv_name;
	public TextView tv_phone;
	public TextView tv_address;
	public TextView tv_bianji;
	public TextView tv_shanchu;

	private void findVMethod() {
		tv_name=(TextView) contentview.findViewById(R.id.tv_name);
		tv_phone=(TextView) contentview.findViewById(R.id.tv_phone);
		tv_address=(TextView) contentview.findViewById(R.id.tv_address);
		tv_moren=(TextView) contentview.findViewById(R.id.tv_moren);
		tv_bianji=(TextView) contentview.findViewById(R.id.tv_bianji);
		tv_shanchu=(TextView) contentview.findViewById(R.id.tv_shanchu);
	}
	public void set(final MUserAddress item) {
		tv_name.setText(item.name);
		tv_phone.setText(item.phone);
		tv_address.setText(item.address);
		// Only 0 and 1 are handled. Any other value leaves tv_moren with the text, background and
		// enabled state of whatever address a reused row showed last. A default address gets a
		// disabled button, so it cannot be set again.
		switch (item.isDefault) {
		case 0:
			tv_moren.setText("设为默认");
			tv_moren.setBackgroundResource(R.drawable.bt_yj_grey);
			tv_moren.setEnabled(true);
			break;
		case 1:
			tv_moren.setText("默认地址");
			tv_moren.setBackgroundResource(R.drawable.bt_yj_green);
			tv_moren.setEnabled(false);
			break;
		default:
			break;
		}

		// Opens FrgAddAddress inside TitleAct and passes the whole address under the key data.
		tv_bianji.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Helper.startActivity(context, FrgAddAddress.class,
						TitleAct.class, "data",item);
			}
		});
		tv_shanchu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A fresh dialog is built on each click, and tapping outside it dismisses it.
				final Dialog mdialog = new Dialog(context, R.style.MyDialog);
				mdialog.setContentView(R.layout.dialog_delete_address);
				mdialog.setCanceledOnTouchOutside(true);
				Button btn_queding = (Button) mdialog
						.findViewById(R.id.btn_queding);
				Button btn_quxiao = (Button) mdialog
						.findViewById(R.id.btn_quxiao);
				TextView view=(TextView) mdialog.findViewById(R.id.tv_state);
				btn_queding.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						// The string argument matches the DelMyAddress method below, which
						// receives the MRet reply for this holder. Setting LoadingShow requires
						// context to be an MFragmentActivity, or the cast throws
						// ClassCastException.
						ApisFactory.getApiMDelMyAddress().load(context,
								MyAddress.this, "DelMyAddress", item.id);
						((MFragmentActivity) context).LoadingShow = true;
						mdialog.dismiss();

					}
				});
				btn_quxiao.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						mdialog.dismiss();

					}
				});
				mdialog.show();

			}
		});
		tv_moren.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same request pattern as delete; the reply arrives in MEditAddressDefault.
				ApisFactory.getApiMDefaultAddress().load(context,
						MyAddress.this, "MEditAddressDefault", item.id);
				((MFragmentActivity) context).LoadingShow = true;
			}
		});
	}

	/**
	 * Returns at once on a null result or a nonzero error code from s. Only a success clears
	 * LoadingShow and sends code 10001 with no payload under the name FrgMyAddress through
	 * Frame.HANDLES.
	 */
	public void DelMyAddress(MRet data,Son s) {
		if (data == null || s.getError() != 0) {
			return;
		}
		((MFragmentActivity)context).LoadingShow = false;
		Frame.HANDLES.sentAll("FrgMyAddress", 10001, null);
	}
	/**
	 * Same success handling as DelMyAddress, for the set-default request.
	 */
	public void MEditAddressDefault(MRet data,Son s) {
		if (data == null || s.getError() != 0) {
			return;
		}
		((MFragmentActivity)context).LoadingShow = false;
		Frame.HANDLES.sentAll("FrgMyAddress", 10001, null);
	}
}
