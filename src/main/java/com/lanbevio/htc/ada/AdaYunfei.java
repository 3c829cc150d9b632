/*
 * Binds MExpress records to list rows: Yunfei.getView builds a row only when none is recycled, and
 * each row is refilled through the Yunfei held as its tag.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MExpress;
import com.lanbevio.htc.item.Yunfei;

import java.util.List;

public class AdaYunfei extends MAdapter<MExpress> {

    public AdaYunfei(Context context, List<MExpress> list) {
        super(context, list);
    }

    @Override
    public View getview(final int position, View convertView, ViewGroup parent) {
        MExpress item = get(position);
        if (convertView == null) {
            convertView = Yunfei.getView(getContext(), parent);
        }
        // The cast holds for rows made by Yunfei.getView; any other recycled view fails here.
        Yunfei mYunfei = (Yunfei) convertView.getTag();
        mYunfei.set(item);
        return convertView;
    }
}
