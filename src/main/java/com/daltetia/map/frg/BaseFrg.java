/*
 * Fragment base that registers as a click listener, with an empty default handler.
 */
package com.daltetia.map.frg;

import android.view.View;

import com.mdx.framework.activity.MFragment;

public abstract class BaseFrg extends MFragment implements View.OnClickListener {

    @Override
    public void onClick(View v) {

    }
}
