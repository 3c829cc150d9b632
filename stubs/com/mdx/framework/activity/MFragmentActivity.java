// Replacement for the framework's MFragmentActivity (the original framework is not available): the host of
// one MFragment. It shows the fragment whose class name is in the intent extra "className" (created with
// its public no-arg constructor; the fragment reads its arguments from getActivity().getIntent()) and
// passes onActivityResult on to it.
package com.mdx.framework.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;

import com.lanbevio.htc.R;

public class MFragmentActivity extends FragmentActivity {
    /** The app's item views set this around their requests to ask for a loading indicator. */
    public boolean LoadingShow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        content.setId(R.id.mdx_content);
        setContentView(createContentView(content));
        String className = getFragmentClassName();
        if (savedInstanceState == null && className != null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.mdx_content, Fragment.instantiate(this, className)).commit();
        }
    }

    /** The view set as content; it holds the fragment's container. TitleAct adds its title bar here. */
    protected View createContentView(FrameLayout content) {
        return content;
    }

    /** Class name of the fragment to show. */
    protected String getFragmentClassName() {
        return getIntent().getStringExtra("className");
    }

    /** The hosted fragment, or null before it was added. */
    public Fragment getFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.mdx_content);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requests started by a fragment itself (upper bits set) were already delivered to it by super.
        Fragment fragment = getFragment();
        if ((requestCode >> 16) == 0 && fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
