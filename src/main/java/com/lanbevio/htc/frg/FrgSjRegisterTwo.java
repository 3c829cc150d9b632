/*
 * Collects a merchant's registration form plus up to three licence photos and submits them in one
 * registration request. The intent's "code" extra prefills et_tjm, and the add tile opens
 * MultiplePhotoSelect capped at the free slots. onActivityResult uploads the picked files, and
 * MUploadFile appends the returned entries to mImgs and rebuilds the grid. disposeMsg removes one
 * image tile. onClick validates the fields in a fixed order, joins datas and mImgs into one
 * comma-separated string and sends the request, whose reply lands in SotreRegist.
 */
package com.lanbevio.htc.frg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.commons.verify.Md5;
import com.mdx.framework.frg.multiplephoto.MultiplePhotoSelect;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MRet;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.view.FixGridLayout;
import com.lanbevio.htc.view.ModelAdd;
import com.lanbevio.htc.view.ModelYyzzImage;

import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public class FrgSjRegisterTwo extends BaseFrg {

    private List<View> mObjects = new ArrayList<View>();
    /**
     * Read from the activity intent in create; loaddata calls contains on it, so the extra must be
     * present.
     */
    private String code;

    @Override
    protected void create(final Bundle savedInstanceState) {
        setContentView(R.layout.frg_sj_register_two);
        LoadingShow = true;
        // Must run before loaddata, which parses this value.
        code = getActivity().getIntent().getStringExtra("code");
        initView();
        loaddata();

    }

    /**
     * Message 0 carries the ModelYyzzImage tile to drop. Its file string is the key removed from
     * datas and mImgs, because MUploadFile sets each tile's file to the same string it stores
     * there.
     */
    @Override
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        switch (what) {
            case 0:// 删除一个
                if (mObjects.contains((ModelYyzzImage) obj)) {
                    mObjects.remove((ModelYyzzImage) obj);
                }
                if (datas.contains("" + ((ModelYyzzImage) obj).getFile())) {
                    datas.remove("" + ((ModelYyzzImage) obj).getFile());
                }
                if (mImgs.contains(("" + ((ModelYyzzImage) obj).getFile()))) {
                    mImgs.remove(("" + ((ModelYyzzImage) obj).getFile()));
                }
                mObjects.remove((ModelYyzzImage) obj);
                mFixGridLayout.removeView((ModelYyzzImage) obj);
                // Once under three images the add tile is shown again. Removing it first keeps it
                // from being added twice and puts it last. Example: three images, one deleted,
                // gives 2 < 3, so the tile returns.
                if (datas.size() + mImgs.size() < 3) {
                    mFixGridLayout.removeView(add);
                    mFixGridLayout.addView(add);
                }
                break;
        }
    }

    public EditText et_pwd, et_phone, et_re_pwd, et_tjm, et_qiye, et_name, et_info, et_zh;
    public Button btn_tijiao;
    public FixGridLayout mFixGridLayout;
    private ModelAdd add;
    /**
     * Entries returned by the upload response in MUploadFile; they count toward the three-image
     * cap and are joined after datas on submit.
     */
    public List<String> mImgs = new ArrayList<String>();
    /**
     * Counted with mImgs for the three-image cap and joined first when submitting.
     */
    public List<String> datas = new ArrayList<>();
    /**
     * Set on submit only when at least one image exists; an empty value blocks the request.
     */
    private String imgs;

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        et_pwd = (EditText) findViewById(R.id.et_pwd);
        et_re_pwd = (EditText) findViewById(R.id.et_re_pwd);
        et_tjm = (EditText) findViewById(R.id.et_tjm);
        et_qiye = (EditText) findViewById(R.id.et_qiye);
        et_name = (EditText) findViewById(R.id.et_name);
        et_phone = (EditText) findViewById(R.id.et_phone);
        et_info = (EditText) findViewById(R.id.et_info);
        mFixGridLayout = (FixGridLayout) findViewById(R.id.mFixGridLayout);
        btn_tijiao = (Button) findViewById(R.id.btn_tijiao);
        et_zh = (EditText) findViewById(R.id.et_zh);
        // Clicks on the submit button reach onClick below through the listener Helper builds from
        // this fragment.
        btn_tijiao.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
        if (code.contains("=")) {
            // Limit -1 keeps trailing empty parts, so "x=" still yields index 1 (an empty string).
            // "x=AB12" puts "AB12" in the field.
            et_tjm.setText(code.split("=", -1)[1]);
        }

        add = new ModelAdd(getActivity());
        mFixGridLayout.addView(add);
        add.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Request code 111 is matched in onActivityResult. "Max" is the number of free
                // slots, e.g. one image already held gives 3 - 1 = 2.
                Helper.startActivityForResult(getActivity(), 111, MultiplePhotoSelect.class, NoTitleAct.class, "Max", (3 - (datas.size() + mImgs.size())));

            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Activity mAct = getActivity();
        if (requestCode != -1) {
            switch (requestCode) {
                case 111:
                    if (data != null) {
                        // This local list of selected paths shadows the datas field, so the field
                        // is not changed here.
                        List<String> datas = (List<String>) data.getSerializableExtra("data");
                        MFileList mModel = new MFileList();
                        mModel.file.clear();
                        if (datas != null && datas.size() > 0) {
                            for (int i = 0; i < datas.size(); i++) {
                                // Each selected path is turned into bytes by F.bitmap2Byte and
                                // wrapped with an empty second argument; all files go up in one
                                // MFileList.
                                MFile mMFile = new MFile(ByteString.of(F.bitmap2Byte(datas.get(i))), "");
                                mModel.file.add(mMFile);
                            }
                            // "MUploadFile" names the callback method below that receives the
                            // reply.
                            ApisFactory.getApiMUploadFile().load(getActivity(), FrgSjRegisterTwo.this, "MUploadFile", mModel);
                        }

                    }

                    break;

                default:
            }
            // The super call is skipped when requestCode is -1.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Only a successful call whose code is 1 changes state. msg holds one entry or a
     * comma-separated list; "a,b" adds "a" and "b" to mImgs.
     */
    public void MUploadFile(MRet mBuilder, Son son) {
        if (son.getError() == 0) {
            if (mBuilder.code == 1) {
                if (mBuilder.msg.contains(",")) {
                    for (int i = 0; i < mBuilder.msg.split(",").length; i++) {
                        mImgs.add(mBuilder.msg.split(",")[i]);
                    }
                } else {
                    mImgs.add(mBuilder.msg);
                }
                mFixGridLayout.removeView(add);
                // The grid is cleared and rebuilt from datas then mImgs, so tile order matches the
                // order used when joining on submit.
                mFixGridLayout.removeAllViews();
                for (int i = 0; i < datas.size(); i++) {
                    ModelYyzzImage mModelImage = new ModelYyzzImage(
                            getActivity());
                    mModelImage.setData(datas.get(i));
                    mModelImage.setFile(datas.get(i));
                    mFixGridLayout.addView(mModelImage);

                }
                for (int i = 0; i < mImgs.size(); i++) {
                    ModelYyzzImage mModelImage = new ModelYyzzImage(
                            getActivity());
                    mModelImage.setData(mImgs.get(i));
                    mModelImage.setFile(mImgs.get(i));
                    mFixGridLayout.addView(mModelImage);

                }
                // The add tile is placed last and only while fewer than three images exist.
                if (datas.size() + mImgs.size() < 3) {
                    mFixGridLayout.addView(add);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (R.id.btn_tijiao == v.getId()) {
            // Fields are checked top to bottom; only the first empty or mismatched field is
            // reported, and nothing is sent.
            if (TextUtils.isEmpty(et_zh.getText().toString())) {
                Helper.toast("请输入账号", getContext());
            } else if (TextUtils.isEmpty(et_pwd.getText().toString())) {
                Helper.toast("请输入密码", getContext());
            } else if (!(et_pwd.getText().toString()).equals(et_re_pwd.getText().toString())) {
                Helper.toast("两次输入的密码不一致", getContext());
            } else if (TextUtils.isEmpty(et_qiye.getText().toString())) {
                Helper.toast("请输入公司名称", getContext());
            } else if (TextUtils.isEmpty(et_name.getText().toString())) {
                Helper.toast("请输入法人名称", getContext());
            } else if (TextUtils.isEmpty(et_phone.getText().toString())) {
                Helper.toast("请输入法人手机号码", getContext());
            } else if (TextUtils.isEmpty(et_info.getText().toString())) {
                Helper.toast("请输入公司简介", getContext());
            } else {
                // Each entry gets a trailing comma, then the last character is cut: ["p1","p2"]
                // gives "p1,p2," and then "p1,p2".
                StringBuilder stringBuilder = new StringBuilder();
                if (datas.size() > 0) {
                    for (int i = 0; i < datas.size(); i++) {
                        stringBuilder.append(datas.get(i) + ",");
                    }
                }
                if (mImgs.size() > 0) {
                    for (int i = 0; i < mImgs.size(); i++) {
                        stringBuilder.append(mImgs.get(i) + ",");
                    }
                }
                if (!TextUtils.isEmpty(stringBuilder.toString())) {
                    imgs = (String) stringBuilder.toString().subSequence(0, stringBuilder.toString().length() - 1);
                }
                if (TextUtils.isEmpty(imgs)) {
                    Helper.toast("请上传营业执照", getContext());
                } else {
                    try {
                        // The password is sent through Md5.md5 rather than as typed. The et_tjm
                        // value may be empty. The reply goes to SotreRegist.
                        ApisFactory.getApiMSotreRegist().load(getContext(), this, "SotreRegist", et_zh.getText().toString(), Md5.md5(et_pwd.getText().toString()), et_tjm.getText().toString(), et_qiye.getText().toString(), et_name.getText().toString(), et_phone.getText().toString(), et_info.getText().toString(), imgs);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }


        }
    }

    /**
     * On success it shows a toast, asks Frame.HANDLES to close the handle named
     * "FrgSjRegisterOne", and finishes this activity.
     */
    public void SotreRegist(MRet data, Son son) {
        if (data != null) {
            if (son.getError() == 0) {
                Helper.toast("您的申请已提交，请等待审核", getContext());
                Frame.HANDLES.close("FrgSjRegisterOne");
                getActivity().finish();
            }
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        // Sets the header title through the mHeadlayout field, after the base setup.
        mHeadlayout.setTitle("商家注册");
    }
}
