/*
 * Turns each step of a bus plan into one list row. The title gives either a walk sentence or a
 * ride sentence, and the second line gives the step's time through AMapUtil.
 */
package com.daltetia.map.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.services.route.BusStep;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.map.R;
import com.daltetia.map.utils.AMapUtil;

import java.util.List;

/**
 * One row per step of a bus plan: a walk to a station or to the end, or a ride on a line.
 */
public class BusSegmentListAdapter extends MAdapter<BusStep> {

    public BusSegmentListAdapter(Context context, List<BusStep> steps) {
        super(context, steps);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        BusStep item = get(position);
        // A recycled row is reused as it is; both text views are overwritten below, so no text
        // from an earlier step remains.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.map_item_row, parent, false);
        }
        String text;
        // A step with no line name counts as a walk. When it also has no arrival station, it is
        // the final walk to the end, e.g. "步行850米到达终点".
        if (item.getBusLineName() == null) {
            // The distance is cut to whole metres before formatting, so 850.9 shows as 850米.
            text = "步行" + AMapUtil.getFriendlyLength((int) item.getDistance())
                    + (item.getArrivalStation() == null ? "到达终点" : "到" + item.getArrivalStation());
        } else {
            // The sentence reads: ride the line, board at the departure station, pass the given
            // number of stops, and get off at the arrival station.
            text = "乘坐" + item.getBusLineName() + ",在" + item.getDepartureStation() + "上车,经过"
                    + item.getPassStationNum() + "站,在" + item.getArrivalStation() + "下车";
        }
        ((TextView) convertView.findViewById(R.id.tv_map_row_title)).setText(text);
        ((TextView) convertView.findViewById(R.id.tv_map_row_info)).setText(AMapUtil.getFriendlyTime((int) item.getDuration()));
        return convertView;
    }
}
