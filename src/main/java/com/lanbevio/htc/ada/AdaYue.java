/*
 * Binds MMoney records to list rows: Yue.getView builds a row only when convertView is null, and
 * each row is refilled through the Yue stored as its tag.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.cy.proto.MMoney;
import com.lanbevio.htc.item.Yue;

import java.util.List;

public class AdaYue extends MAdapter<MMoney> {

    public AdaYue(Context context, List<MMoney> list) {
        super(context, list);
    }

    @Override
    public View getview(final int position, View convertView, ViewGroup parent) {
        MMoney item = get(position);
        if (convertView == null) {
            convertView = Yue.getView(getContext(), parent);
        }
        // The cast assumes the tag was set by Yue.getView; a null tag fails here.
        Yue mYue = (Yue) convertView.getTag();
        mYue.set(item);
        return convertView;
    }
}
