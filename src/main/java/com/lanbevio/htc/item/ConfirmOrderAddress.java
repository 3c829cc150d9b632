/*
 * Row holder for the address block on the order-confirmation screen. It inflates the layout,
 * caches its views, and on each set call shows either the empty placeholder or the filled address.
 * A tap on either one opens FrgMyAddress with "from" set to "FrgConfirmOrder".
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.MUserAddress;
import com.lanbevio.htc.R;
import com.lanbevio.htc.card.CardConfirmOrderAddress;
import com.lanbevio.htc.frg.FrgMyAddress;

public class ConfirmOrderAddress extends BaseItem {

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		// The parent argument is not given to inflate, so the layout root's layout_* attributes
		// are ignored; the annotation silences that lint warning.
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_confirm_order_address, null);
		// The tag is the holder itself, the same object the constructor tags, so callers can get
		// the cached views back with getTag() when the row is reused.
		view.setTag(new ConfirmOrderAddress(view));
		return view;
	}

	public ConfirmOrderAddress(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	public LinearLayout lin_on_address;
	public LinearLayout lin_address;
	public TextView tv_address;
	public TextView tv_people;
	public ImageView right;

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		lin_on_address = (LinearLayout) contentview.findViewById(R.id.lin_on_address);
		lin_address = (LinearLayout) contentview.findViewById(R.id.lin_address);
		tv_address = (TextView) contentview.findViewById(R.id.tv_address);
		tv_people = (TextView) contentview.findViewById(R.id.tv_people);
		right = (ImageView) contentview.findViewById(R.id.right);
	}

	public void set(MUserAddress item, CardConfirmOrderAddress address,
			final int position) {
		// Status 0 shows only the placeholder row. Any other value shows the filled row, which
		// needs getAddressinfo() to be non-null.
		if (address.getAddressStatus() == 0) {
			lin_address.setVisibility(View.GONE);
			lin_on_address.setVisibility(View.VISIBLE);
			lin_on_address.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					Helper.startActivity(context, FrgMyAddress.class,
							TitleAct.class, "from", "FrgConfirmOrder");
				}
			});

		} else {
			lin_address.setVisibility(View.VISIBLE);
			lin_on_address.setVisibility(View.GONE);

			tv_address.setText(address.getAddressinfo().address);
			// Name and phone share one line, each after its own fixed label, with four spaces
			// between the two parts.
			tv_people.setText("联系人：" + address.getAddressinfo().name + "    电话："
					+ address.getAddressinfo().phone);
			lin_address.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					Helper.startActivity(context, FrgMyAddress.class,
							TitleAct.class, "from", "FrgConfirmOrder");
				}
			});
		}

	}

}
