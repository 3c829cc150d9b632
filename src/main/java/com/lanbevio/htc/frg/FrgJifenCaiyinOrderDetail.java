/*
 * Shows a credit-exchange order for a catering store. The status line is set at once from the
 * "state" extra. Everything else comes from a CateringCreditOrderDetail request for the "mid"
 * order id: title, image, price, verification code with its QR image, use status, and a store name
 * that opens that store's detail screen. A null or failed reply leaves every field as laid out.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.WriterException;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MCreditGoods;
import com.lanbevio.htc.R;
import com.lanbevio.htc.util.EncodingHandler;

public class FrgJifenCaiyinOrderDetail extends BaseFrg {

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("订单详情");
	}

	private String mid;
	private int state;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_jifen_caiyin_order_detail);
		LoadingShow = true;
		mid = this.getActivity().getIntent().getStringExtra("mid");
		// state defaults to 1 when absent; values other than 1 and 2 leave tv_state as the layout
		// sets it.
		state = this.getActivity().getIntent().getIntExtra("state", 1);
		initView();
		loaddata();
	}

	public TextView tv_code;
	public TextView tv_state;
	public MImageView iv_logo;
	public TextView tv_title;
	public TextView tv_num;
	public TextView tv_price;
	public LinearLayout lin_quanma;
	public TextView tv_yzm;
	public ImageView iv_yzm;
	public TextView tv_time;
	public TextView tv_is_user;
	public TextView tv_store_name;

	private void initView(){
		findVMethod();
	}
	
	private void findVMethod(){
		tv_code=(TextView)findViewById(R.id.tv_code);
		tv_state=(TextView)findViewById(R.id.tv_state);
		iv_logo=(MImageView)findViewById(R.id.iv_logo);
		tv_title=(TextView)findViewById(R.id.tv_title);
		tv_num=(TextView)findViewById(R.id.tv_num);
		tv_price=(TextView)findViewById(R.id.tv_price);
		lin_quanma=(LinearLayout)findViewById(R.id.lin_quanma);
		tv_yzm=(TextView)findViewById(R.id.tv_yzm);
		iv_yzm=(ImageView)findViewById(R.id.iv_yzm);
		tv_time=(TextView)findViewById(R.id.tv_time);
		tv_is_user=(TextView)findViewById(R.id.tv_is_user);
		tv_store_name=(TextView)findViewById(R.id.tv_store_name);
	}
	
	public void loaddata(){
		switch (state) {
		case 1:// 兑换中
			tv_state.setText("兑换中");
			tv_state.setTextColor(getContext().getResources().getColor(
					R.color.Eb));
			break;
		case 2:// 已完成
			tv_state.setText("已完成");
			tv_state.setTextColor(getContext().getResources().getColor(
					R.color.E5));
			break;
		default:
			break;
		}

		ApisFactory.getApiMCateringCreditOrderDetail().load(this.getContext(),
				this, "CateringCreditOrderDetail", mid);
	}

	public void CateringCreditOrderDetail(final MCreditGoods item,
			Son son) {
		if (item == null || son.getError() != 0) {
			return;
		}

		tv_code.setText("订单号" + item.orderId);
		iv_logo.setObj(item.img);
		tv_title.setText(item.title);
		// orderSrc 1 shows the credit as a red-packet amount and any other source shows it as
		// money, so a credit of "50" reads "50红包" or "¥50".
		if (item.orderSrc == 1) {
			tv_price.setText(item.credit + "红包");
		} else {
			tv_price.setText("¥" + item.credit);
		}
		tv_yzm.setText("验证码：" + item.verifyCode);
		tv_time.setText(item.exchangehTime);
		// hasVerify 0 shows as unused; any other value shows as used.
		if (item.hasVerify == 0) {
			tv_is_user.setText("未使用");
		} else {
			tv_is_user.setText("已使用");
		}

		// 设置二维码
		if (!TextUtils.isEmpty(item.verifyCode)) {
			Bitmap qrCodeBitmap;
			// The QR image encodes verifyCode with 400 passed as its size. On WriterException the
			// trace is printed and iv_yzm keeps whatever image it had.
			try {
				qrCodeBitmap = EncodingHandler.createQRCode(item.verifyCode,
						400);
				iv_yzm.setImageBitmap(qrCodeBitmap);
			} catch (WriterException e) {
				e.printStackTrace();
			}
		}

		tv_store_name.setText(item.storeName);
		// item is final so the listener can capture it; a click opens FrgCaiyinDetail with this
		// reply's storeId as mid.
		tv_store_name.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Helper.startActivity(FrgJifenCaiyinOrderDetail.this
						.getContext(), FrgCaiyinDetail.class, TitleAct.class,
						"mid", item.storeId);
			}
		});
	}
	
}
