// Replacement for the framework's MActivity (the original framework is not available): a plain activity
// base whose subclasses build their screen in create(Bundle).
package com.mdx.framework.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

public abstract class MActivity extends FragmentActivity {

    protected abstract void create(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        create(savedInstanceState);
    }

    public Activity getActivity() {
        return this;
    }
}
