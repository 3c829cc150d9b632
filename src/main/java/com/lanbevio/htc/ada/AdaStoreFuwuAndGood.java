/*
 * Binds MMiniGoods records to list rows through StoreFuwuAndGood: a row is built by its getView
 * only when convertView is null, then the StoreFuwuAndGood stored as the row's tag is refilled
 * with the item.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MMiniGoods;
import com.lanbevio.htc.item.StoreFuwuAndGood;

import java.util.List;

//服务及商品ada
public class AdaStoreFuwuAndGood extends MAdapter<MMiniGoods> {
    public AdaStoreFuwuAndGood(Context context, List<MMiniGoods> list) {
        super(context, list);
    }

    @Override
    public View getview(final int position, View convertView, ViewGroup parent) {
        MMiniGoods item = get(position);
        if (convertView == null) {
            convertView = StoreFuwuAndGood.getView(getContext(), parent);
        }
        // The cast holds for rows made by StoreFuwuAndGood.getView; a null or foreign tag fails
        // here.
        StoreFuwuAndGood mStoreFuwuAndGood = (StoreFuwuAndGood) convertView.getTag();
        mStoreFuwuAndGood.set(item);
        return convertView;
    }
}
