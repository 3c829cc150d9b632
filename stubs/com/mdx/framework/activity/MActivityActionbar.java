// Replacement for the framework's MActivityActionbar (the original framework is not available): the
// fragment host base of TitleAct.
package com.mdx.framework.activity;

public class MActivityActionbar extends MFragmentActivity {

    /** Swipe-to-close is not offered by this replacement, so there is nothing to turn on or off. */
    public void setSwipeBackEnable(boolean enable) {
    }
}
