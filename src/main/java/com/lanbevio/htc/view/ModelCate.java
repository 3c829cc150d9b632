/*
 * Holds eight icon, title and value strings that only the static getData fills, reading each field
 * from its own key. After that they are read only through the getters, because no setter exists.
 */
package com.lanbevio.htc.view;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The eight home-page category buttons of a module, filled from the module's JSON data by getData
 * (keys icon1..icon8, title1..title8, value1..value8).
 */
public class ModelCate {
	private String icon1;
	private String icon2;
	private String icon3;
	private String icon4;
	private String icon5;
	private String icon6;
	private String icon7;
	private String icon8;
	private String title1;
	private String title2;
	private String title3;
	private String title4;
	private String title5;
	private String title6;
	private String title7;
	private String title8;
	private String value1;
	private String value2;
	private String value3;
	private String value4;
	private String value5;
	private String value6;
	private String value7;
	private String value8;

	/**
	 * Each getter returns what getData stored: "" for an absent key, or null when parsing failed.
	 */
	public String getIcon1() {
		return icon1;
	}

	public String getIcon2() {
		return icon2;
	}

	public String getIcon3() {
		return icon3;
	}

	public String getIcon4() {
		return icon4;
	}

	public String getIcon5() {
		return icon5;
	}

	public String getIcon6() {
		return icon6;
	}

	public String getIcon7() {
		return icon7;
	}

	public String getIcon8() {
		return icon8;
	}

	public String getTitle1() {
		return title1;
	}

	public String getTitle2() {
		return title2;
	}

	public String getTitle3() {
		return title3;
	}

	public String getTitle4() {
		return title4;
	}

	public String getTitle5() {
		return title5;
	}

	public String getTitle6() {
		return title6;
	}

	public String getTitle7() {
		return title7;
	}

	public String getTitle8() {
		return title8;
	}

	public String getValue1() {
		return value1;
	}

	public String getValue2() {
		return value2;
	}

	public String getValue3() {
		return value3;
	}

	public String getValue4() {
		return value4;
	}

	public String getValue5() {
		return value5;
	}

	public String getValue6() {
		return value6;
	}

	public String getValue7() {
		return value7;
	}

	public String getValue8() {
		return value8;
	}

	/**
	 * Missing keys become ""; malformed JSON gives a ModelCate with the fields read so far.
	 */
	public static ModelCate getData(String json) {
		// The object is created before parsing, so getData always returns an instance and never
		// null.
		ModelCate cate = new ModelCate();
		try {
			// The JSONObject constructor throws for text that is not a JSON object. Then none of
			// the assignments below run, and every field keeps its null default rather than "".
			JSONObject mJSONObject = new JSONObject(json);
			// optString also turns a value that is not a string into text, so a number 3 becomes
			// "3".
			cate.icon1 = mJSONObject.optString("icon1");
			cate.icon2 = mJSONObject.optString("icon2");
			cate.icon3 = mJSONObject.optString("icon3");
			cate.icon4 = mJSONObject.optString("icon4");
			cate.icon5 = mJSONObject.optString("icon5");
			cate.icon6 = mJSONObject.optString("icon6");
			cate.icon7 = mJSONObject.optString("icon7");
			cate.icon8 = mJSONObject.optString("icon8");
			cate.title1 = mJSONObject.optString("title1");
			cate.title2 = mJSONObject.optString("title2");
			cate.title3 = mJSONObject.optString("title3");
			cate.title4 = mJSONObject.optString("title4");
			cate.title5 = mJSONObject.optString("title5");
			cate.title6 = mJSONObject.optString("title6");
			cate.title7 = mJSONObject.optString("title7");
			cate.title8 = mJSONObject.optString("title8");
			cate.value1 = mJSONObject.optString("value1");
			cate.value2 = mJSONObject.optString("value2");
			cate.value3 = mJSONObject.optString("value3");
			cate.value4 = mJSONObject.optString("value4");
			cate.value5 = mJSONObject.optString("value5");
			cate.value6 = mJSONObject.optString("value6");
			cate.value7 = mJSONObject.optString("value7");
			cate.value8 = mJSONObject.optString("value8");
		} catch (JSONException e) {
			// The exception is only printed, so a caller can tell a failed parse only by the null
			// fields.
			e.printStackTrace();
		}
		return cate;
	}
}
