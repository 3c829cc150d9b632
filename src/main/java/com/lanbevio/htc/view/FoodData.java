package com.lanbevio.htc.view;

import com.daltetia.catering.proto.MDishes;

import java.io.Serializable;

/**
 * One basket line: a dish, how many of it and the category it was chosen under. Kept inside
 * SaveFoodData, so it is Serializable too.
 */
public class FoodData implements Serializable {
	/**
	 * Fixed so that saved baskets stay readable while the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Serializing a FoodData also needs MDishes to be Serializable.
	 */
	private MDishes goods;
	private int num;
	private String cateId;

	public FoodData() {
	}

	public FoodData(MDishes goods, int num, String cateId) {
		this.goods = goods;
		this.num = num;
		this.cateId = cateId;
	}

	public MDishes getGoods() {
		return goods;
	}

	public void setGoods(MDishes goods) {
		this.goods = goods;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public String getCateId() {
		return cateId;
	}

	public void setCateId(String cateId) {
		this.cateId = cateId;
	}
}
