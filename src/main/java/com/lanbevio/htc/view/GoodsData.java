/*
 * Serializable wrapper around a map from string keys to SaveFoodData; it starts as an empty
 * HashMap and the setter swaps in the caller's map.
 */
package com.lanbevio.htc.view;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class GoodsData implements Serializable {
    private Map<String,SaveFoodData> goods=new HashMap<String, SaveFoodData>();

    public Map<String, SaveFoodData> getGoods() {
        return goods;
    }

    public void setGoods(Map<String, SaveFoodData> goods) {
        this.goods = goods;
    }
}
