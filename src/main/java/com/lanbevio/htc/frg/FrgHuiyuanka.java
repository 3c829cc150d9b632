/*
 * Shows one membership card: its balance from a VipCardBalance request and a paged list of its
 * changes, both keyed by the "id" extra. A nonzero storeType extra makes the store label visible
 * and routes its click to one of three store-detail screens with storeId. Message 10001 refetches
 * the balance and reloads the list. The top-up button opens FrgVipChongzhi for this card.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fx.proto.MVipCard;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.lanbevio.htc.R;
import com.lanbevio.htc.dataformat.DfHuiyuanka;

public class FrgHuiyuanka extends BaseFrg {

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("会员卡");
	}

	private String vipId;
	private int storeType;
	private String storeId;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_huiyuanka);
		// All three extras are read before loaddata, which uses each of them; storeType defaults
		// to 0 when absent.
		vipId = this.getActivity().getIntent().getStringExtra("id");
		storeType = this.getActivity().getIntent().getIntExtra("storeType", 0);
		storeId = this.getActivity().getIntent().getStringExtra("storeId");
		initView();
		loaddata();
	}

	public TextView tv_money;
	public LinearLayout bottom;
	public Button btn_tx;
	public Button btn_cz;
	public MPageListView mMPageListView;
	public TextView tv_store;

	private void initView(){
		findVMethod();
	}

	@Override
	public void disposeMsg(int action, Object obj) {
		super.disposeMsg(action, obj);
		switch (action) {
		// Refreshes both the balance text and the change list for the same vipId.
		case 10001:	//刷新VIP信息
			ApisFactory.getApiMVipCardBalance().load(this.getContext(), this,
					"VipCardBalance", vipId);
			mMPageListView.reload();
			break;

		default:
			break;
		}
	}
	

	private void findVMethod(){
		tv_money=(TextView)findViewById(R.id.tv_money);
		bottom=(LinearLayout)findViewById(R.id.bottom);
		btn_tx=(Button)findViewById(R.id.btn_tx);
		// delayClickLitener wraps this fragment, so both buttons' clicks reach onClick below.
		btn_tx.setOnClickListener(Helper.delayClickLitener(this));
		btn_cz=(Button)findViewById(R.id.btn_cz);
		btn_cz.setOnClickListener(Helper.delayClickLitener(this));
		mMPageListView=(MPageListView)findViewById(R.id.mMPageListView);
		tv_store=(TextView)findViewById(R.id.tv_store);
	}
	public void loaddata(){
		// The list pages through the card-change API bound to vipId and renders rows with
		// DfHuiyuanka; reload starts the first fetch.
		mMPageListView.setApiUpdate(ApisFactory.getApiMVipCardChange().set(vipId));
		mMPageListView.setDataFormat(new DfHuiyuanka());
		mMPageListView.reload();
		ApisFactory.getApiMVipCardBalance().load(this.getContext(), this,
				"VipCardBalance", vipId);

		// With storeType 0 the label is left as the layout sets it. The listener reads storeType
		// and storeId when clicked. Types 1, 2 and 3 open the plain, catering and service store
		// details; any other nonzero type shows the label, but a click does nothing.
		if (storeType != 0) {
			tv_store.setVisibility(View.VISIBLE);
			tv_store.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					switch (storeType) {
					case 1:
						Helper.startActivity(FrgHuiyuanka.this.getContext(),
								FrgStoreDetail.class, TitleAct.class, "mid",
								storeId);
						break;
					case 2:
						Helper.startActivity(FrgHuiyuanka.this.getContext(),
								FrgCaiyinDetail.class, TitleAct.class, "mid",
								storeId);
						break;
					case 3:
						Helper.startActivity(FrgHuiyuanka.this.getContext(),
								FrgFuWuStoreDetail.class, TitleAct.class,
								"mid", storeId);
						break;

					default:
						break;
					}
				}
			});
		}
	}

	public void VipCardBalance(MVipCard item, Son son) {
		// A null or failed reply leaves the previous balance text in place.
		if (item != null && son.getError() == 0) {
			tv_money.setText(item.balance);
		}
	}

	@Override
	public void onClick(View v) {
		if (R.id.btn_tx == v.getId()) {

		} else if (R.id.btn_cz == v.getId()) {
			Helper.startActivity(this.getContext(), FrgVipChongzhi.class,
					TitleAct.class, "mid", vipId,"state",2);
		}
	}

}
