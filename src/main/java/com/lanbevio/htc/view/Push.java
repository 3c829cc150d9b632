/*
 * Holds the fields of one push message, filled from a JSON string by getData; the other members
 * only get and set them.
 */
package com.lanbevio.htc.view;

import org.json.JSONException;
import org.json.JSONObject;

public class Push {
	private String id;
	private String msg_android;
	private int redirectType;
	private String serviceOrderId;
	private double price;
	private String redirectContent;

	public String getRedirectContent() {
		return redirectContent;
	}

	public void setRedirectContent(String redirectContent) {
		this.redirectContent = redirectContent;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public String getServiceOrderId() {
		return serviceOrderId;
	}

	public void setServiceOrderId(String serviceOrderId) {
		this.serviceOrderId = serviceOrderId;
	}

	public String getMsg_android() {
		return msg_android;
	}

	public void setMsg_android(String msg_android) {
		this.msg_android = msg_android;
	}

	public int getRedirectType() {
		return redirectType;
	}

	public void setRedirectType(int redirectType) {
		this.redirectType = redirectType;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * optString, optInt and optDouble give defaults for missing keys: an empty string, 0 and NaN
	 * respectively. If the text is not valid JSON, the exception is printed and the Push is
	 * returned with Java defaults instead: null strings, 0 and 0.0.
	 */
	public static Push getData(String json) {
		Push push = new Push();
		JSONObject mJSONObject;

		try {
			mJSONObject = new JSONObject(json);
			push.setMsg_android(mJSONObject.optString("msg_android"));
			push.setRedirectType(mJSONObject.optInt("redirectType"));
			push.setId(mJSONObject.optString("id"));
			push.setServiceOrderId(mJSONObject.optString("serviceOrderId"));
			push.setPrice(mJSONObject.optDouble("price"));
			push.setRedirectContent(mJSONObject.optString("redirectContent"));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return push;
	}

}
