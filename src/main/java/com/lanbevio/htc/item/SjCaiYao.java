/*
 * Binds one dish row in a store's dish list and ties its checkbox to a CardSjCaiYao that keeps the
 * selection state. When F.isShow is set, the row shows a checkbox and a change control. Toggling
 * the checkbox updates the card and broadcasts code 1 to "FrgSjCaiYao". The change control asks
 * for confirmation in a dialog and calls the store-foods delete API; on success, DelStoreGoods
 * broadcasts code 2. Tapping the row opens FrgSjAddGoods for the dish.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MFragmentActivity;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.catering.proto.MDishes;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.card.CardSjCaiYao;
import com.lanbevio.htc.frg.FrgSjAddGoods;

public class SjCaiYao extends BaseItem {

	public MImageView iv_logo;
	public LinearLayout lin_detail;
	public CheckBox cb_chose;
	public TextView tv_title, tv_change, tv_price;

	public MDishes item;
	public OnChecked oncheckListener;
	/**
	 * OnChecked reads this field when it fires, so a check always updates the card from the latest
	 * set call.
	 */
	public CardSjCaiYao goods;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_sj_goods, null);
		convertView.setTag(new SjCaiYao(convertView));
		return convertView;
	}

	public SjCaiYao(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		lin_detail=(LinearLayout) contentview.findViewById(R.id.lin_detail);
		cb_chose = (CheckBox) contentview.findViewById(R.id.cb_chose);
		iv_logo = (MImageView) contentview.findViewById(R.id.iv_logo);

		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		tv_price = (TextView) contentview.findViewById(R.id.tv_price);
		tv_change = (TextView) contentview.findViewById(R.id.tv_change);
	}

	public void set(final MDishes item, CardSjCaiYao goods) {
		this.item = item;
		this.goods = goods;
		oncheckListener = new OnChecked();
		iv_logo.setObj(item.img);
		tv_title.setText(item.title);
		tv_price.setText(item.price);
		if (F.isShow ) {
			cb_chose.setVisibility(View.VISIBLE);
			tv_change.setVisibility(View.VISIBLE);
		}else {
			cb_chose.setVisibility(View.GONE);
			tv_change.setVisibility(View.GONE);
		}
		// The listener is detached while the stored state is applied. Otherwise binding a row
		// would run OnChecked, calling checkChange and broadcasting as if the user had tapped.
		cb_chose.setOnCheckedChangeListener(null);
		cb_chose.setChecked(goods.isChecked);
		cb_chose.setOnCheckedChangeListener(oncheckListener);
		
		lin_detail.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Passes the dish id as "mid" and the fixed value 3 as "from".
				Helper.startActivity(context, FrgSjAddGoods.class,TitleAct.class,
						"mid", item.id,"from",3);
				
			}
		});
		tv_change.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				//删除确认对话框
		        final Dialog mdialog=new Dialog(context,R.style.MyDialog);  
		        mdialog.setContentView(R.layout.dialog_delete);  
		        // Touching outside the dialog closes it without deleting.
		        mdialog.setCanceledOnTouchOutside(true);
		        Button btn_queding=(Button)mdialog.findViewById(R.id.btn_queding);
		        Button btn_quxiao=(Button)mdialog.findViewById(R.id.btn_quxiao);
		        TextView view=(TextView)mdialog.findViewById(R.id.tv_state);
		      
		        btn_queding.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						// The name "DelStoreGoods" must match the method below that receives the
						// result. context must be an MFragmentActivity or the cast throws, and the
						// loading flag set here is cleared only by a successful DelStoreGoods.
						ApisFactory
						.getApiMDelStoreFoods()
						.load(context,
								SjCaiYao.this,
								"DelStoreGoods", item.id);
						((MFragmentActivity)context).LoadingShow = true;
						mdialog.dismiss();
						
					}
				});
		        btn_quxiao.setOnClickListener(new View.OnClickListener() {
		        	
		        	@Override
		        	public void onClick(View arg0) {
		        		mdialog.dismiss();
		        		
		        	}
		        });
		        mdialog.show();  
			}
		});
	}
	public void DelStoreGoods(MRet data,Son s){
		if(data!=null&&s.getError()==0){
			((MFragmentActivity) context).LoadingShow = false;
			// Code 2 is sent to handlers registered under "FrgSjCaiYao" only after a successful
			// delete; code 1 from OnChecked marks a selection change.
			Frame.HANDLES.sentAll("FrgSjCaiYao",2,"");
		}
	}
	class OnChecked implements CompoundButton.OnCheckedChangeListener {

		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			// The card records the new state before the broadcast goes out.
			goods.checkChange(isChecked);
			Frame.HANDLES.sentAll("FrgSjCaiYao", 1, "");
		}

	}

}
