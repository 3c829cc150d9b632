/*
 * Binds MStoreType records to list rows: a row view is built by StoreCate.getView only when
 * nothing can be reused, and each shown row is refilled through its StoreCate tag.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.galtelix.proto.MStoreType;
import com.lanbevio.htc.item.StoreCate;

import java.util.List;

public class AdaStoreCate extends MAdapter<MStoreType> {

    public AdaStoreCate(Context context, List<MStoreType> list) {
        super(context, list);
    }

    @Override
    public View getview(final int position, View convertView, ViewGroup parent) {
        MStoreType item = get(position);
        if (convertView == null) {
            convertView = StoreCate.getView(getContext(), parent);
        }
        // The cast assumes the row's tag is a StoreCate, which holds for views built by
        // StoreCate.getView.
        StoreCate mStoreCate = (StoreCate) convertView.getTag();
        mStoreCate.set(item);
        return convertView;
    }
}
