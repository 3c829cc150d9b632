/*
 * Adapter that shows a list of PoiItem search results, reusing row views and binding each item
 * through a Search holder kept in the row's tag.
 */
package com.daltetia.map.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.services.core.PoiItem;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.map.item.Search;

import java.util.List;

public class AdaSearch extends MAdapter<PoiItem> {

    public AdaSearch(Context context, List<PoiItem> objects) {
        super(context, objects);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        PoiItem item = get(position);
        if (convertView == null) {
            convertView = Search.getView(getContext(), parent);
        }
        // The cast assumes every row, new or reused, was built by Search.getView with its Search
        // holder set as the tag.
        Search mSearch = (Search) convertView.getTag();
        mSearch.set(item);
        return convertView;
    }
}
