/*
 * Wraps a user address for the order-confirmation screen and binds it through the
 * ConfirmOrderAddress holder, passing the address, the card itself and the integer i on each
 * getView.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MUserAddress;
import com.lanbevio.htc.item.ConfirmOrderAddress;

/**
 * 确认订单 地址
 *
 */

public class CardConfirmOrderAddress extends Card<MUserAddress> {

    public MUserAddress item;
    private int i;

    public MUserAddress getAddressinfo() {
        return addressinfo;
    }

    public void setAddressinfo(MUserAddress addressinfo) {
        this.addressinfo = addressinfo;
    }

    /**
     * Starts as the same reference as item; a later setAddressinfo call changes only this field,
     * not item, and item is what getView binds.
     */
    private MUserAddress addressinfo;

    public int getAddressStatus() {
        return addressStatus;
    }

    public void setAddressStatus(int addressStatus) {
        this.addressStatus = addressStatus;
    }

    /**
     * Zero until setAddressStatus is called; nothing in this card changes it.
     */
    private int addressStatus;

    public CardConfirmOrderAddress(MUserAddress item, int i) {
        type = 8003;
        this.item = item;
        this.i = i;
        setAddressinfo(item);
    }

    @Override
    public View getView(Context context, View contentView) {
        if (contentView == null) {
            contentView = ConfirmOrderAddress.getView(context, null);
        }
        ConfirmOrderAddress mConfirmOrderAddress = (ConfirmOrderAddress) contentView.getTag();
        mConfirmOrderAddress.set(item, this, i);
        return contentView;
    }
}
