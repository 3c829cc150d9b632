/*
 * Lets the user edit one store value: a phone number when the intent extra "type" is 1, or an
 * address when it is 2. The entered text is passed through Frame.HANDLES.sentAll to the target
 * named "FrgSjInfo". create reads type before loaddata runs, and both loaddata and the header
 * button switch on it to choose the keyboard, the title and the message code.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.mdx.framework.Frame;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.lanbevio.htc.R;

/**
 * 修改商家电话或地址fragment
 */
public class FrgSjChangeInfo extends BaseFrg {

    /**
     * Read once in create from the activity's intent extra "type". A missing extra gives 0, which
     * matches no case, so the field keeps its layout input type, no title is set and the done
     * button only closes the activity.
     */
    private int type;////1修改商家电话并于店铺信息2修改商家地址并于店铺信息
    public EditText et_info;


    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_sj_change_info);

        type = getActivity().getIntent().getIntExtra("type", 0);


        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        et_info = (EditText) findViewById(R.id.et_info);
    }

    public void loaddata() {
        switch (type) {
            case 1:
                // The phone class asks the keyboard for phone-number entry, while the address case
                // uses plain text entry.
                et_info.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            case 2:
                et_info.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            default:
                break;
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        switch (type) {
            case 1:
                mHeadlayout.setTitle("商家电话");
                break;
            case 2:
                mHeadlayout.setTitle("商家地址");
                break;
            default:
                break;
        }
        mHeadlayout.setRText("完成");
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (type) {
                    case 1:
                        // Empty text shows a toast and returns before finish, so the screen stays
                        // open. Otherwise the text goes out with code 10001 for a phone or 10002
                        // for an address, and the activity then closes.
                        if (TextUtils.isEmpty(et_info.getText().toString())) {
                            Helper.toast("请输入商家电话", getContext());
                            return;
                        } else {
                            Frame.HANDLES.sentAll("FrgSjInfo", 10001, et_info.getText().toString());
                        }
                        break;
                    case 2:
                        if (TextUtils.isEmpty(et_info.getText().toString())) {
                            Helper.toast("请输入商家地址", getContext());
                            return;
                        } else {
                            Frame.HANDLES.sentAll("FrgSjInfo", 10002, et_info.getText().toString());
                        }
                        break;
                    default:
                        break;
                }
                // Reached after a successful send, or straight away when type is neither 1 nor 2.
                getActivity().finish();
            }
        });
    }

}
