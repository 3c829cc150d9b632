package com.daltetia.map.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.map.R;
import com.daltetia.map.utils.AMapUtil;

/**
 * One row per bus plan, in the order of the result's paths, showing the lines taken and the
 * time, length and walking length.
 */
public class BusResultListAdapter extends MAdapter<BusPath> {

    /**
     * Rows follow the order of getPaths(), so a row's position is also the index of its plan in
     * that list.
     */
    public BusResultListAdapter(Context context, BusRouteResult busRouteResult) {
        super(context, busRouteResult.getPaths());
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        BusPath item = get(position);
        // A row is inflated only when none is passed in for reuse, and both texts are set every
        // time, so no stale text survives.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.map_item_row, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_map_row_title)).setText(AMapUtil.getBusPathTitle(item));
        ((TextView) convertView.findViewById(R.id.tv_map_row_info)).setText(AMapUtil.getBusPathDes(item));
        return convertView;
    }
}
