/*
 * Base holder for list rows: it keeps the inflated row view and its context, and has an empty
 * click handler that subclasses can override.
 */
package com.lanbevio.htc.item;

import android.content.Context;
import android.view.View;

public class BaseItem implements View.OnClickListener {

	protected Context context;
	protected View contentview;

	@Override
	public void onClick(View v) {
	}

	public View findViewById(int id) {
		return contentview.findViewById(id);
	}

}
