/*
 * Reuses the service booking confirm flow, overriding only the WeChat pay type (7) and the success
 * step, which toasts, opens my bookings and closes this activity.
 */
package com.lanbevio.htc.frg;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;

/**
 * 服务预约确认订单（category 不为 "1" 的服务，只能现金购买）：同 FrgFuwuYuyue，支付成功后直接到我的预约。
 * 微信支付结果由 WXPayEntryActivity 以 10001 发回（F.wxPay 7）。
 */
public class FrgFuwuYuyue2 extends FrgFuwuYuyue {

	@Override
	protected int wxPayType() {
		return 7;
	}

	// 支付成功，跳转到我的预约
	@Override
	protected void panduanCoupon() {
		Helper.toast("支付成功", getContext());
		Helper.startActivity(getContext(), FrgYuyueOrder.class, TitleAct.class);
		getActivity().finish();
	}
}
