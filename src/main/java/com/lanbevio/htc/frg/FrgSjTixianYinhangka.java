/*
 * Lists bank cards and submits a withdrawal to the tapped one. The amount arrives as the "price"
 * extra; loaddata() wires the list to the card-list request and DfSjYinhangka, and tapping a row
 * sends a TxApply request with that card's id and the amount. Message 10001 carries the row count
 * and switches between the list and the empty view, while 10002 reloads the list. On success
 * TxApply closes the amount screen, notifies FrgSjYue and finishes this activity; both the button
 * and the header's right click open FrgSjAddYinhangka.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.cy.proto.MBankCard;
import com.lanbevio.htc.R;
import com.lanbevio.htc.dataformat.DfSjYinhangka;

public class FrgSjTixianYinhangka extends BaseFrg
{
	public LinearLayout lin_no;
	public Button btn_add;
	public MPageListView mMPageListView;

	private String price;

	@Override
	protected void create(Bundle savedInstanceState)
	{
		setContentView(R.layout.frg_sj_yinhangka);
		price = getActivity().getIntent().getStringExtra("price");
		initView();
		loaddata();
	}

	public void disposeMsg(int what, Object obj)
	{
		super.disposeMsg(what, obj);
		switch (what)
		{
			case 10001:
				// obj must be an Integer count; a positive count shows the list and the add icon
				// in the header, while zero or less shows lin_no and passes 0 as the header
				// background.
				int size = (int) obj;
				if (size > 0)
				{
					mMPageListView.setVisibility(View.VISIBLE);
					lin_no.setVisibility(View.GONE);
					mHeadlayout.setRightBacgroud(R.drawable.bt_tianjia_n);
				}
				else
				{
					mMPageListView.setVisibility(View.GONE);
					lin_no.setVisibility(View.VISIBLE);
					mHeadlayout.setRightBacgroud(0);
				}
				break;
			case 10002:
				// Reruns the card-list request that loaddata() set.
				mMPageListView.reload();
				break;
			default:
				break;
		}
	}

	private void initView()
	{
		findVMethod();

	}

	private void findVMethod()
	{
		lin_no = (LinearLayout) findViewById(R.id.lin_no);
		btn_add = (Button) findViewById(R.id.btn_add);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		btn_add.setOnClickListener(Helper.delayClickLitener(this));
	}

	public void loaddata()
	{
		mMPageListView.setApiUpdate(ApisFactory.getApiMGetBankCardList().set());
		mMPageListView.setDataFormat(new DfSjYinhangka());
		mMPageListView.reload();
		mMPageListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				// The row's item must be an MBankCard; its id and the unchanged price string go
				// into the request, whose reply lands in TxApply.
				MBankCard mBankCard = (MBankCard)mMPageListView.getAdapter().getItem(position);
				ApisFactory.getApiMTxApply().load(getContext(),FrgSjTixianYinhangka.this,"TxApply",mBankCard.id,price);
			}
		});
	}

	public void TxApply(MRet data,Son son){
		if (data!=null && son.getError() ==0 ){
			Helper.toast("您的提现申请已提交，请等待审核",getContext());
			// Closes the FrgSjTixian screen, sends message 10001 to FrgSjYue, then finishes this
			// activity, so neither withdrawal step stays open.
			Frame.HANDLES.close("FrgSjTixian");
			Frame.HANDLES.sentAll("FrgSjYue",10001,null);
			getActivity().finish();
		}
	}

	@Override
	public void onClick(View v)
	{
		if (R.id.btn_add == v.getId())
		{
			Helper.startActivity(getContext(),FrgSjAddYinhangka.class,TitleAct.class);
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context)
	{
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("选择银行卡");
		mHeadlayout.setRightOnclicker(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				Helper.startActivity(FrgSjTixianYinhangka.this.getContext(),FrgSjAddYinhangka.class,TitleAct.class);
			}
		});

	}

}
