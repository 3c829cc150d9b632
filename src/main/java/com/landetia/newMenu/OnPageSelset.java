package com.landetia.newMenu;

/**
 * Told by SlidingFragment when goWhere has switched to another page: the new page's index.
 */
public interface OnPageSelset {
    /**
     * Called once the new page has been added, so it can already take messages.
     */
    void OnPageSelseTed(int position);
}
