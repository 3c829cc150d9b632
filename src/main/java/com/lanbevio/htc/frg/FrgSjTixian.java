/*
 * Takes a withdrawal amount and passes it to the bank-card picker. The balance comes from the
 * "yue" intent extra and is only displayed; the button's click, handled in onClick, checks that
 * the amount field is non-empty and starts FrgSjTixianYinhangka in TitleAct with the typed text as
 * its "price" extra.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.lanbevio.htc.R;
import com.lanbevio.htc.Utils.TextUtil;

public class FrgSjTixian extends BaseFrg
{
	public TextView tv_yue;
	public EditText et_jine;
	public Button btn_add;
	private String yue;

	@Override
	protected void create(Bundle savedInstanceState)
	{
		setContentView(R.layout.frg_sj_tixian);
		yue =  getActivity().getIntent().getStringExtra("yue");
		initView();
		loaddata();
	}

	private void initView()
	{
		findVMethod();

	}

	private void findVMethod()
	{
		btn_add = (Button) findViewById(R.id.btn_add);
		et_jine = (EditText) findViewById(R.id.et_jine);
		tv_yue = (TextView) findViewById(R.id.tv_yue);
		btn_add.setOnClickListener(Helper.delayClickLitener(this));
	}

	public void loaddata()
	{
		// A "yue" extra of "100" shows as "账户余额：100元".
		tv_yue.setText("账户余额："+yue+"元");
	}

	@Override
	public void onClick(View v)
	{
		if (R.id.btn_add == v.getId())
		{
			// Only emptiness is checked; the text, such as "50", is passed on exactly as typed,
			// without parsing.
			if(TextUtil.isEmpty(et_jine.getText().toString())){
				Helper.toast("请输入提现金额",getContext());
			}else {
				Helper.startActivity(getContext(),FrgSjTixianYinhangka.class,TitleAct.class,"price",et_jine.getText().toString());
			}
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context)
	{
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("提现");
	}

}
