/*
 * Serializable snapshot of a food selection: items keyed by string, a count per category, and
 * totals for quantity, price and packing fee; nothing here recomputes the totals, so callers keep
 * them in step with the maps.
 */
package com.lanbevio.htc.view;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class SaveFoodData implements Serializable {
	/**
	 * A fixed id lets saved instances deserialize as long as the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Both maps start empty, so the getters return null only after a setter stores null.
	 */
	private Map<String, FoodData> data = new HashMap<String, FoodData>();
	private Map<String, Integer> cateNum = new HashMap<String, Integer>();
	private int num = 0;
	private double price = 0;
	private double packPrice = 0;

	public Map<String, FoodData> getData() {
		return data;
	}

	public void setData(Map<String, FoodData> data) {
		this.data = data;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public Map<String, Integer> getCateNum() {
		return cateNum;
	}

	public void setCateNum(Map<String, Integer> cateNum) {
		this.cateNum = cateNum;
	}

	public double getPackPrice() {
		return packPrice;
	}

	public void setPackPrice(double packPrice) {
		this.packPrice = packPrice;
	}
}
