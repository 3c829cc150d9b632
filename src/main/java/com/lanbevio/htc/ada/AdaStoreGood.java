/*
 * Binds MMiniGoods records to StoreGood rows, building a row only when none is recycled and
 * passing every row the same mid given at construction along with its item.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MMiniGoods;
import com.lanbevio.htc.item.StoreGood;

import java.util.List;

//店铺商品
public class AdaStoreGood extends MAdapter<MMiniGoods> {
    /**
     * Fixed for the adapter's life; every call to StoreGood.set receives this value, so rows are
     * not told apart by it.
     */
    String mid;

    public AdaStoreGood(Context context, List<MMiniGoods> list, String mid) {
        super(context, list);
        this.mid = mid;
    }

    @Override
    public View getview(final int position, View convertView, ViewGroup parent) {
        MMiniGoods item = get(position);
        if (convertView == null) {
            convertView = StoreGood.getView(getContext(), parent);
        }
        StoreGood mStoreGood = (StoreGood) convertView.getTag();
        mStoreGood.set(item, mid);
        return convertView;
    }
}
