/*
 * Adds or edits an MScSn entry. The screen reads a code and an MScSn from the launching intent,
 * and it prefills name and sort order when that MScSn has an id. The header's right button
 * validates the form and saves through the MSaveStoreSn API. A successful save sends message 2 to
 * FrgSjGuige and closes the activity.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MScSn;
import com.daltetia.fx.proto.ApisFactory;
import com.lanbevio.htc.R;

public class FrgSjAddGuige extends BaseFrg {
	public EditText et_name;
	public EditText et_paixu;
	private MScSn data;
	private String code;
	/**
	 * Empty means a new entry; loaddata copies an existing id here, and both the save request and
	 * the success toast depend on it.
	 */
	private String id = "";

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_sj_add_guige);
		code = this.getActivity().getIntent().getStringExtra("code");
		data = (MScSn) this.getActivity().getIntent()
				.getSerializableExtra("data");
		LoadingShow = true;
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		et_name = (EditText) findViewById(R.id.et_name);
		et_paixu = (EditText) findViewById(R.id.et_paixu);
	}

	public void loaddata() {
		// data is dereferenced here, so this screen needs the "data" extra to be present; the
		// blank MScSn of an add has no id.
		if (!TextUtils.isEmpty(data.id)) {
			et_name.setText(data.title);
			et_paixu.setText("" + data.sortOrder);
			id = data.id;
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("添加/修改规格");
		mHeadlayout.setRText("确定");
		mHeadlayout.setRightOnclicker(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Both fields must be non-empty before saving; the sort order text is sent as a
				// double, so 3 goes out as 3.0.
				if (TextUtils.isEmpty(et_name.getText().toString())) {
					Helper.toast("请输入规格名称", getContext());
				} else if (TextUtils.isEmpty(et_paixu.getText().toString())) {
					Helper.toast("请输入排序号", getContext());
				} else {
					ApisFactory
							.getApiMSaveStoreSn()
							.load(getContext(),
									FrgSjAddGuige.this,
									"SaveStoreSn",
									et_name.getText().toString(),
									Double.parseDouble(et_paixu.getText()
											.toString()), code, id);
				}
			}
		});
	}

	/**
	 * Acts only when the call succeeded and the server returned code 1; any other code shows the
	 * server's msg and keeps the screen open so the input can be changed.
	 */
	public void SaveStoreSn(MRet data, Son son) {
		if (data != null && son.getError() == 0) {
			if (data.code == 1) {
				if (TextUtils.isEmpty(id)) {
					Helper.toast("添加规格成功", getContext());
				} else {
					Helper.toast("修改规格成功", getContext());
				}
				Frame.HANDLES.sentAll("FrgSjGuige", 2, null);
				getActivity().finish();
			} else {
				Helper.toast(data.msg, getActivity());
			}
		}
	}
}
