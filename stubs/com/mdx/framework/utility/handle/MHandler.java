// Replacement for the framework's MHandler (the original framework is not available): a main-thread
// Handler that delivers messages to its fragment's disposeMsg.
package com.mdx.framework.utility.handle;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.mdx.framework.activity.MFragment;

public class MHandler extends Handler {
    private final MFragment fragment;

    public MHandler(MFragment fragment) {
        super(Looper.getMainLooper());
        this.fragment = fragment;
    }

    public MFragment getFragment() {
        return fragment;
    }

    /** Posts (what, obj) to the fragment's disposeMsg on the main thread. */
    public void sent(int what, Object obj) {
        sendMessage(obtainMessage(what, obj));
    }

    @Override
    public void handleMessage(Message msg) {
        fragment.disposeMsg(msg.what, msg.obj);
    }
}
