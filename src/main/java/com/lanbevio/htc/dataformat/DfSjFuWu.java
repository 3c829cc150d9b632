/*
 * Turns a store services list response into CardSjFuWu cards tagged with each service id and keeps
 * them in listcard. It supports selecting all, testing whether all are selected, and joining the
 * checked ids. Each successful getAdapter replaces listcard, so selection applies only to the
 * latest page.
 */
package com.lanbevio.htc.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.galtelix.proto.MStoreServices;
import com.galtelix.proto.MStoreServicesList;
import com.lanbevio.htc.card.CardSjFuWu;

import java.util.ArrayList;
import java.util.List;

public class DfSjFuWu implements DataFormat {
    int size = 1;
    private CardAdapter cardAda;

    @Override
    public void reload() {
    }

    @Override
    public boolean hasNext() {
        // This is true when the last successful page held 10 or more services; an error response
        // leaves size unchanged.
        return size >= 10;
    }

    private List<Card<?>> listcard;

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int pag) {
        CardAdapter cardAda = null;
        // Without an error-free response and a build, null is returned and the previous listcard
        // stays.
        if (son.getError() == 0 && son.getBuild() != null) {
            size=((MStoreServicesList)son.getBuild()).list.size();
            listcard = new ArrayList<Card<?>>();
            MStoreServicesList builder = (MStoreServicesList) son.getBuild();
            if (builder.list.size() > 0) {

                for (MStoreServices data : builder.list) {
                    CardSjFuWu goods = new CardSjFuWu(data);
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
     * Joins the checked ids with a trailing comma, for example "5,9,". It throws if no successful
     * getAdapter has run, since listcard is still null then.
     */
    public String GetCartIds() {
        StringBuffer str = new StringBuffer();
        for (Card cards : listcard) {
            if (cards instanceof CardSjFuWu) {
                if (((CardSjFuWu) cards).isChecked) {
                    str.append(((CardSjFuWu) cards).getStrGoodsId() + ",");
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
			if (listcard.get(i) instanceof CardSjFuWu) {
				((CardSjFuWu)listcard.get(i)).isChecked=isbol;
			}
		}
	}


	/**
	 * 判断是否全选
	 * @return
     */
	public boolean setAllChecked(){
		// The flag starts true, so having no cards at all counts as fully selected.
		boolean bol=true;
		for (int i = 0; i < listcard.size(); i++) {
			if (listcard.get(i) instanceof CardSjFuWu) {
				if(((CardSjFuWu)listcard.get(i)).isChecked==false){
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
