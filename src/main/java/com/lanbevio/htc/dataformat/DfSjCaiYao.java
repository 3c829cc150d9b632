/*
 * Turns a dishes list response into CardSjCaiYao cards tagged with each dish id and keeps them in
 * listcard for selection handling. It joins the ids of checked cards into a comma-terminated
 * string. listcard is replaced on each successful getAdapter, so selection covers only the latest
 * page, and the other methods need a successful call first.
 */
package com.lanbevio.htc.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.catering.proto.MDishes;
import com.daltetia.catering.proto.MDishesList;
import com.lanbevio.htc.card.CardSjCaiYao;

import java.util.ArrayList;
import java.util.List;

public class DfSjCaiYao implements DataFormat {
    int size = 1;
    private CardAdapter cardAda;

    @Override
    public void reload() {
    }

    @Override
    public boolean hasNext() {
        return size >= 10;
    }

    private List<Card<?>> listcard;

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int pag) {
        CardAdapter cardAda = null;
        // On an error or a null build, null is returned and size and listcard keep their previous
        // values.
        if (son.getError() == 0 && son.getBuild() != null) {
            size=((MDishesList)son.getBuild()).dishesList.size();
            listcard = new ArrayList<Card<?>>();
            MDishesList builder = (MDishesList) son.getBuild();
            if (builder.dishesList.size() > 0) {

                for (MDishes data : builder.dishesList) {

                    CardSjCaiYao goods = new CardSjCaiYao(data);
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
     * Appends each checked card's id followed by a comma: checked ids 3 and 7 give "3,7,", and no
     * checked card gives an empty string.
     */
    public String GetCartIds() {
        StringBuffer str = new StringBuffer();
        for (Card cards : listcard) {
            if (cards instanceof CardSjCaiYao) {
                if (((CardSjCaiYao) cards).isChecked) {
                    str.append(((CardSjCaiYao) cards).getStrGoodsId() + ",");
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
			if (listcard.get(i) instanceof CardSjCaiYao) {
				((CardSjCaiYao)listcard.get(i)).isChecked=isbol;
			}
		}
	}
	/**
	 * 判断是否全选
	 * @return
     */
	public boolean setAllChecked(){
		// The flag starts true, so an empty list counts as all selected; any unchecked card makes
		// it false.
		boolean bol=true;
		for (int i = 0; i < listcard.size(); i++) {
			if (listcard.get(i) instanceof CardSjCaiYao) {
				if(((CardSjCaiYao)listcard.get(i)).isChecked==false){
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
