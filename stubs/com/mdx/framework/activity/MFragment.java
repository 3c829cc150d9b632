// Replacement for the framework's MFragment (the original framework is not available): the base of every
// screen fragment. create(Bundle) builds the view through setContentView; while alive the fragment is
// registered in Frame.HANDLES under its simple class name and receives messages in disposeMsg.
package com.mdx.framework.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.Frame;
import com.mdx.framework.utility.handle.MHandler;
import com.mdx.framework.widget.ActionBar;

public abstract class MFragment extends Fragment {
    /** When true, requests made for this fragment show the progress dialog (pshow/pdismiss). */
    public boolean LoadingShow;

    private MHandler handler;
    private LayoutInflater inflater;
    private ViewGroup container;
    private View contentView;
    private ProgressDialog progress;

    protected abstract void create(Bundle savedInstanceState);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new MHandler(this);
        Frame.HANDLES.add(getClass().getSimpleName(), handler);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        this.container = container;
        contentView = null;
        create(savedInstanceState);
        return contentView;
    }

    @Override
    public void onDestroy() {
        Frame.HANDLES.remove(getClass().getSimpleName(), handler);
        handler.removeCallbacksAndMessages(null);
        pdismiss();
        super.onDestroy();
    }

    public void setContentView(int layoutResId) {
        contentView = inflater.inflate(layoutResId, container, false);
    }

    public View findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    /** Receives the messages sent through Frame.HANDLES; subclasses override it. */
    public void disposeMsg(int what, Object obj) {
    }

    /** Called by TitleAct after create with its title bar; subclasses override it. */
    public void setActionBar(ActionBar actionBar, Context context) {
    }

    public void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    public Context getContent() {
        return getActivity();
    }

    public void pshow() {
        if (getActivity() == null) {
            return;
        }
        if (progress == null) {
            progress = new ProgressDialog(getActivity());
            progress.setMessage("加载中...");
        }
        if (!progress.isShowing()) {
            progress.show();
        }
    }

    public void pdismiss() {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }
}
