package com.landetia.newMenu;

/**
 * Told by SlidingFragment when the user taps another tab: the tapped tab's view id and its index.
 */
public interface OnCheckChange {
    /**
     * action is the tab's runtime view id. Compare curIndex, which follows tab order, with fixed
     * values.
     */
    void onCheckedChanged(int action, int curIndex);
}
