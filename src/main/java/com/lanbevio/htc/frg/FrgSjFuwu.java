/*
 * Lists the store's services in a paged list, with search, an edit mode for deleting several at
 * once and a button that opens the add screen. getgoods binds the list to the services API with a
 * search string and a fresh DfSjFuWu; it runs with "" on start and with the typed text on each
 * search. The select-all checkbox and DfSjFuWu stay in step through the shared listener click,
 * which is detached whenever the code sets the box itself. Delete asks for confirmation and names
 * DelStoreGoods as the handler that reloads on success. Edit mode can be toggled from tv_bianji or
 * from the header button, and both mirror it in F.isShow.
 */
package com.lanbevio.htc.frg;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MListView;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.apis.ApiMStoreServices;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.dataformat.DfSjFuWu;

/**
 * 编辑服务farment
 */
public class FrgSjFuwu extends BaseFrg {

    public TextView tv_bianji;// 编辑
    public ImageView iv_finish;// 返回
    public EditText et_search;// 搜索
    public TextView clktv_delete;// 删除服务
    public RelativeLayout rel_bottom;
    public MPageListView mMPageListView;// 服务listview
    public TextView tv_add_fenlei;// 添加
    public CheckBox cb_choose;// 选择全部
    /**
     * True while not editing. tv_bianji and the header button flip it together with the bottom bar
     * and with the opposite value in F.isShow.
     */
    private boolean isShow = true;

    @Override
    public void disposeMsg(int what, Object paramObject) {
        super.disposeMsg(what, paramObject);
        // Code 1 redraws rows from the current data, while code 2 fetches the list again.
        switch (what) {
            case 1:
                ((MAdapter) mMPageListView.getListAdapter())
                        .notifyDataSetChanged();
                break;
            case 2:
                mMPageListView.reload();
                break;
            default:
                break;
        }
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        // The frg_sj_good layout carries its own back, search and edit views besides the list.
        setContentView(R.layout.frg_sj_good);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        rel_bottom = (RelativeLayout) findViewById(R.id.rel_bottom);
        cb_choose = (CheckBox) findViewById(R.id.cb_choose);
        clktv_delete = (TextView) findViewById(R.id.clktv_delete);
        tv_add_fenlei = (TextView) findViewById(R.id.tv_add_fenlei);
        iv_finish = (ImageView) findViewById(R.id.iv_finish);
        et_search = (EditText) findViewById(R.id.et_search);
        tv_bianji = (TextView) findViewById(R.id.tv_bianji);

        // All four taps go through Helper.delayClickLitener to onClick below, which picks the
        // action by view id.
        clktv_delete.setOnClickListener(Helper.delayClickLitener(this));
        tv_add_fenlei.setOnClickListener(Helper.delayClickLitener(this));
        iv_finish.setOnClickListener(Helper.delayClickLitener(this));
        tv_bianji.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {

        // The add button's label is set in code, and the empty search fills the list before any
        // typing.
        tv_add_fenlei.setText("添加服务");
        getgoods("");


        et_search
                .setOnEditorActionListener(new TextView.OnEditorActionListener() {

                    @Override
                    public boolean onEditorAction(TextView v, int keyid,
                                                  KeyEvent arg2) {
                        // Only the keyboard's search action runs a query. Returning true consumes
                        // it, while other actions return false and keep their default handling.
                        if (keyid == EditorInfo.IME_ACTION_SEARCH) {
                            getgoods(et_search.getText().toString());
                            return true;
                        }
                        return false;
                    }
                });
    }

    private void getgoods(String str) {
        ApiMStoreServices apigoods = ApisFactory.getApiMStoreServices();
        // Each call builds a new API with the search text and a new DfSjFuWu, so ticks made before
        // a search stay in the replaced data format.
        apigoods.set(str);
        mMPageListView.setApiUpdate(apigoods);
        mMPageListView.setDataFormat(new DfSjFuWu());
        mMPageListView.reload();
        mMPageListView.setOnDataLoaded(new MListView.OnDataLoaded() {

            @Override
            public void onReload() {
                // Clearing the box with click detached keeps setAllChoice(false) from running on
                // reload.
                cb_choose.setOnCheckedChangeListener(null);
                cb_choose.setChecked(false);
                cb_choose.setOnCheckedChangeListener(click);
            }

            @Override
            public void onDataLoaded(Son opt) {
                ((MAdapter) mMPageListView.getListAdapter())
                        .setOnNotifyChangedListener(new MAdapter.OnNotifyChangedListener() {

                            @Override
                            public void onNotifyChanged(MAdapter adapter) {
                                cb_choose.setOnCheckedChangeListener(null);
                                cb_choose
                                        .setChecked(((DfSjFuWu) mMPageListView
                                                .getDataFormat()).setAllChecked());
                                cb_choose.setOnCheckedChangeListener(click);
                            }
                        });
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (R.id.clktv_delete == v.getId()) {
            // An empty string or a lone "," means no service is selected.
            if (((DfSjFuWu) mMPageListView.getDataFormat()).GetCartIds()
                    .equals("")
                    || ((DfSjFuWu) mMPageListView.getDataFormat()).GetCartIds()
                    .equals(",")) {
                Helper.toast("请选择要删除的服务", getContext());
            } else {
                // A confirm dialog sits between the tap and the request. Only btn_queding sends
                // the ids, and GetCartIds is read again at that moment.
                final Dialog mdialog = new Dialog(getContext(), R.style.MyDialog);
                mdialog.setContentView(R.layout.dialog_delete);
                mdialog.setCanceledOnTouchOutside(true);
                mdialog.findViewById(R.id.btn_queding).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        ApisFactory.getApiMDelStoreServices().load(getContext(), FrgSjFuwu.this, "DelStoreGoods",
                                ((DfSjFuWu) mMPageListView.getDataFormat()).GetCartIds());
                        mdialog.dismiss();
                    }
                });
                mdialog.findViewById(R.id.btn_quxiao).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        mdialog.dismiss();
                    }
                });
                mdialog.show();
            }
        } else if (R.id.tv_add_fenlei == v.getId()) {
            // Opens FrgSjAddGoods inside TitleAct, with extra "mid" set to "" and "from" set to 2.
            Helper.startActivity(getContext(), FrgSjAddGoods.class,
                    TitleAct.class, "mid", "", "from", 2);
        } else if (R.id.tv_bianji == v.getId()) {
            // This is the same toggle as the header button in setActionBar, and the list is
            // redrawn after either branch.
            if (isShow) {
                mHeadlayout.setRText("完成");
                isShow = false;
                rel_bottom.setVisibility(View.VISIBLE);
                F.isShow = true;
            } else {
                mHeadlayout.setRText("编辑");
                isShow = true;
                rel_bottom.setVisibility(View.GONE);
                F.isShow = false;
            }
            ((MAdapter) mMPageListView.getListAdapter())
                    .notifyDataSetChanged();
        } else if (R.id.iv_finish == v.getId()) {
            getActivity().finish();
        }
    }

    // 删除商品
    public void DelStoreGoods(MRet ret, Son son) {
        // Reloads only when the result is non-null and the error code is 0. No toast is shown in
        // either case.
        if (ret != null) {
            if (son.getError() == 0) {
                mMPageListView.reload();
            }
        }
    }

    // 全选
    CompoundButton.OnCheckedChangeListener click = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton arg0, boolean ischeck) {
            ((DfSjFuWu) mMPageListView.getDataFormat()).setAllChoice(ischeck);
            ((MAdapter) mMPageListView.getListAdapter())
                    .notifyDataSetChanged();
        }
    };

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        // The framework action bar is hidden, yet mHeadlayout still gets a title and an edit
        // button, whose handler repeats the toggle from tv_bianji.
        actionBar.setVisibility(View.GONE);
        mHeadlayout.setTitle("编辑服务");
        mHeadlayout.setRText("编辑");
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (isShow) {
                    mHeadlayout.setRText("完成");
                    isShow = false;
                    rel_bottom.setVisibility(View.VISIBLE);
                    F.isShow = true;
                } else {
                    mHeadlayout.setRText("编辑");
                    isShow = true;
                    rel_bottom.setVisibility(View.GONE);
                    F.isShow = false;
                }
                ((MAdapter) mMPageListView.getListAdapter())
                        .notifyDataSetChanged();
            }
        });
    }

}
