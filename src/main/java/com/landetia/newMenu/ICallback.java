package com.landetia.newMenu;

/**
 * A page's hook for data loading.
 */
public interface ICallback {
    /**
     * Nothing is passed in or returned, so the implementer does all the loading itself.
     */
    void dataLoad_ICallback();
}
