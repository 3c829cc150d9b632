/*
 * Base activity on MActivity that gives subclasses a default, empty click handler.
 */
package com.daltetia.map.act;

import android.view.View;

import com.mdx.framework.activity.MActivity;

public abstract class BaseAct extends MActivity implements View.OnClickListener {
    @Override
    public void onClick(View view) {

    }
}
