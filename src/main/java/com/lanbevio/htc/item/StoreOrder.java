/*
 * Binds one store order (an MOrderMini) into a list row and turns the row's three action buttons
 * into server requests or screen changes based on the order's state. getView inflates the layout
 * and creates the holder, which finds its views once. set must be called before any tap, because
 * every listener reads the order passed to it. Button taps start requests through ApisFactory,
 * name a callback method on this object and raise the activity's LoadingShow flag. The callbacks
 * (UpdateOrder, DelUserSelfOrder, ToPay, PresentCoupons) clear that flag and notify other screens
 * through Frame.HANDLES, and a credit or VIP payment goes on to a coupon lookup for the order's
 * store.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MFragmentActivity;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MCouponList;
import com.daltetia.common.proto.MOrderGoods;
import com.daltetia.common.proto.MOrderMini;
import com.daltetia.common.proto.MPayMixOrder;
import com.daltetia.common.proto.MRet;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.AdaStoreOrderGoods;
import com.lanbevio.htc.frg.FrgAddGoodsComment;
import com.lanbevio.htc.frg.FrgGiveCoupon;
import com.lanbevio.htc.frg.FrgPay;
import com.lanbevio.htc.frg.FrgStoreOrder;
import com.lanbevio.htc.frg.FrgStoreOrderDetail;
import com.lanbevio.htc.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class StoreOrder extends BaseItem {
	/**
	 * The order last passed to set; PresentCoupons reads its storeId after the payment round trip
	 * has finished.
	 */
	private MOrderMini item;
	public MyListView lv_goods;
	public LinearLayout lin_state, lin_detail;
	/**
	 * tv_¥ is the currency-symbol view, which set hides for payCate 2, where the price is shown as
	 * a 红包 amount instead.
	 */
	public TextView tv_code, tv_state, tv_num, tv_price, tv_state1, tv_state2,
			tv_state3, tv_yunfei, tv_¥;
	/**
	 * Starts empty and is replaced by the order's detail list only when the evaluate button is
	 * tapped; that list is then handed to the comment screen.
	 */
	private List<MOrderGoods> datas = new ArrayList<MOrderGoods>();

	/**
	 * The context comes from the view, so the view must have been inflated in an
	 * MFragmentActivity: each action handler casts context to that type to set LoadingShow.
	 */
	public StoreOrder(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	@SuppressLint("InflateParams")
	public static View getView(Context mContext, ViewGroup parent) {
		View view = LayoutInflater.from(mContext).inflate(
				R.layout.item_store_order, null);
		view.setTag(new StoreOrder(view));
		return view;
	}

	private void initView() {
		// The constructor already tags the view with this holder, so the later setTag in getView
		// stores the same object again.
		contentview.setTag(this);
		findVMethod();
	}
	/**
	 * Copied from the order in set so that panduanCoupon can request that store's coupons once a
	 * payment callback arrives.
	 */
	private String storeId;
	private void findVMethod() {
		tv_code = (TextView) contentview.findViewById(R.id.tv_code);
		tv_state = (TextView) contentview.findViewById(R.id.tv_state);
		lv_goods = (MyListView) contentview.findViewById(R.id.lv_goods);
		tv_num = (TextView) contentview.findViewById(R.id.tv_num);
		tv_price = (TextView) contentview.findViewById(R.id.tv_price);
		tv_yunfei = (TextView) contentview.findViewById(R.id.tv_yunfei);
		lin_state = (LinearLayout) contentview.findViewById(R.id.lin_state);
		tv_state1 = (TextView) contentview.findViewById(R.id.tv_state1);
		tv_state2 = (TextView) contentview.findViewById(R.id.tv_state2);
		tv_state3 = (TextView) contentview.findViewById(R.id.tv_state3);
		lin_detail = (LinearLayout) contentview.findViewById(R.id.lin_detail);
		tv_¥ = (TextView)contentview.findViewById(R.id.tv_¥);
	}

	/**
	 * Each call replaces the delete, goods-list and detail listeners; the two status buttons get
	 * new listeners only in the states that show them. The listeners capture the item parameter,
	 * not the field.
	 */
	public void set(final MOrderMini item) {
		this.item = item;
		storeId = item.storeId;
		tv_code.setText("订单号" + item.code);
		tv_num.setText("" + item.total);
		tv_state3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// 删除订单
				ApisFactory.getApiMDelUserSelfOrder().load(context,
						StoreOrder.this, "DelUserSelfOrder", 1d, item.id);
				((MFragmentActivity) context).LoadingShow = true;
			}
		});
		
		// payCate 2 is the credit payment (see the pay button below), so the price is shown as a
		// 红包 count with no currency symbol: a price of "30" reads "30红包", while any other payCate
		// shows the ¥ view and "30".
		if(item.payCate.intValue() == 2){
			tv_¥.setVisibility(View.GONE);
			tv_price.setText(item.price+"红包");
		}else{
			tv_¥.setVisibility(View.VISIBLE);
			tv_price.setText(item.price);
		}
		// The freight line always uses ¥, even when the order itself is priced in 红包.
		tv_yunfei.setText("（包含运费" + "¥" + item.press.price + "）");

		// A new adapter is built from item.detail on every bind; tapping any goods row opens the
		// same order detail screen whatever its position, without the iscandel extra that
		// lin_detail passes.
		lv_goods.setAdapter(new AdaStoreOrderGoods(context, item.detail));
		lv_goods.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// 跳转订单详情
				Helper.startActivity(context, FrgStoreOrderDetail.class,
						TitleAct.class, "mid", item.id);
			}
		});
		// Each case sets the status text and colour and decides which of tv_state1, tv_state2 and
		// the delete button tv_state3 show; a state with no case leaves them as the view last had
		// them.
		switch (item.state) {
		case -1:// 已取消
			// Closed states (-1, 5, 6, 7, 8) offer no action except deletion: with isCanDel 1 the
			// button row shows only the delete button, otherwise the whole row is hidden.
			if (item.isCanDel.intValue() == 1) {
				lin_state.setVisibility(View.VISIBLE);
				tv_state1.setVisibility(View.GONE);
				tv_state2.setVisibility(View.GONE);
				tv_state3.setVisibility(View.VISIBLE);
			}else{
				lin_state.setVisibility(View.GONE);
			}
			tv_state.setText("已取消");
			tv_state.setTextColor(context.getResources().getColor(R.color.E5));

			break;

		case 1:// 待付款
			tv_state.setText("待付款");
			tv_state.setTextColor(context.getResources().getColor(R.color.Eb));
			lin_state.setVisibility(View.VISIBLE);
			tv_state1.setVisibility(View.VISIBLE);
			tv_state1.setBackgroundResource(R.drawable.bt_yj_shanchu);
			tv_state1.setTextColor(context.getResources().getColor(R.color.E5));
			tv_state1.setText("取消订单");
			tv_state2.setVisibility(View.VISIBLE);
			tv_state2.setBackgroundResource(R.drawable.bt_yj_fukuan);
			tv_state2.setText("付款");
			tv_state2.setTextColor(context.getResources().getColor(R.color.E1));
			// The delete button shows only when the server marks the order deletable with isCanDel
			// 1; the same check is repeated in each open state.
			if (item.isCanDel.intValue() == 1) {
				tv_state3.setVisibility(View.VISIBLE);
			} else {
				tv_state3.setVisibility(View.GONE);
			}
			// Cancelling reuses the UpdateOrder request with an empty reason; on success
			// UpdateOrder notifies FrgStoreOrderSon.
			tv_state1.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// 取消订单
					ApisFactory.getApiMUpdateOrder().load(context,
							StoreOrder.this, "UpdateOrder", 1d, item.id, "");
					((MFragmentActivity) context).LoadingShow = true;

				}
			});
			tv_state2.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// 付款
					switch (item.payCate) {
					case 1:
						// 现金支付
						Helper.startActivity(context, FrgPay.class,
								TitleAct.class, "from", 1, "id", item.id,
								"price", item.price,
								"storeid", item.storeId);
						break;

					case 2:
						// 信用值支付
						ApisFactory.getApiMToPayCreditVip().load(context,
								StoreOrder.this, "ToPay", item.id, 1d);
						((MFragmentActivity) context).LoadingShow = true;
						break;
					case 3:
						// vip支付
						ApisFactory.getApiMToPayCreditVip().load(context,
								StoreOrder.this, "ToPay", item.id, 2d);
						((MFragmentActivity) context).LoadingShow = true;
						break;
					}
				}
			});

			break;
		case 2:// 待发货
			tv_state.setText("待发货");
			tv_state.setTextColor(context.getResources().getColor(R.color.Ea));
			lin_state.setVisibility(View.VISIBLE);
			
			if (item.isCanDel.intValue() == 1) {
				tv_state3.setVisibility(View.VISIBLE);
			} else {
				tv_state3.setVisibility(View.GONE);
			}
			// backState 1 shows the refund button and 8 hides it; any other value leaves
			// tv_state1's visibility as it was before this bind.
			if(item.backState.intValue() == 1){
				tv_state1.setVisibility(View.VISIBLE);
			}else if(item.backState.intValue() == 8){
				tv_state1.setVisibility(View.GONE);
			}
			tv_state1.setBackgroundResource(R.drawable.bt_yj_shanchu);
			tv_state1.setTextColor(context.getResources().getColor(R.color.E5));
			tv_state1.setText("申请退款");
			
			// Refund is the only action while awaiting shipment, so the second button is hidden.
			tv_state2.setVisibility(View.GONE);
			tv_state1.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// 申请退款 UpdateOrder：2
					  final Dialog mdialog = new Dialog(context, R.style.MyDialog);
					    	mdialog.setContentView(R.layout.dialog_liuyanshuru);
					    	final EditText edt = (EditText) mdialog.findViewById(R.id.dialog_editshuru);
					    	
					    	Button btn_confrim = (Button) mdialog.findViewById(R.id.dialog_btnqueding);
					    	Button btn_cancle = (Button) mdialog.findViewById(R.id.dialog_btnquxiao);
					    
					        mdialog.show();
					        edt.setHint("请输入退款理由");
					        btn_cancle.setOnClickListener(new OnClickListener() {
					    		
					    		@Override
					    		public void onClick(View v) {
					    			mdialog.dismiss();
					    		}
					    	});
						    btn_confrim.setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								// Empty or whitespace-only input keeps the dialog open and shows a
								// toast (duration 1 is Toast.LENGTH_LONG); otherwise the untrimmed
								// text is sent as the refund reason, so "  damaged " passes the
								// check and is sent with its spaces.
								if(!edt.getText().toString().trim().equals("")){
									ApisFactory.getApiMUpdateOrder().load(
											context, StoreOrder.this,
											"UpdateOrder", 2d, item.id, edt.getText().toString());
									((MFragmentActivity) context).LoadingShow = true;
									// The dialog closes as soon as the request starts, before any
									// reply arrives.
									mdialog.dismiss();
								}else{
									Toast.makeText(context, "退款理由不能为空", 1).show();
								}
							}
						});
				}
			});

			break;
		case 3:// 待收货
			tv_state.setText("待收货");
			tv_state.setTextColor(context.getResources().getColor(R.color.E5));
			lin_state.setVisibility(View.VISIBLE);
			if (item.isCanDel.intValue() == 1) {
				tv_state3.setVisibility(View.VISIBLE);
			} else {
				tv_state3.setVisibility(View.GONE);
			}
			// Awaiting receipt offers only confirm-receipt on the second button; the first button
			// stays hidden.
			tv_state1.setVisibility(View.GONE);
			tv_state2.setVisibility(View.VISIBLE);
			tv_state2.setBackgroundResource(R.drawable.bg_yj_jiage);
			tv_state2.setTextColor(context.getResources().getColor(R.color.E1));
			tv_state2.setText("确认收货");
			tv_state2.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// 确认收货UpdateOrder：4
					ApisFactory.getApiMUpdateOrder().load(context,
							StoreOrder.this, "UpdateOrder", 4d, item.id, "");
					((MFragmentActivity) context).LoadingShow = true;
				}
			});

			break;
		case 4:// 待评价
			tv_state.setText("待评价");
			tv_state.setTextColor(context.getResources().getColor(R.color.E5));
			lin_state.setVisibility(View.VISIBLE);
			if (item.isCanDel.intValue() == 1) {
				tv_state3.setVisibility(View.VISIBLE);
			} else {
				tv_state3.setVisibility(View.GONE);
			}
			tv_state1.setVisibility(View.GONE);
			tv_state2.setVisibility(View.VISIBLE);
			tv_state2.setBackgroundResource(R.drawable.bt_yj_pingjia);
			tv_state2.setTextColor(context.getResources().getColor(R.color.Ea));
			tv_state2.setText("评价");
			tv_state2.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// 评价
					datas = item.detail;
					Helper.startActivity(context, FrgAddGoodsComment.class,
							TitleAct.class, "data", datas, "mid", item.id);

				}
			});
			break;
		case 5:// 已完成
			tv_state.setText("已完成");
			tv_state.setTextColor(context.getResources().getColor(R.color.E5));
			if (item.isCanDel.intValue() == 1) {
				lin_state.setVisibility(View.VISIBLE);
				tv_state1.setVisibility(View.GONE);
				tv_state2.setVisibility(View.GONE);
				tv_state3.setVisibility(View.VISIBLE);
			}else{
				lin_state.setVisibility(View.GONE);
			}
			break;
		case 6:// 退款中
			tv_state.setText("退款中");
			tv_state.setTextColor(context.getResources().getColor(R.color.E5));
			if (item.isCanDel.intValue() == 1) {
				lin_state.setVisibility(View.VISIBLE);
				tv_state1.setVisibility(View.GONE);
				tv_state2.setVisibility(View.GONE);
				tv_state3.setVisibility(View.VISIBLE);
			}else{
				lin_state.setVisibility(View.GONE);
			}

			break;
		case 7:// 退款成功
			tv_state.setText("退款成功");
			tv_state.setTextColor(context.getResources().getColor(R.color.E5));
			if (item.isCanDel.intValue() == 1) {
				lin_state.setVisibility(View.VISIBLE);
				tv_state1.setVisibility(View.GONE);
				tv_state2.setVisibility(View.GONE);
				tv_state3.setVisibility(View.VISIBLE);
			}else{
				lin_state.setVisibility(View.GONE);
			}
			break;
		case 8:// 退款失败
			tv_state.setText("退款失败");
			tv_state.setTextColor(context.getResources().getColor(R.color.E5));
			if (item.isCanDel.intValue() == 1) {
				lin_state.setVisibility(View.VISIBLE);
				tv_state1.setVisibility(View.GONE);
				tv_state2.setVisibility(View.GONE);
				tv_state3.setVisibility(View.VISIBLE);
			}else{
				lin_state.setVisibility(View.GONE);
			}

			break;
		}

		// Unlike a tap on the goods list, this also passes isCanDel under the key iscandel.
		lin_detail.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// 跳转详情
				Helper.startActivity(context, FrgStoreOrderDetail.class,
						TitleAct.class, "mid", item.id, "iscandel",
						item.isCanDel);
			}
		});
	}

	// UpdateOrder 更新订单状态
	public void UpdateOrder(final MRet data, Son son) {
		// Success needs both a non-null result and a zero Son error; otherwise LoadingShow stays
		// true and nothing is sent. On success, code 10001 goes to the handlers registered as
		// FrgStoreOrderSon.
		if (data != null && son.getError() == 0) {
			((MFragmentActivity) context).LoadingShow = false;
			Frame.HANDLES.sentAll("FrgStoreOrderSon", 10001, null);
		}
	}

	// DelUserSelfOrder 删除订单
	public void DelUserSelfOrder(final MRet data, Son son) {
		// Uses the same success rule as UpdateOrder, and a deleted order is reported through the
		// same FrgStoreOrderSon message.
		if (data != null && son.getError() == 0) {
			((MFragmentActivity) context).LoadingShow = false;
			Frame.HANDLES.sentAll("FrgStoreOrderSon", 10001, null);
		}
	}
	/**
	 * Receives the reply to a credit or VIP payment. On success it starts the coupon lookup first,
	 * then sends 10001 to FrgStoreOrderSon and FrgStoreOrderDetail, named together in one
	 * comma-separated string.
	 */
	public void ToPay(final MPayMixOrder data, Son son) {
		if (data != null && son.getError() == 0) {
			((MFragmentActivity) context).LoadingShow = false;
			panduanCoupon();
			Frame.HANDLES.sentAll("FrgStoreOrderSon,FrgStoreOrderDetail", 10001, null);
		}
	}
	
	/**
	 * Uses the cached storeId and the current F.UserId; the reply goes to PresentCoupons.
	 */
	private void panduanCoupon() {
		ApisFactory.getApiMPresentCoupons().load(context, this,
				"PresentCoupons", F.UserId,storeId);
	}

	public void PresentCoupons(MCouponList data, Son son) {
		if (data != null && son.getError() == 0) {
			Helper.toast("支付成功", context);
			// A non-empty coupon list opens FrgGiveCoupon with state 1, the store id and the whole
			// list, and an empty one opens FrgStoreOrder instead. The payment-success toast shows
			// in both cases, and an error reply does nothing.
			if (data.list.size() > 0) {
				Helper.startActivity(context, FrgGiveCoupon.class,
						TitleAct.class, "state", 1, "storeid", item.storeId,
						"data", data);
			} else {
				Helper.startActivity(context, FrgStoreOrder.class,
						TitleAct.class);
			}
		}
	}
	
	
}
