/*
 * View holder for a place row. getView inflates the row and attaches a holder as the view's tag,
 * so an adapter can later fetch it with getTag and call set to fill in a PoiItem.
 */
package com.daltetia.map.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.daltetia.map.R;

/**
 * Row showing one place: its name and address. The row view carries this holder as its tag.
 */
public class Search {
    public TextView tv_title;
    public TextView tv_address;

    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.map_item_row, parent, false);
        // The holder looks up its text views once, here, so refilling a recycled row needs no
        // further view lookups.
        convertView.setTag(new Search(convertView));
        return convertView;
    }

    public Search(View view) {
        tv_title = (TextView) view.findViewById(R.id.tv_map_row_title);
        tv_address = (TextView) view.findViewById(R.id.tv_map_row_info);
    }

    public void set(PoiItem item) {
        tv_title.setText(item.getTitle());
        // The snippet field is what the row shows as the address.
        tv_address.setText(item.getSnippet());
    }
}
