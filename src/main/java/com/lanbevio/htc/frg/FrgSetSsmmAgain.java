/*
 * Confirms a lock gesture by comparing it with the gesture from the previous step, which arrives
 * in the hosting activity's intent extra "pw". A gesture that matches is saved through
 * F.setPwd(true, ...), then the screen registered as "FrgSetSsmm" is closed and this activity
 * finishes. A gesture that does not match only shows a toast, so the user can draw again. create
 * sets the content view before findVMethod and loaddata run, so the GestureLockView exists when
 * its listener is attached.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.Frame;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.view.GestureLockView;

public class FrgSetSsmmAgain extends BaseFrg {
    public GestureLockView mGestureLockView;
    private String ps;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_set_ssmm_again);
        // If the extra is absent, ps is null, and String.equals(null) is false, so every non-empty
        // gesture is then treated as a mismatch.
        ps = getActivity().getIntent().getStringExtra("pw");
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    /**
     * 实例化控件
     */
    private void findVMethod() {
        mGestureLockView = (GestureLockView) findViewById(R.id.mGestureLockView);
    }

    /**
     * 将本次手势与上一步设置的手势比较，一致则保存
     */
    public void loaddata() {
        mGestureLockView.setGestureListener(new GestureLockView.GestureListener() {
            @Override
            public boolean getGesture(String gestureCode) {
                // The returned flag is false only after a matching gesture has been saved. An
                // empty code or a mismatch leaves it true.
                boolean istrue = true;
                if (gestureCode.length() != 0) {
                    if (!gestureCode.equals(ps)) {
                        Helper.toast("两次设置的密码不一致", getContext());
                        istrue = true;
                    } else {
                        F.setPwd(true, gestureCode);
                        // Closes the earlier step by its handle name and then finishes this
                        // activity, so neither gesture screen stays open once the gesture is
                        // stored.
                        Frame.HANDLES.close("FrgSetSsmm");
                        getActivity().finish();
                        istrue = false;
                    }
                }
                return istrue;
            }
        });

    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("设置登录手势");
    }
}
