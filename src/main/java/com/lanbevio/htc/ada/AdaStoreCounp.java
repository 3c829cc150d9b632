/*
 * Binds MCoupon records to list rows through StoreCounp: a new row is built by StoreCounp.getView
 * only when no recycled view is passed in, and any row is refilled from its tag.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MCoupon;
import com.lanbevio.htc.item.StoreCounp;

import java.util.List;

//店铺优惠券adpter
public class AdaStoreCounp extends MAdapter<MCoupon> {
    public AdaStoreCounp(Context context, List<MCoupon> list) {
        super(context, list);
    }

    @Override
    public View getview(final int position, View convertView, ViewGroup parent) {
        MCoupon item = get(position);
        if (convertView == null) {
            convertView = StoreCounp.getView(getContext(), parent);
        }
        // A recycled view must carry a StoreCounp tag; a null or different tag fails here.
        StoreCounp mStoreCounp = (StoreCounp) convertView.getTag();
        mStoreCounp.set(item);
        return convertView;
    }
}
