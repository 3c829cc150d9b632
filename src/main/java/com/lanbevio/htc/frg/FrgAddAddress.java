/*
 * Adds a new delivery address or edits an existing one, chosen by whether the intent carries a
 * "data" address. loaddata pre-fills the form from that address and keeps its id in mid, which
 * stays empty when adding. A location picker screen is opened from clktv_location, and its result
 * comes back through disposeMsg as a Pois that fills tv_address. On confirm, onClick validates the
 * fields and sends the edit request. EditAddress then reports add or edit, notifies the address
 * list handler, and closes the activity.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.landetia.view.Pois;
import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUserAddress;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.act.ActWmChooseAddress;

public class FrgAddAddress extends BaseFrg {
    public EditText et_name;
    public EditText et_phone;
    public TextView left;
    public EditText et_address;
    public Button btn_queding;
    public EditText tv_address;
    public TextView clktv_location;
    private MUserAddress address = new MUserAddress();
    private String mid = "";
    private Pois poi;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_add_address);
        LoadingShow = true;
        // This overwrites the field's initial empty object, so address is null when no "data"
        // extra is present, which means add mode.
        address = (MUserAddress) getActivity().getIntent().getSerializableExtra("data");
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        switch (what) {
            // Message 3 carries the Pois chosen on the location screen, and its address text fills
            // tv_address.
            case 3:
                poi = (Pois) obj;
                tv_address.setText(poi.getAddress());
                break;
        }
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        et_name = (EditText) findViewById(R.id.et_name);
        et_phone = (EditText) findViewById(R.id.et_phone);
        left = (TextView) findViewById(R.id.left);
        et_address = (EditText) findViewById(R.id.et_address);
        btn_queding = (Button) findViewById(R.id.btn_queding);
        tv_address = (EditText) findViewById(R.id.tv_address);
        clktv_location = (TextView) findViewById(R.id.clktv_location);
        // delayClickLitener wraps this fragment as the listener, so confirm presses reach onClick
        // below.
        btn_queding.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
        if (address != null) {
            // Keeping the existing id in mid makes the save request edit this address instead of
            // creating one.
            mid = address.id;
            et_phone.setText(address.phone);
            et_address.setText(address.address);
            et_name.setText(address.name);
        }
        clktv_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "from" extra identifies this screen to the picker, and the chosen place
                // returns later via disposeMsg.
                startActivity(new Intent(getActivity(), ActWmChooseAddress.class).putExtra("from", "FrgAddAddress"));
            }
        });

    }

    @Override
    public void onClick(View v) {
        if (R.id.btn_queding == v.getId()) {
            // Fields are checked in order name, phone, detail address, and only the first empty
            // one is toasted; tv_address is not checked.
            if (TextUtils.isEmpty(et_name.getText().toString())) {
                Helper.toast("请输入联系人",
                        getContext());
            } else if (TextUtils.isEmpty(et_phone.getText().toString())) {
                Helper.toast("请输入联系电话",
                        getContext());
            } else if (TextUtils.isEmpty(et_address.getText().toString())) {
                Helper.toast("请输入地址",
                        getContext());
            } else {
                // The saved address text is tv_address followed directly by et_address, with no
                // separator. For example, a picked "Main St" plus "Room 5" becomes "Main StRoom
                // 5". mid is empty for a new address.
                ApisFactory.getApiMEditAddress().load(getContext(), this, "EditAddress", F.getCity(), tv_address.getText().toString() + et_address.getText().toString(), et_phone.getText().toString(), et_name.getText().toString(), mid, Double.valueOf(0));
            }
        }
    }

    public void EditAddress(MRet data, Son son) {
        if (data != null && son.getError() == 0) {
            // mid is still empty only in add mode, so it selects the success message.
            if (TextUtils.isEmpty(mid)) {
                Helper.toast("添加地址成功",
                        getContext());
            } else {
                Helper.toast("修改地址成功",
                        getContext());
            }
            // Code 10001 is broadcast to handlers registered as "FrgMyAddress" before the activity
            // finishes.
            Frame.HANDLES.sentAll("FrgMyAddress", 10001, null);
            getActivity().finish();
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("新增地址");
    }
}
