/*
 * Search entry screen: the user types a keyword and taps one of three buttons. Each button opens
 * FrgSearchResult with the keyword under "key" and its own "state" value (1, 2 or 3). An empty
 * keyword shows a prompt instead. The framework action bar is hidden, and clkiv_finish closes the
 * activity.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.lanbevio.htc.R;

public class FrgSearch extends BaseFrg {
	public ImageView clkiv_finish;
	public EditText et_keyword;
	public TextView clktv_sj;
	public TextView clktv_fw;
	public TextView clktv_sp;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_search);
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		clkiv_finish=(ImageView)findViewById(R.id.clkiv_finish);
		et_keyword=(EditText)findViewById(R.id.et_keyword);
		clktv_sj=(TextView)findViewById(R.id.clktv_sj);
		clktv_fw=(TextView)findViewById(R.id.clktv_fw);
		clktv_sp=(TextView)findViewById(R.id.clktv_sp);
		
		// Each listener is built from this fragment, so taps on these four views reach onClick
		// below.
		clkiv_finish.setOnClickListener(Helper.delayClickLitener(this));
		clktv_sj.setOnClickListener(Helper.delayClickLitener(this));
		clktv_fw.setOnClickListener(Helper.delayClickLitener(this));
		clktv_sp.setOnClickListener(Helper.delayClickLitener(this));
	};

	public void loaddata() {

	}

	@Override
	public void onClick(View v) {
		if (R.id.clkiv_finish == v.getId()) {
			getActivity().finish();
		} else if (R.id.clktv_sj == v.getId()) {
			// The check uses the text as typed, so input made only of whitespace is not empty and
			// is passed on.
			if(TextUtils.isEmpty(et_keyword.getText().toString())){
				Helper.toast("请输入关键字",getContext());
			}else{
				Helper.startActivity(getContext(), FrgSearchResult.class, TitleAct.class,"key",et_keyword.getText().toString(),"state",1);
			}
		} else if (R.id.clktv_fw == v.getId()) {
			if(TextUtils.isEmpty(et_keyword.getText().toString())){
				Helper.toast("请输入关键字",getContext());
			}else{
				Helper.startActivity(getContext(), FrgSearchResult.class, TitleAct.class,"key",et_keyword.getText().toString(),"state",2);
			}
		} else if (R.id.clktv_sp == v.getId()) {
			if(TextUtils.isEmpty(et_keyword.getText().toString())){
				Helper.toast("请输入关键字",getContext());
			}else{
				Helper.startActivity(getContext(), FrgSearchResult.class, TitleAct.class,"key",et_keyword.getText().toString(),"state",3);
			}
		}

	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		// The action bar is hidden; clkiv_finish in the layout closes the screen instead.
		actionBar.setVisibility(View.GONE);
	}
}
