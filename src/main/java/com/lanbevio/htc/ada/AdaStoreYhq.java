/*
 * Binds MCoupon records to StoreYhq rows: a row is built only when none is recycled, then the
 * StoreYhq held in the row's tag is refilled with the item at that position.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MCoupon;
import com.lanbevio.htc.item.StoreYhq;

import java.util.List;

//优惠券
public class AdaStoreYhq extends MAdapter<MCoupon> {
    public AdaStoreYhq(Context context, List<MCoupon> list) {
        super(context, list);
    }

    @Override
    public View getview(final int position, View convertView, ViewGroup parent) {
        MCoupon item = get(position);
        if (convertView == null) {
            convertView = StoreYhq.getView(getContext(), parent);
        }
        // The cast assumes the tag was set by StoreYhq.getView; a null or different tag fails
        // here.
        StoreYhq mStoreYhq = (StoreYhq) convertView.getTag();
        mStoreYhq.set(item);
        return convertView;
    }
}
