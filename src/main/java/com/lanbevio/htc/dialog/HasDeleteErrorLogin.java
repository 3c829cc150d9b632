/*
 * Error prompt whose show displays nothing: it ignores the ErrorMsg set earlier, calls F.Login,
 * then sends code 10001 to FrgLoading, and dismiss has no effect.
 */
package com.lanbevio.htc.dialog;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.prompt.ErrorPrompt;
import com.mdx.framework.server.api.ErrorMsg;
import com.lanbevio.htc.F;

public class HasDeleteErrorLogin implements ErrorPrompt {
	private ErrorMsg errorMsg;
	private Context context;

	public HasDeleteErrorLogin(Context context) {
		this.context = context;
	}

	@Override
	public void setMsg(ErrorMsg em) {
		errorMsg = em;
	}

	@Override
	public void show() {
		F.Login("", "", "", "");
		Frame.HANDLES.sentAll("FrgLoading", 10001, null);
	}

	@Override
	public void dismiss() {

	}

}
