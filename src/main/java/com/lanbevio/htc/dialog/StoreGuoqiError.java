/*
 * Error prompt that shows the error text as a long Toast and then closes FrgStoreDetail, while
 * dismiss does nothing.
 */
package com.lanbevio.htc.dialog;

import android.content.Context;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.prompt.ErrorPrompt;
import com.mdx.framework.server.api.ErrorMsg;

public class StoreGuoqiError implements ErrorPrompt {
	private ErrorMsg errorMsg;
	private Context context;

	public StoreGuoqiError(Context context) {
		this.context = context;
	}

	@Override
	public void setMsg(ErrorMsg em) {
		errorMsg = em;
	}

	@Override
	public void show() {
		// setMsg must run before show, since errorMsg.value is read here.
		Toast.makeText(context, errorMsg.value, Toast.LENGTH_LONG).show();
		Frame.HANDLES.close("FrgStoreDetail");
	}

	@Override
	public void dismiss() {

	}

}
