/*
 * Binds MServiceConvention records to list rows through YuyueOrder: a row is built by its getView
 * only when convertView is null, then the YuyueOrder stored as its tag is refilled with the item.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.galtelix.proto.MServiceConvention;
import com.lanbevio.htc.item.YuyueOrder;

import java.util.List;

public class AdaYuyueOrder extends MAdapter<MServiceConvention> {

    public AdaYuyueOrder(Context context, List<MServiceConvention> list) {
        super(context, list);
    }

    @Override
    public View getview(final int position, View convertView, ViewGroup parent) {
        MServiceConvention item = get(position);
        if (convertView == null) {
            convertView = YuyueOrder.getView(getContext(), parent);
        }
        // A recycled row already holds its YuyueOrder, so only set runs again for the new
        // position.
        YuyueOrder mYuyueOrder = (YuyueOrder) convertView.getTag();
        mYuyueOrder.set(item);
        return convertView;
    }
}
