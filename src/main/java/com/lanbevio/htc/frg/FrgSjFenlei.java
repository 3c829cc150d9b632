/*
 * Shows the store's categories in a paged list, lets the user add a category through a dialog, and
 * deletes ticked categories in an edit mode. loaddata binds the list to the category-list API and
 * to DfSjFenlei, which holds the row selection; the select-all checkbox and that data format stay
 * in step through the shared listener click. Add and delete requests name ClientCategoryEdit and
 * ClientCategoryDelete as their result handlers, and each one reloads the list on success. The
 * header button switches edit mode, which shows the bottom bar and is mirrored in the static
 * F.isShow that onDestroy clears.
 */
package com.lanbevio.htc.frg;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MListView;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.ApisFactory;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.dataformat.DfSjFenlei;

@SuppressWarnings("unused")
/**
 * 编辑分类farment
 */
public class FrgSjFenlei extends BaseFrg {

    public TextView clktv_delete;// 删除分类
    public RelativeLayout rel_bottom;
    public MPageListView mMPageListView;// 分类listview
    public TextView tv_add_fenlei;// 添加分类
    public CheckBox cb_choose;// 选择全部
    /**
     * True while not editing, when the bottom bar is hidden and F.isShow is false. The header
     * button flips all three together.
     */
    private boolean isShow = true;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_sj_fenlei);
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object paramObject) {
        super.disposeMsg(what, paramObject);
        // Code 1 only redraws rows from the current data, so selections are kept. Code 2 fetches
        // the list again through the API set in loaddata.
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

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        rel_bottom = (RelativeLayout) findViewById(R.id.rel_bottom);
        cb_choose = (CheckBox) findViewById(R.id.cb_choose);
        clktv_delete = (TextView) findViewById(R.id.clktv_delete);
        tv_add_fenlei = (TextView) findViewById(R.id.tv_add_fenlei);

        // Delete taps go through Helper.delayClickLitener to this fragment's onClick, which checks
        // the view id.
        clktv_delete.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {

        cb_choose.setOnCheckedChangeListener(click);


        // The list is bound to the category-list API and to DfSjFenlei, whose selection state
        // GetCateIds, setAllChoice and setAllChecked read and write below.
        mMPageListView
                .setApiUpdate(ApisFactory.getApiMStoreCateList().set());
        mMPageListView.setDataFormat(new DfSjFenlei());
        mMPageListView.reload();
        mMPageListView.setOnDataLoaded(new MListView.OnDataLoaded() {

            @Override
            public void onReload() {
                // On reload the checkbox is cleared with click detached, so unchecking it does not
                // call setAllChoice(false) on the data. click is then put back so user taps work
                // again.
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
                                        .setChecked(((DfSjFenlei) mMPageListView
                                                .getDataFormat()).setAllChecked());
                                cb_choose.setOnCheckedChangeListener(click);
                            }
                        });
            }
        });

        tv_add_fenlei.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap. Its fields are final so the button handlers
                // can read them.
                final Dialog mdialog = new Dialog(getContext(),
                        R.style.MyDialog);
                mdialog.setContentView(R.layout.dialog_add_cate);
                mdialog.setCanceledOnTouchOutside(true);
                TextView tv_no = (TextView) mdialog.findViewById(R.id.tv_no);
                TextView tv_yes = (TextView) mdialog.findViewById(R.id.tv_yes);
                final EditText et_cate_name = (EditText) mdialog
                        .findViewById(R.id.et_cate_name);
                final EditText et_cate_bianhao = (EditText) mdialog
                        .findViewById(R.id.et_cate_bianhao);
                final EditText et_cate_paixu = (EditText) mdialog
                        .findViewById(R.id.et_cate_paixu);
                tv_yes.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        // Checks run in order and stop at the first failure with a toast: name
                        // present, number present, number exactly three characters long, sort
                        // order present. For example "12" or "1234" is refused and "007" passes,
                        // since only the length is checked.
                        if (TextUtils.isEmpty(et_cate_name.getText().toString())) {
                            Helper.toast("请输入分类名称", getContext());
                            return;
                        }
                        if (TextUtils.isEmpty(et_cate_bianhao.getText()
                                .toString())) {
                            Helper.toast("请输入分类编号", getContext());
                            return;
                        }
                        if (et_cate_bianhao.getText().toString().length() != 3) {
                            Helper.toast("分类编号为三位数", getContext());
                            return;
                        }
                        if (TextUtils.isEmpty(et_cate_paixu.getText().toString())) {
                            Helper.toast("请输入分类排序号", getContext());
                            return;
                        }
                        // Sends the number, the name and the sort order parsed as a double, with
                        // "ClientCategoryEdit" naming the result handler below. The dialog closes
                        // right away, before the response arrives.
                        ApisFactory
                                .getApiMSaveStoreCate()
                                .load(getActivity(), FrgSjFenlei.this,
                                        "ClientCategoryEdit",
                                        1.0,
                                        et_cate_bianhao.getText().toString(),
                                        et_cate_name.getText().toString(),
                                        Double.parseDouble(et_cate_paixu
                                                .getText().toString()));
                        mdialog.dismiss();
                    }
                });

                tv_no.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        mdialog.dismiss();
                    }
                });

                mdialog.show();

            }
        });// 添加分类
    }

    @Override
    public void onClick(View v) {
        if (R.id.clktv_delete == v.getId()) {
            // GetCateIds is read as a string; an empty string or a single "," means no category is
            // ticked, so a toast is shown instead of a request. Otherwise that same string is sent
            // as the ids to delete.
            if (((DfSjFenlei) mMPageListView.getDataFormat()).GetCateIds().equals("")
                    || ((DfSjFenlei) mMPageListView.getDataFormat()).GetCateIds()
                    .equals(",")) {
                Helper.toast("请选择要删除的分类", getContext());
            } else {
                ApisFactory
                        .getApiMDelStoreCate()
                        .load(getContext(),
                                FrgSjFenlei.this,
                                "ClientCategoryDelete",
                                ((DfSjFenlei) mMPageListView.getDataFormat()).GetCateIds());
            }
        }
    }

    // 删除商家分类
    public void ClientCategoryDelete(MRet ret, Son son) {
        // Needs both a non-null result and error code 0. In any other case nothing is shown and
        // the list is left as it is.
        if (ret != null) {
            if (son.getError() == 0) {
                Helper.toast("删除分类成功", getContext());
                mMPageListView.reload();
            }
        }
    }

    // 添加分类
    public void ClientCategoryEdit(MRet ret, Son son) {
        if (ret != null) {
            if (son.getError() == 0) {
                Helper.toast("添加分类成功", getContext());
                // Reloading fetches the list again and also clears the select-all box through
                // onReload.
                mMPageListView.reload();
            }
        }
    }


    /**
     * Shared by loaddata and both data listeners. A user tap on the checkbox ticks or unticks
     * every row in DfSjFenlei and redraws the list.
     */
    CompoundButton.OnCheckedChangeListener click = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton arg0, boolean ischeck) {

            ((DfSjFenlei) mMPageListView.getDataFormat()).setAllChoice(ischeck);
            ((MAdapter) mMPageListView.getListAdapter())
                    .notifyDataSetChanged();

        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static edit flag so it does not stay set after this screen is gone.
        F.isShow = false;
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("编辑分类");
        mHeadlayout.setRText("编辑");
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The local isShow and F.isShow always hold opposite values. Entering edit mode
                // shows the bottom bar and sets F.isShow to true, and notifyDataSetChanged then
                // redraws every row after the mode change.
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
