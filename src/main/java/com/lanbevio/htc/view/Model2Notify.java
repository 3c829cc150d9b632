/*
 * Serializable holder of two MNews entries, mNotify1 and mNotify2, each null until set and
 * returned unchanged by its getter.
 */
package com.lanbevio.htc.view;

import com.daltetia.fx.proto.MNews;

import java.io.Serializable;

public class Model2Notify implements Serializable {
    public MNews getmNotify1() {
        return mNotify1;
    }

    public void setmNotify1(MNews mNotify1) {
        this.mNotify1 = mNotify1;
    }

    public MNews getmNotify2() {
        return mNotify2;
    }

    public void setmNotify2(MNews mNotify2) {
        this.mNotify2 = mNotify2;
    }

    private MNews mNotify1;
    private MNews mNotify2;


}
