/*
 * Serializable holder of two independent MCreditGoods slots, first and second; each stays null
 * until its own setter runs and is returned unchanged by its getter.
 */
package com.lanbevio.htc.view;

import com.daltetia.fx.proto.MCreditGoods;

import java.io.Serializable;

public class Model2CreditGoods implements Serializable {
    public MCreditGoods getmCreditGoods2() {
        return mCreditGoods2;
    }

    public void setmCreditGoods2(MCreditGoods mCreditGoods2) {
        this.mCreditGoods2 = mCreditGoods2;
    }

    public MCreditGoods getmCreditGoods1() {
        return mCreditGoods1;
    }

    public void setmCreditGoods1(MCreditGoods mCreditGoods1) {
        this.mCreditGoods1 = mCreditGoods1;
    }


    private MCreditGoods mCreditGoods1;
    private MCreditGoods mCreditGoods2;

}
