/*
 * Custom row for choosing a delivery option. setValues shows the ExpressCard's name, sets the
 * checkbox from the card, and updates the isDefault flags in F.listExpress when the card is
 * checked. Changing the box broadcasts the card's data to the handlers named FrgConfirmOrder,
 * FrgConfirmOrder1 and FrgConfirmOrder2.
 */
package com.lanbevio.htc.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.daltetia.common.proto.MExpress;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.card.ExpressCard;

/**
 * 配送方式选择列表项布局
 */
public class ItemModeOfPayLayout extends LinearLayout {

	private CheckBox mCheckbox;
	private RelativeLayout mRelativeLayout;
	private TextView tv_name;
	private ExpressCard expressCard;

	public ItemModeOfPayLayout(Context context) {
		super(context);
		initView();
	}

	public ItemModeOfPayLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public void initView() {
		// Inflates with this as root, so the layout's views become children of this LinearLayout.
		// Both constructors end up with the same bound fields.
		View view = LayoutInflater.from(getContext()).inflate(R.layout.item_modepaylayout, this);
		tv_name = (TextView) view.findViewById(R.id.itemmodepay_tvname);
		mCheckbox = (CheckBox) view.findViewById(R.id.itemmodepay_chckbox);
		mRelativeLayout = (RelativeLayout) view.findViewById(R.id.mRelativeLayout);
	}

	public void setValues(final MExpress info, final ExpressCard card) {
		this.expressCard = card;
		tv_name.setText(card.getStr_express());
		// Detaching the listener first keeps setChecked from sending a broadcast while the row is
		// only being bound.
		mCheckbox.setOnCheckedChangeListener(null);
		mCheckbox.setChecked(card.isIschecked());
		// Marks the option being bound as the default (1) and every other one as 2 in
		// F.listExpress, each time a checked row is bound.
		if (card.isIschecked()) {
			for (MExpress i : F.listExpress) {
				if (i.id.equals(info.id)) {
					i.isDefault = 1;
				} else {
					i.isDefault = 2;
				}
			}
		}
		mCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Fires on both check and uncheck, since isChecked is ignored, sending message 201
				// with the data of the card stored by the latest setValues call.
				Frame.HANDLES.sentAll("FrgConfirmOrder,FrgConfirmOrder1,FrgConfirmOrder2", 201, expressCard.getData());
			}
		});
	}
}
