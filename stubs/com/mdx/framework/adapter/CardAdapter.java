// Replacement for the framework's CardAdapter (the original framework is not available): an MAdapter of
// Cards; each row is its card's view, and a recycled view goes only to a card of the same Card.type.
package com.mdx.framework.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardAdapter extends MAdapter<Card<?>> {
    // The list view asks for the number of view types once, so it is fixed; card types beyond it are
    // simply not recycled.
    private static final int VIEW_TYPES = 20;

    private final Map<Integer, Integer> viewTypes = new HashMap<Integer, Integer>();

    public CardAdapter(Context context, List<Card<?>> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        return get(position).getView(getContext(), convertView);
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPES;
    }

    /** Card types in the order they first appear: 0, 1, ...; IGNORE_ITEM_VIEW_TYPE past VIEW_TYPES. */
    @Override
    public int getItemViewType(int position) {
        int type = get(position).type;
        Integer viewType = viewTypes.get(type);
        if (viewType == null) {
            viewType = viewTypes.size();
            viewTypes.put(type, viewType);
        }
        return viewType < VIEW_TYPES ? viewType : IGNORE_ITEM_VIEW_TYPE;
    }
}
