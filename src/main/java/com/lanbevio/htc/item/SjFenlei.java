/*
 * Binds one store-category row: it shows the category name, and while F.isShow is set it also
 * shows a checkbox and an edit link. A caller inflates the row with getView and then calls set
 * with the MStoreCate to show and the CardSjFenlei whose isChecked flag the checkbox mirrors.
 * Toggling the checkbox updates that card and sends code 1 under "FrgSjFenlei". The edit link
 * opens a dialog prefilled from the category, validates it and submits it through the
 * save-category API. The reply comes back to ClientCategoryEdit, which sends code 2 under the same
 * key on success.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MStoreCate;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.card.CardSjFenlei;

public class SjFenlei extends BaseItem {
    public SjFenlei(View contentview) {
        this.contentview = contentview;
        this.context = contentview.getContext();

        this.initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        // Inflated with a null parent, so no layout params from the list are applied here; the
        // holder is stored as the tag so callers can get it back with getTag on a reused view.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_sj_fenlei, null);
        convertView.setTag(new SjFenlei(convertView));
        return convertView;
    }

    private void initView() {
        // Tagging in the constructor means any view wrapped by new SjFenlei carries its holder,
        // even when getView did not build it.
        this.contentview.setTag(this);

        this.findVMethod();
    }

    public CheckBox cb_chose;
    public TextView tv_title;
    public TextView tv_change;

    private void findVMethod() {
        this.cb_chose = (CheckBox) this.contentview.findViewById(R.id.cb_chose);
        this.tv_title = (TextView) this.contentview.findViewById(R.id.tv_title);
        this.tv_change = (TextView) this.contentview.findViewById(R.id.tv_change);
    }

    /**
     * Replaced on every set call; OnChecked reads fenlei when the event fires, so it always works
     * on the card bound last.
     */
    public MStoreCate item;
    public CardSjFenlei fenlei;
    public OnChecked oncheckListener;

    public void set(final MStoreCate item, CardSjFenlei fenlei) {
        this.item = item;
        this.fenlei = fenlei;
        this.oncheckListener = new OnChecked();

        this.tv_title.setText(item.cateName);

        // F.isShow is read only while binding, so changing it has no effect on rows already shown
        // until they are bound again.
        if (F.isShow) {
            this.cb_chose.setVisibility(View.VISIBLE);
            this.tv_change.setVisibility(View.VISIBLE);
        } else {
            this.cb_chose.setVisibility(View.GONE);
            this.tv_change.setVisibility(View.GONE);
        }

        // The listener is removed before setChecked so that restoring the card's state on a reused
        // row does not call checkChange or send a message; it is attached again straight after.
        this.cb_chose.setOnCheckedChangeListener(null);
        this.cb_chose.setChecked(fenlei.isChecked);
        this.cb_chose.setOnCheckedChangeListener(this.oncheckListener);

        this.tv_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog mdialog = new Dialog(context, R.style.MyDialog);
                mdialog.setContentView(R.layout.dialog_add_cate);
                mdialog.setCanceledOnTouchOutside(true);
                TextView tv_no = (TextView) mdialog.findViewById(R.id.tv_no);
                TextView tv_yes = (TextView) mdialog.findViewById(R.id.tv_yes);

                final EditText et_cate_name = (EditText) mdialog.findViewById(R.id.et_cate_name);
                final EditText et_cate_bianhao = (EditText) mdialog.findViewById(R.id.et_cate_bianhao);
                final EditText et_cate_paixu = (EditText) mdialog.findViewById(R.id.et_cate_paixu);

                et_cate_name.setText(item.cateName);
                // Concatenating with an empty string turns sort into text for the field.
                et_cate_paixu.setText(item.sort + "");
                et_cate_bianhao.setText(item.code);

                tv_yes.setText("修改");

                // The code field is locked, so the three-character check below can only pass if
                // item.code itself has exactly three characters.
                et_cate_bianhao.setEnabled(false);

                tv_yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        // Checks run in this order and stop at the first failure with a toast,
                        // leaving the dialog open: empty name, empty code, code length not 3 (for
                        // example "07" fails and "007" passes), then empty sort.
                        if (TextUtils.isEmpty(et_cate_name.getText().toString())) {
                            Helper.toast("请输入分类名称", context);
                        } else if (TextUtils.isEmpty(et_cate_bianhao.getText().toString())) {
                            Helper.toast("请输入分类编号", context);
                        } else if (et_cate_bianhao.getText().toString().length() != 3) {
                            Helper.toast("分类编号为三位数", context);
                        } else if (TextUtils.isEmpty(et_cate_paixu.getText().toString())) {
                            Helper.toast("请输入分类排序号", context);
                        } else {
                            // Double.parseDouble throws on non-numeric sort input; the dialog
                            // stays open in that case and the sort value is asked for again.
                            double paixu;
                            try {
                                paixu = Double.parseDouble(et_cate_paixu.getText().toString());
                            } catch (NumberFormatException e) {
                                Helper.toast("请输入分类排序号", context);
                                return;
                            }
                            // The "ClientCategoryEdit" string matches the handler method on this
                            // object, so renaming one means renaming the other; the dialog closes
                            // at once, before any reply arrives.
                            ApisFactory.getApiMSaveStoreCate().load(context, SjFenlei.this, "ClientCategoryEdit", 2.0, et_cate_bianhao.getText().toString(), et_cate_name.getText().toString(), paixu);
                            mdialog.dismiss();
                        }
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
        });

    }

    class OnChecked implements CompoundButton.OnCheckedChangeListener {
        public OnChecked() {}

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The card is updated before the message is sent, so anything reacting to code 1 sees
            // the new checked state.
            fenlei.checkChange(isChecked);
            Frame.HANDLES.sentAll("FrgSjFenlei", 1, "");
        }

    }

    /**
     * A null result or a nonzero error on Son ends the call without a toast or a message; only
     * success toasts and sends code 2.
     */
    public void ClientCategoryEdit(MRet data, Son s) {
        if (data == null || s.getError() != 0)
            return;
        Helper.toast("添加分类成功", context);
        Frame.HANDLES.sentAll("FrgSjFenlei", 2, "");
    }

}
