// Replacement for the framework's TitleAct (the original framework is not available): hosts the fragment
// named by the "className" extra below a title bar (ActionBar) and gives the fragment that bar through
// setActionBar once its view was created.
package com.mdx.framework.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.mdx.framework.widget.ActionBar;

public class TitleAct extends MActivityActionbar {
    private ActionBar actionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        actionBar = new ActionBar(this);
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                if (f == getFragment() && f instanceof MFragment) {
                    ((MFragment) f).setActionBar(actionBar, TitleAct.this);
                }
            }
        }, false);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View createContentView(FrameLayout content) {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(actionBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        return layout;
    }
}
