/*
 * Abstract activity base that registers every subclass as a click listener, with an empty default
 * handler that subclasses override to react to taps.
 */
package com.lanbevio.htc.act;

import android.view.View;

import com.mdx.framework.activity.MActivity;

public abstract class BaseAct extends MActivity implements View.OnClickListener {

    @Override
    public void onClick(View v) {

    }
}
