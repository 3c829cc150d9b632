/*
 * Serializable holder that pairs a list of MCity entries with a sort letter string; the list
 * starts as an empty ArrayList, the letter starts as "#", and both setters store the caller's
 * reference as given.
 */
package com.lanbevio.htc.list;

import com.daltetia.fx.proto.MCity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SortModel implements Serializable {
    private static final long serialVersionUID = 1L;

    public List<MCity> getmMCitys() {
        return mMCitys;
    }

    public void setmMCitys(List<MCity> mMCitys) {
        this.mMCitys = mMCitys;
    }

    private List<MCity>
            mMCitys =new ArrayList<>();

    private String sortLetters = "#";




    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }



}
