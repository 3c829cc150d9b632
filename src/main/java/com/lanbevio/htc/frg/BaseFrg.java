package com.lanbevio.htc.frg;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lanbevio.htc.view.Headlayout;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.widget.ActionBar;

/**
 * Base of the app's screens. In a titled host setActionBar puts the app's own title bar
 * (mHeadlayout) into the ActionBar, so subclasses set its title and right buttons after calling
 * super. The empty onClick lets each subclass handle only the views it registers.
 */
public abstract class BaseFrg extends MFragment implements View.OnClickListener {

    public Headlayout mHeadlayout;

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        // mHeadlayout is null until this runs, so subclasses may touch it only after calling
        // super.
        mHeadlayout = new Headlayout(context);
        // Clears whatever the bar held before, so only the head layout shows.
        actionBar.removeAllViews();
        actionBar.addView(mHeadlayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onClick(View v) {

    }
}
