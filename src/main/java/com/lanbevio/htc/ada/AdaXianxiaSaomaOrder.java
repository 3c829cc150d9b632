/*
 * Binds MOfflinePayment records to list rows through XianxiaSaomaOrder: a row is built by its
 * getView only when convertView is null, and the holder stored as the row's tag is refilled with
 * each item.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MOfflinePayment;
import com.lanbevio.htc.item.XianxiaSaomaOrder;

import java.util.List;

public class AdaXianxiaSaomaOrder extends MAdapter<MOfflinePayment> {

    public AdaXianxiaSaomaOrder(Context context, List<MOfflinePayment> list) {
        super(context, list);
    }

    @Override
    public View getview(final int position, View convertView, ViewGroup parent) {
        MOfflinePayment item = get(position);
        if (convertView == null) {
            convertView = XianxiaSaomaOrder.getView(getContext(), parent);
        }
        // The cast holds only for views made by XianxiaSaomaOrder.getView, which is true when this
        // adapter inflates all its own rows.
        XianxiaSaomaOrder mXianxiaSaomaOrder = (XianxiaSaomaOrder) convertView.getTag();
        mXianxiaSaomaOrder.set(item);
        return convertView;
    }
}
