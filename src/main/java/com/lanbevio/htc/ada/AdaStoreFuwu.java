/*
 * Binds MStoreServices records to list rows: StoreFuwu.getView builds a row only when none is
 * recycled, and the StoreFuwu kept as the row's tag is filled with the item at that position.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.galtelix.proto.MStoreServices;
import com.lanbevio.htc.item.StoreFuwu;

import java.util.List;

public class AdaStoreFuwu extends MAdapter<MStoreServices> {

    public AdaStoreFuwu(Context context, List<MStoreServices> list) {
        super(context, list);
    }

    @Override
    public View getview(final int position, View convertView, ViewGroup parent) {
        MStoreServices item = get(position);
        if (convertView == null) {
            convertView = StoreFuwu.getView(getContext(), parent);
        }
        // Reuse depends on StoreFuwu.getView having set the tag; the same holder is refilled on
        // every bind.
        StoreFuwu mStoreFuwu = (StoreFuwu) convertView.getTag();
        mStoreFuwu.set(item);
        return convertView;
    }
}
