/*
 * WeChat identifiers for the app; AppRegister registers APP_ID with the WeChat API.
 */
package com.lanbevio.htc.simcpux;

/**
 * 常量
 *
 */
public class Constants {

	public static final String APP_ID = "YOUR_WECHAT_APP_ID";

	//微信支付商户号
	public static final String MCH_ID = "YOUR_WECHAT_MCH_ID";
	public static final String API_KEY = "YOUR_WECHAT_API_KEY";

}
