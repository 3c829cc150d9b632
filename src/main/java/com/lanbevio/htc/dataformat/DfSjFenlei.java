/*
 * Turns a store category list response into CardSjFenlei cards keyed by each category's code and
 * keeps them in listcard. It offers select-all, an all-selected test and a comma-joined string of
 * checked category codes. getAdapter reads son.getBuild without checking for an error or null, so
 * a null build makes its first line throw NullPointerException.
 */
package com.lanbevio.htc.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MStoreCate;
import com.daltetia.fx.proto.MStoreCateList;
import com.lanbevio.htc.card.CardSjFenlei;

import java.util.ArrayList;
import java.util.List;

public class DfSjFenlei implements DataFormat {
    int size = 1;

    @Override
    public void reload() {
    }

    @Override
    public boolean hasNext() {
        // This is true only at a size of Integer.MAX_VALUE, so every page reports no next page.
        return size >= Integer.MAX_VALUE;
    }

    private List<Card<?>> listcard;

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int pag) {
        size=((MStoreCateList)son.getBuild()).list.size();
        listcard = new ArrayList<Card<?>>();
        MStoreCateList builder = (MStoreCateList) son.getBuild();
        if (builder.list.size() > 0) {

            for (MStoreCate data : builder.list) {

                CardSjFenlei goods = new CardSjFenlei(data);
                goods.setCateId(data.code);
                listcard.add(goods);
            }
        }
        CardAdapter cardAda = new CardAdapter(context, listcard);
        return cardAda;
    }

    /**
     * Each checked card contributes its category code plus a comma, so codes A1 and B2 give
     * "A1,B2,". listcard is null until getAdapter runs.
     */
    public String GetCateIds() {
        StringBuffer str = new StringBuffer();
        for (Card cards : listcard) {
            if (cards instanceof CardSjFenlei) {
                if (((CardSjFenlei) cards).isChecked) {
                    str.append(((CardSjFenlei) cards).getCateId() + ",");
                }
            }
        }
        return str.toString();
    }
	/**
	 * 设置所有Card的选中状态
	 * @param isbol
     */
	public void setAllChoice(boolean isbol){
		for (int i = 0; i < listcard.size(); i++) {
			if (listcard.get(i) instanceof CardSjFenlei) {
				((CardSjFenlei)listcard.get(i)).isChecked=isbol;
			}
		}
	}
	/**
	 * 判断是否全选
	 * @return
     */
	public boolean setAllChecked(){
		// An empty list yields true, since only an unchecked card clears the flag.
		boolean bol=true;
		for (int i = 0; i < listcard.size(); i++) {
			if (listcard.get(i) instanceof CardSjFenlei) {
				if(((CardSjFenlei)listcard.get(i)).isChecked==false){
					bol=false;
				}
			}
		}
		return bol;
	}

    @Override
    public String[][] getPageNext() {
        return null;
    }
}
