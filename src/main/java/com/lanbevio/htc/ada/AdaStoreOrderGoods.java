/*
 * Binds MOrderGoods records to list rows: StoreOrderGoods.getView builds a row only when
 * convertView is null, and each row is then refilled from the StoreOrderGoods held as its tag.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MOrderGoods;
import com.lanbevio.htc.item.StoreOrderGoods;

import java.util.List;

public class AdaStoreOrderGoods extends MAdapter<MOrderGoods> {

    public AdaStoreOrderGoods(Context context, List<MOrderGoods> list) {
        super(context, list);
    }

    @Override
    public View getview(final int position, View convertView, ViewGroup parent) {
        MOrderGoods item = get(position);
        if (convertView == null) {
            convertView = StoreOrderGoods.getView(getContext(), parent);
        }
        // A recycled row keeps its StoreOrderGoods tag, so only set needs to run again for the new
        // position.
        StoreOrderGoods mStoreOrderGoods = (StoreOrderGoods) convertView.getTag();
        mStoreOrderGoods.set(item);
        return convertView;
    }
}
