/*
 * Shows a dialog body listing delivery options, each labelled with its name and price, and reports
 * the one the user picks. getView inflates the layout and attaches a PopShow, which finds the
 * title, list and close icon and sets their listeners. set() must run before any tap, since it
 * supplies the Dialog that the listeners dismiss and, for status "express", builds the cards from
 * F.listExpress. A tap checks the matching card, sends the label and the chosen MExpress to the
 * named screens, then dismisses the dialog.
 */
package com.lanbevio.htc.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.daltetia.common.proto.MExpress;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.card.ExpressCard;

import java.util.ArrayList;
import java.util.List;

public class PopShow {
	public Dialog mDialog;
	public TextView mTextView_title;
	public ListView mListView;
	public ImageView mImageView_del;
	private View contentview;
	private Context context;
	private List<Card<?>> listcard;
	private String status;
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(R.layout.item_peisong_shijian_diaolog, null);
		// initView already stores this same PopShow as the tag, so this call sets the same object
		// again; callers read it back with getTag.
		convertView.setTag(new PopShow(convertView));
		return convertView;
	}

	public PopShow(View contentview) {
		this.contentview = contentview;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mTextView_title = (TextView) contentview.findViewById(R.id.mTextView_title);
		mListView = (ListView) contentview.findViewById(R.id.mListView);
		mImageView_del = (ImageView) contentview.findViewById(R.id.mImageView_del);
		mImageView_del.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// mDialog is only assigned in set(), so closing relies on set() having run first.
				mDialog.dismiss();
			}
		});
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Only in "express" mode does listcard hold ExpressCard objects; position indexes
				// listcard because it is the same list handed to the adapter in set().
				if (status != null && status.equals("express")) {
					setExpressCheck((ExpressCard) listcard.get(position));
					// Code 201 carries the chosen MExpress to the three order screens, while
					// setExpressCheck has already sent the text label with code 200.
					Frame.HANDLES.sentAll("FrgConfirmOrder,FrgConfirmOrder1,FrgConfirmOrder2", 201, ((ExpressCard) listcard.get(position)).getData());
				}
			}
		});
	}

	public void set(int paytype, String status, Dialog mDialog, final TextView mTextView_yunfei) {
		this.mDialog = mDialog;
		this.status = status;
		if (status != null && status.equals("express")) {
			mTextView_title.setText("选择配送方式");
			// A new list is built on every call, so calling set() again replaces the options
			// rather than adding to them.
			listcard = new ArrayList<Card<?>>();
			for (MExpress info : F.listExpress) {
				ExpressCard card = new ExpressCard(info);
				listcard.add(card);
				// The label joins the name and price as name(price); it is the string later sent
				// with code 200.
				card.setStr_express(info.name + "(" + info.price + ")");
			}
			mListView.setAdapter(new CardAdapter(context, listcard));
		}
	}

	public void setExpressCheck(ExpressCard card) {
		Frame.HANDLES.sentAll("ConfirmOrderAct", 200, card.getStr_express());
		for (int i = 0; i < ((CardAdapter) mListView.getAdapter()).getCount(); i++) {
			// Cards are checked when their MExpress id equals the tapped one's, and every other
			// card is cleared, so only one stays checked if ids are unique.
			if (((MExpress) card.getData()).id != ((MExpress) ((ExpressCard) ((CardAdapter) mListView.getAdapter()).getList().get(i)).getData()).id) {
				((ExpressCard) ((CardAdapter) mListView.getAdapter()).getList().get(i)).setIschecked(false);
			} else {
				((ExpressCard) ((CardAdapter) mListView.getAdapter()).getList().get(i)).setIschecked(true);
			}
		}
		((CardAdapter) mListView.getAdapter()).notifyDataSetChanged();
		// The list is refreshed before dismissing so the check marks are current if the same view
		// is shown again.
		mDialog.dismiss();
	}

}
