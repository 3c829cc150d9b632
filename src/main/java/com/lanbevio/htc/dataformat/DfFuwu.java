/*
 * Builds a CardAdapter of CardFujinStore cards from a store list response, putting the cards
 * handed to the constructor in front of the results on the first page only.
 */
package com.lanbevio.htc.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.torneVo.proto.MStoreList2;
import com.lanbevio.htc.card.CardFujinStore;

import java.util.ArrayList;
import java.util.List;

public class DfFuwu implements DataFormat {

    int size = 1;
    private List<Card<?>> datas = new ArrayList<Card<?>>();
    private List<Card<?>> datasAll = new ArrayList<Card<?>>();

    public DfFuwu(List<Card<?>> datas) {
        this.datas = datas;
    }

    @Override
    public void reload() {
    }

    @Override
    public boolean hasNext() {
        // This is true only at a size of Integer.MAX_VALUE, which no smaller list reaches, so
        // every page reports no next page.
        return size >= Integer.MAX_VALUE;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int pag) {
        // The list is rebuilt on every call, so a page after the first holds only that page's
        // store cards and not the constructor's cards.
        datasAll = new ArrayList<Card<?>>();
        if (pag == 1) {
            datasAll.addAll(datas);
        }
        size = ((MStoreList2) son.getBuild()).list.size();
        for (int i = 0; i < ((MStoreList2) son.getBuild()).list.size(); i++) {
            CardFujinStore mCardFujinStore = new CardFujinStore(((MStoreList2) son.getBuild()).list.get(i));
            datasAll.add(mCardFujinStore);
        }
        CardAdapter cardAda = new CardAdapter(context, datasAll);
        return cardAda;
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }

}
