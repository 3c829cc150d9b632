/*
 * Binds one MMiniGoods record to the Fuwu holder under type code 8054.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MMiniGoods;
import com.lanbevio.htc.item.Fuwu;

public class CardFuwu extends Card<MMiniGoods> {
    public MMiniGoods item;

    public CardFuwu(MMiniGoods item) {
        type = 8054;
        this.item = item;
    }

    @Override
    public View getView(Context context, View contentView) {
        if (contentView == null) {
            contentView = Fuwu.getView(context, null);
        }
        // A reused view must carry a Fuwu tag, or this cast throws ClassCastException; set then
        // rebinds it to this card's item.
        Fuwu mFuwu = (Fuwu) contentView.getTag();
        mFuwu.set(item);
        return contentView;
    }
}
