/*
 * Turns a mini goods list response into CardSjGoods cards tagged with each goods id and keeps them
 * in listcard. It supports select-all, an all-selected test and a comma-terminated id string of
 * the checked goods. Because listcard is rebuilt on each successful getAdapter, these operations
 * see only the latest page.
 */
package com.lanbevio.htc.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MMiniGoods;
import com.daltetia.fx.proto.MMiniGoodsList;
import com.lanbevio.htc.card.CardSjGoods;

import java.util.ArrayList;
import java.util.List;

public class DfSjGoods implements DataFormat {
    int size = 1;
    private CardAdapter cardAda;

    @Override
    public void reload() {
    }

    @Override
    public boolean hasNext() {
        // This is true when the latest successful page carried 10 or more goods.
        return size >= 10;
    }

    private List<Card<?>> listcard;

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int pag) {
        // The result stays null when the response has an error or no build, and listcard and size
        // then keep their earlier values.
        CardAdapter cardAda = null;
        if (son.getError() == 0 && son.getBuild() != null) {
            size=((MMiniGoodsList)son.getBuild()).list.size();
            listcard = new ArrayList<Card<?>>();
            MMiniGoodsList builder = (MMiniGoodsList) son.getBuild();
            if (builder.list.size() > 0) {

                for (MMiniGoods data : builder.list) {
                    CardSjGoods goods = new CardSjGoods(data);
                    goods.setStrGoodsId(data.id);
                    listcard.add(goods);
                }
            }
            this.cardAda = new CardAdapter(context, listcard);
            cardAda = this.cardAda;
        }
        return cardAda;
    }

    /**
     * Each checked card adds its id and a comma, so ids 2, 4 and 8 give "2,4,8,".
     */
    public String GetCartIds() {
        StringBuffer str = new StringBuffer();
        for (Card cards : listcard) {
            if (cards instanceof CardSjGoods) {
                if (((CardSjGoods) cards).isChecked) {
                    str.append(((CardSjGoods) cards).getStrGoodsId() + ",");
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
			if (listcard.get(i) instanceof CardSjGoods) {
				((CardSjGoods)listcard.get(i)).isChecked=isbol;
			}
		}
	}
	/**
	 * 判断是否全选
	 * @return
     */
	public boolean setAllChecked(){
		// Any unchecked goods card makes the result false, and an empty list gives true.
		boolean bol=true;
		for (int i = 0; i < listcard.size(); i++) {
			if (listcard.get(i) instanceof CardSjGoods) {
				if(((CardSjGoods)listcard.get(i)).isChecked==false){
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
