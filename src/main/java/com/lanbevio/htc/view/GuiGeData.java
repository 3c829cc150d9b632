/*
 * Serializable pairing of a title string with an MScSnSon; the constructor sets both together, and
 * the setters change them one at a time.
 */
package com.lanbevio.htc.view;

import com.daltetia.common.proto.MScSnSon;

import java.io.Serializable;

public class GuiGeData implements Serializable{
    public GuiGeData(String title, MScSnSon son) {
        this.title = title;
        this.son = son;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public MScSnSon getSon() {
        return son;
    }

    public void setSon(MScSnSon son) {
        this.son = son;
    }

    private String title;
    private MScSnSon son;
}
