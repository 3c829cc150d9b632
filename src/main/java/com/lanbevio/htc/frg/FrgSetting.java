/*
 * Settings screen: it shows the combined cache size, opens the about and contact pages, shares the
 * app, clears caches after a confirmation dialog, and logs out. Every clickable control is wired
 * through Helper.delayClickLitener to this fragment's onClick, which branches on the view id.
 * Logout is offered only when a user id is present. The logout request names Logout as its result
 * method, and that method clears the login and returns to the home screen. mRunnable holds the
 * same size calculation as loaddata and is handed to each cache clear so the label can be
 * recomputed.
 */
package com.lanbevio.htc.frg;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.cache.DataStoreCacheManage;
import com.mdx.framework.cache.FileStoreCacheManage;
import com.mdx.framework.cache.ImageStoreCacheManage;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.utility.UnitConver;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.ApisFactory;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.util.ShareUtils;

public class FrgSetting extends BaseFrg {

    public TextView clktv_about;
    public RelativeLayout clkrel_clean;
    public TextView tv_date;
    public TextView clktv_lianxi;
    public TextView clktv_share;
    public TextView clktv_logout;
    /**
     * Recomputes the size label as three temp-file sizes plus the image cache size. For example,
     * 1024 + 2048 + 0 + 512 gives 3584 bytes before UnitConver.getBytesSize formats it. It is
     * passed to all three clear calls, so it may run once per manager.
     */
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            tv_date.setText(UnitConver.getBytesSize(
                    DataStoreCacheManage.FILEMANAGER.TEMPFILES.tempSize
                            + FileStoreCacheManage.FILEMANAGER.TEMPFILES.tempSize
                            + ImageStoreCacheManage.FILEMANAGER.TEMPFILES.tempSize
                            + Frame.IMAGECACHE.getsize()).toString());
        }
    };

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_setting);
        LoadingShow = true;
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    /**
     * 实例化控件并设置点击事件
     */
    private void findVMethod() {
        clktv_about = (TextView) findViewById(R.id.clktv_about);
        clkrel_clean = (RelativeLayout) findViewById(R.id.clkrel_clean);
        tv_date = (TextView) findViewById(R.id.tv_date);
        clktv_lianxi = (TextView) findViewById(R.id.clktv_lianxi);
        clktv_share = (TextView) findViewById(R.id.clktv_share);
        clktv_logout = (TextView) findViewById(R.id.clktv_logout);

        // Each control wired here needs a matching branch in onClick; an id with no branch is
        // silently ignored.
        clktv_about.setOnClickListener(Helper.delayClickLitener(this));
        clkrel_clean.setOnClickListener(Helper.delayClickLitener(this));
        clktv_lianxi.setOnClickListener(Helper.delayClickLitener(this));
        clktv_share.setOnClickListener(Helper.delayClickLitener(this));
        clktv_logout.setOnClickListener(Helper.delayClickLitener(this));
    }

    /**
     * 登录后才显示退出按钮，并显示当前缓存大小
     */
    public void loaddata() {
        // TextUtils.isEmpty treats both null and "" as logged out, so the logout entry is hidden
        // in either case.
        if (!TextUtils.isEmpty(F.UserId)) {
            clktv_logout.setVisibility(View.VISIBLE);
        } else {
            clktv_logout.setVisibility(View.GONE);
        }
        // Same sum as mRunnable; keep the two in step if a cache is added or removed.
        tv_date.setText(UnitConver.getBytesSize(
                DataStoreCacheManage.FILEMANAGER.TEMPFILES.tempSize
                        + FileStoreCacheManage.FILEMANAGER.TEMPFILES.tempSize
                        + ImageStoreCacheManage.FILEMANAGER.TEMPFILES.tempSize
                        + Frame.IMAGECACHE.getsize()).toString());
    }

    @Override
    public void onClick(View v) {
        // About and contact open the same FrgPtContent in a TitleAct and differ only in the
        // "state" extra: 1 for about, 3 for contact.
        if (R.id.clktv_about == v.getId()) {
            Helper.startActivity(getContext(), FrgPtContent.class,
                    TitleAct.class, "state", 1);
        } else if (R.id.clkrel_clean == v.getId()) {
            new AlertDialog.Builder(getActivity())
                    .setMessage("确认清空缓存吗？")
                    .setPositiveButton("确定",
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    // Each file cache is cleared with mRunnable as its callback,
                                    // so the size label is refreshed. The in-memory and on-disk
                                    // image caches are then cleaned by three separate calls.
                                    DataStoreCacheManage.FILEMANAGER.clear(mRunnable);
                                    FileStoreCacheManage.FILEMANAGER.clear(mRunnable);
                                    ImageStoreCacheManage.FILEMANAGER.clear(mRunnable);
                                    Frame.IMAGECACHE.clean();
                                    Frame.IMAGECACHE.cleanMemoryCache();
                                    Frame.IMAGECACHE.cleanCache();
                                    Toast.makeText(getActivity(), "清理完成",
                                            Toast.LENGTH_LONG).show();
                                    dialog.dismiss();
                                }
                            }).setNegativeButton("取消", null).create()
                    .show();
        } else if (R.id.clktv_lianxi == v.getId()) {
            Helper.startActivity(getContext(), FrgPtContent.class,
                    TitleAct.class, "state", 3);
        } else if (R.id.clktv_share == v.getId()) {
            // Title and text are the same string. The last two arguments are the link to share and
            // the image shown with it.
            ShareUtils.showShare(getContext(), "汇同城", "汇同城",
                    "http://shouji.baidu.com/software/22445153.html",
                    "https://mmbiz.qlogo.cn/mmbiz_png/2It8I7WE85JtOwFImsxBG17s33jOLIh0PEaEpjFZgoMzxjpmxiaI9Z36UDoDcm1lvK992rxG8DgZhZzKTHXFibOQ/0?wx_fmt=png");
        } else if (R.id.clktv_logout == v.getId()) {
            // The string "Logout" names the method of this fragment that receives the result, so
            // it must match the method below if that method is renamed.
            ApisFactory.getApiMLogout().load(getContext(), this, "Logout");
        }
    }

    /**
     * Acts only when data is non-null and the error code is 0. Four empty strings passed to
     * F.Login clear the stored login before the home screen opens in an IndexAct. On failure the
     * screen stays as it is.
     */
    public void Logout(MRet data, Son s) {
        if (data != null && s.getError() == 0) {
            F.Login("", "", "", "");
            Helper.startActivity(getContext(), FrgHtcHome.class, IndexAct.class);
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("设置");
    }
}
