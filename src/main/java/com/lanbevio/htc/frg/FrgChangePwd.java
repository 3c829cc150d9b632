/*
 * Sets or changes the login password depending on F.mUser.isSetPwd. When it is 0, the old-password
 * field is hidden, only the MD5 of the new password goes to SetPwd, and the title reads as setting
 * a password. Any other value requires the old password and sends both hashes to ChangePassword.
 * Replies arrive by method name; on success each shows a toast and closes the activity.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.mdx.framework.commons.verify.Md5;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;

//更改密码
public class FrgChangePwd extends BaseFrg {
    public EditText et_old_pwd, et_new_pwd, et_renew_pwd;
    public Button btn_queding;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_change_pwd);
        LoadingShow = true;
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        et_old_pwd = (EditText) findViewById(R.id.et_old_pwd);
        et_new_pwd = (EditText) findViewById(R.id.et_new_pwd);
        et_renew_pwd = (EditText) findViewById(R.id.et_renew_pwd);
        btn_queding = (Button) findViewById(R.id.btn_queding);
        btn_queding.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
        // The same flag drives onClick and setActionBar, so field visibility, title and request
        // type stay consistent while the flag is unchanged.
        if (F.mUser.isSetPwd == 0) {
            et_old_pwd.setVisibility(View.GONE);
        } else {
            et_old_pwd.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_queding:
                if (F.mUser.isSetPwd == 0) {
                    // Checks run in order and stop at the first failure. With both new fields
                    // empty, the empty-password toast shows; with only the repeat field empty, the
                    // mismatch toast shows instead.
                    if (TextUtils.isEmpty(et_new_pwd.getText().toString())) {
                        Helper.toast("请输入新密码", getContext());
                        return;
                    } else if (!et_new_pwd.getText().toString().equals(et_renew_pwd.getText().toString())) {
                        Helper.toast("两次输入的密码不一致", getContext());
                        return;
                    }
                    // Md5.md5 runs inside the try, so if hashing throws, the stack trace is
                    // printed and no request is sent.
                    try {
                        ApisFactory.getApiMSetPwd().load(getContext(), this, "SetPwd",
                                Md5.md5(et_new_pwd.getText().toString()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // The old password is only checked for being non-empty here; ChangePassword
                    // reacts only when the reply carries error 0.
                    if (TextUtils.isEmpty(et_old_pwd.getText().toString())) {
                        Helper.toast("请输入原密码", getContext());
                        return;
                    } else if (TextUtils.isEmpty(et_new_pwd.getText().toString())) {
                        Helper.toast("请输入新密码", getContext());
                        return;
                    } else if (!et_new_pwd.getText().toString().equals(et_renew_pwd.getText().toString())) {
                        Helper.toast("两次输入的密码不一致", getContext());
                        return;
                    }
                    try {
                        ApisFactory.getApiMChangePassword().load(getContext(), this, "ChangePassword",
                                Md5.md5(et_old_pwd.getText().toString()),
                                Md5.md5(et_new_pwd.getText().toString()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    public void ChangePassword(MRet data, Son son) {
        if (data != null && son.getError() == 0) {
            Helper.toast("修改密码成功", getContext());
            getActivity().finish();
        }
    }

    public void SetPwd(MRet data, Son son) {
        if (data != null && son.getError() == 0) {
            Helper.toast("设置密码成功", getContext());
            // Setting the flag to 1 means a later visit to this screen shows the old-password
            // field and takes the change path.
            F.mUser.isSetPwd = 1;
            getActivity().finish();
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        if (F.mUser.isSetPwd == 0) {
            mHeadlayout.setTitle("设置密码");
        } else {
            mHeadlayout.setTitle("修改密码");
        }
    }
}
