package com.lanbevio.htc.view;

/**
 * A chosen city (area code and name), sent to the screens that follow the city choice.
 */
public class ModelCity {
	private String code;
	private String text;

	/**
	 * Leaves code and text null until the setters are called.
	 */
	public ModelCity() {
	}

	public ModelCity(String code, String text) {
		this.code = code;
		this.text = text;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
