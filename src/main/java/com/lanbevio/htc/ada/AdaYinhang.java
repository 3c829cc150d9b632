/*
 * Binds MBank records to list rows: Yinhang.getView builds a row only when none is recycled, and
 * the Yinhang held as the row's tag is refilled with the item.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.cy.proto.MBank;
import com.lanbevio.htc.item.Yinhang;

import java.util.List;

public class AdaYinhang extends MAdapter<MBank> {

    public AdaYinhang(Context context, List<MBank> list) {
        super(context, list);
    }

    @Override
    public View getview(final int position, View convertView, ViewGroup parent) {
        MBank item = get(position);
        if (convertView == null) {
            convertView = Yinhang.getView(getContext(), parent);
        }
        // Fails if a recycled view does not carry the Yinhang tag that Yinhang.getView sets.
        Yinhang mYinhang = (Yinhang) convertView.getTag();
        mYinhang.set(item);
        return convertView;
    }
}
