package com.lanbevio.htc.view;

import com.daltetia.catering.proto.MDishes;

import java.util.List;

/**
 * A menu category: its name, its code (used as the category id) and its dishes, plus whether it
 * is the selected entry of the category list.
 */
public class GoodsCate {
	private String cateName;
	private String cateId;
	private List<MDishes> goods;
	/**
	 * True for the entry that is selected in the category list.
	 */
	private boolean seleted;

	public GoodsCate(String cateName, String cateCode, List<MDishes> dishesList) {
		this.cateName = cateName;
		// The category code is kept as the id, and getCateId returns it.
		this.cateId = cateCode;
		this.goods = dishesList;
	}

	public String getCateName() {
		return cateName;
	}

	public String getCateId() {
		return cateId;
	}

	public List<MDishes> getGoods() {
		return goods;
	}

	public boolean isSeleted() {
		return seleted;
	}

	public void setSeleted(boolean seleted) {
		this.seleted = seleted;
	}
}
