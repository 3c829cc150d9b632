/*
 * Sorts by sort letter with plain string order, except that "#" goes after every letter.
 */
package com.lanbevio.htc.list;

import java.util.Comparator;

/**
 * Orders city groups by their letter, with "#" (no letter) last.
 */
public class PinyinComparator implements Comparator<SortModel> {

    @Override
    public int compare(SortModel o1, SortModel o2) {
        boolean none1 = o1.getSortLetters().equals("#");
        boolean none2 = o2.getSortLetters().equals("#");
        if (none1 || none2) {
            // Two "#" entries are equal; otherwise the "#" side is greater, so it sorts last.
            return none1 == none2 ? 0 : (none1 ? 1 : -1);
        }
        return o1.getSortLetters().compareTo(o2.getSortLetters());
    }
}
