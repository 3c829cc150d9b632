/*
 * Turns each step of a walking plan into one list row. The title is the step's own instruction
 * text, and the second line is its duration in readable form.
 */
package com.daltetia.map.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.services.route.WalkStep;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.map.R;
import com.daltetia.map.utils.AMapUtil;

import java.util.List;

/**
 * One row per step of a walking plan: its instruction and time.
 */
public class WalkSegmentListAdapter extends MAdapter<WalkStep> {

    public WalkSegmentListAdapter(Context context, List<WalkStep> steps) {
        super(context, steps);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        WalkStep item = get(position);
        // Rows are inflated only when no recycled view is offered; a reused row has both of its
        // texts replaced.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.map_item_row, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_map_row_title)).setText(item.getInstruction());
        ((TextView) convertView.findViewById(R.id.tv_map_row_info)).setText(AMapUtil.getFriendlyTime((int) item.getDuration()));
        return convertView;
    }
}
