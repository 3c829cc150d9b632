/*
 * Binds MJuheGoods records to Yhcz rows, building a row only when none is recycled and passing
 * each row its item together with the single czid given at construction.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MJuheGoods;
import com.lanbevio.htc.item.Yhcz;

import java.util.List;

public class AdaYhcz extends MAdapter<MJuheGoods> {
    /**
     * The same czid is handed to every row's set call; changing which rows it affects means
     * building a new adapter.
     */
    String czid;

    public AdaYhcz(Context context, List<MJuheGoods> list, String czid) {
        super(context, list);
        this.czid = czid;
    }

    @Override
    public View getview(final int position, View convertView, ViewGroup parent) {
        MJuheGoods item = get(position);
        if (convertView == null) {
            convertView = Yhcz.getView(getContext(), parent);
        }
        Yhcz mYhcz = (Yhcz) convertView.getTag();
        mYhcz.set(item, czid);
        return convertView;
    }
}
