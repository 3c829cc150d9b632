/*
 * Serializable pairing of a category id string with an MDishes entry; the constructor sets both
 * together and each can be read or replaced on its own through its getter and setter.
 */
package com.lanbevio.htc.view;

import com.daltetia.catering.proto.MDishes;

import java.io.Serializable;

public class GoodsDate implements Serializable {
    public MDishes getGoods() {
        return goods;
    }

    public void setGoods(MDishes goods) {
        this.goods = goods;
    }

    public GoodsDate(String cateId, MDishes goods) {
        this.cateId = cateId;
        this.goods = goods;
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    private String cateId;
    private MDishes goods;
}
