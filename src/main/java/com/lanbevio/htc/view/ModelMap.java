package com.lanbevio.htc.view;

import java.util.List;

/**
 * The selection in one spec group of the goods detail: the spec combinations (sns split on "-")
 * that contain the chosen id, and that id. The spec name passed in is not kept; nobody reads it.
 */
public class ModelMap {
	private List<String[]> data;
	private String id;

	public ModelMap(List<String[]> data, String id, String ms) {
		// The list is stored as passed, so later changes to it show through getData.
		this.data = data;
		this.id = id;
	}

	public List<String[]> getData() {
		return data;
	}

	public String getId() {
		return id;
	}
}
