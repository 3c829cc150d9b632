/*
 * Shows a screen for rating and reviewing a service order and submits the review. It reads the
 * order details from the host activity's intent extras and shows them. It then collects a star
 * rating, comment text, an anonymity flag and up to three photos. Each photo is uploaded as soon
 * as it is picked, and the name the server returns is appended to `datas`. `replace`, `remove` and
 * `MUploadFile` all rebuild `imgs` from `datas`, and `imgs` is what the submit call sends. On a
 * successful submit, two other screens are notified by name and the activity closes.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MCartComment;
import com.daltetia.common.proto.MCartCommentList;
import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MRet;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.view.FixGridLayout;
import com.lanbevio.htc.view.ModelAdd;
import com.lanbevio.htc.view.ModelFuwuImg;

import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public class FrgAddFuwuComment extends BaseFrg {
    public LinearLayout bottom;
    public Button btn_tijiao;
    public CheckBox cb_niming;
    public MImageView iv_logo;
    public FixGridLayout mFixGridLayout;
    public RatingBar rb_pf;
    public TextView tv_dingjin, tv_num, tv_price, tv_title;
    public EditText et_comment;
    private MCartCommentList mMCartCommentList = new MCartCommentList();
    private ModelAdd mModelAdd;
    private ModelFuwuImg mModelWodeXiangCe;
    private String price, deposit, mid, title, img, storeid;
    /**
     * Comma-joined upload names taken from `datas`, with no trailing comma; "" while no photo is
     * uploaded.
     */
    private String imgs = "";
    private List<String> datas = new ArrayList<String>();
    /**
     * Whole-star rating sent on submit; it stays 0 until the rating bar reports a change.
     */
    private int stars = 0;
    private MCartComment mMCartComment = new MCartComment();
    /**
     * Sent as the hide flag: 1 while the anonymity box is unchecked (the default), 0 once it is
     * checked.
     */
    private int ishide = 1;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_add_fuwu_comment);
        title = getActivity().getIntent().getStringExtra("title");
        price = getActivity().getIntent().getStringExtra("price");
        deposit = getActivity().getIntent().getStringExtra("deposit");
        mid = getActivity().getIntent().getStringExtra("mid");
        img = getActivity().getIntent().getStringExtra("img");
        storeid = getActivity().getIntent().getStringExtra("storeid");
        LoadingShow = true;
        initView();
        // Must run after `initView`, because it uses the views that `initView` binds.
        loaddata();

    }


    private void initView() {

        iv_logo = (MImageView) findViewById(R.id.iv_logo);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_num = (TextView) findViewById(R.id.tv_num);
        tv_price = (TextView) findViewById(R.id.tv_price);
        tv_dingjin = (TextView) findViewById(R.id.tv_dingjin);
        rb_pf = (RatingBar) findViewById(R.id.rb_pf);
        et_comment = (EditText) findViewById(R.id.et_comment);
        mFixGridLayout = (FixGridLayout) findViewById(R.id.mFixGridLayout);
        bottom = (LinearLayout) findViewById(R.id.bottom);
        btn_tijiao = (Button) findViewById(R.id.btn_tijiao);
        cb_niming = (CheckBox) findViewById(R.id.cb_niming);

        // Taps on the submit button are routed to this fragment's `onClick`.
        btn_tijiao.setOnClickListener(Helper.delayClickLitener(this));

    }

    public void loaddata() {
        iv_logo.setObj(img);
        tv_title.setText(title);
        tv_dingjin.setText("定金" + deposit + "元");
        tv_price.setText(price);
        cb_niming.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ishide = 0;
                } else {
                    ishide = 1;
                }
            }
        });
        et_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int
                    after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only text of 140 characters or fewer is copied into `mMCartComment.content`;
                // longer text leaves the last short value there. The submit call reads
                // `et_comment` directly, so it is not limited this way.
                if (s.toString().length() <= 140)
                    mMCartComment.content = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        rb_pf.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The cast truncates, so a rating of 3.5 is stored as 3 in both fields.
                mMCartComment.stars = (int) rating;
                stars = (int) rating;
            }
        });
        // The add tile starts as the grid's only child; tapping it opens the photo picker.
        mModelAdd = new ModelAdd(getContext());
        mFixGridLayout.addView(mModelAdd);
        mModelAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopUpdataPhoto popup = new PopUpdataPhoto(getContext(),
                        getActivity().getWindow().getDecorView());
                // Asks the picker for a 10:10 crop scaled to 640 by 640.
                popup.putParams("userType", 1);
                popup.putParams("aspectX", 10);
                popup.putParams("aspectY", 10);
                popup.putParams("outputX", 640);
                popup.putParams("outputY", 640);
                popup.setOnReceiverPhoto(new PopUpdataPhoto.OnReceiverPhoto() {

                    @Override
                    public void onReceiverPhoto(final String photoPath, int w,
                                                int h) {
                        // A null path, such as a cancelled pick, adds no tile and starts no
                        // upload.
                        if (photoPath != null) {
                            mModelWodeXiangCe = new ModelFuwuImg(
                                    getContext(), mFixGridLayout,
                                    FrgAddFuwuComment.this, mModelAdd);
                            mModelWodeXiangCe.setData("file:"
                                    + photoPath);
                            // If reading the bitmap throws, the stack trace is printed and the
                            // upload still goes ahead with `bs` left null.
                            ByteString bs = null;
                            try {
                                bs = ByteString.of(F
                                        .bitmap2Byte(photoPath));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            MFileList mList = new MFileList();
                            MFile mMFile = new MFile();
                            mList.file.clear();
                            mMFile.file = bs;
                            mModelWodeXiangCe.setmMFile(mMFile);
                            // The add tile is taken out and re-added only while the grid has fewer
                            // than three children, so it always stays last. Traced: [add] becomes
                            // [p1, add], then [p1, p2, add], then [p1, p2, p3] with no add tile
                            // left.
                            mFixGridLayout.removeView(mModelAdd);
                            mFixGridLayout.addView(mModelWodeXiangCe);
                            if (mFixGridLayout.getChildCount() < 3)
                                mFixGridLayout.addView(mModelAdd);
                            mList.file.add(mMFile);
                            // The reply goes to MUploadFile with mModelWodeXiangCe set back to
                            // this tile, so each tile gets the name of its own photo.
                            final ModelFuwuImg tile = mModelWodeXiangCe;
                            // The progress shown here is dismissed in the upload reply below.
                            pshow();
                            // The string argument names the reply method on the object passed in,
                            // the same pattern `onClick` uses with "MAddComment" and this
                            // fragment.
                            ApisFactory.getApiMUploadFile().load(getContext(), new Object() {
                                public void MUploadFile(Son s) {
                                    pdismiss();
                                    mModelWodeXiangCe = tile;
                                    FrgAddFuwuComment.this.MUploadFile(s);
                                }
                            }, "MUploadFile", mList);
                        }
                    }
                });
                popup.show();
            }
        });
    }

    /**
     * Only an `oldimg` already in `datas` is swapped, and its replacement goes to the end of the
     * list. For example, [a, b] with replace(a, c) becomes [b, c], so `imgs` is "b,c". Either way,
     * `imgs` is rebuilt.
     */
    public void replace(String oldimg, String img) {
        if (datas.contains(oldimg)) {
            datas.remove(oldimg);
            datas.add(img);
        }
        imgs = "";
        for (int i = 0; i < datas.size(); i++) {
            imgs += datas.get(i) + ",";
        }
        // Drops the trailing comma: "a,b," becomes "a,b". An empty list leaves "".
        if (imgs.length() > 0) imgs = imgs.substring(0, imgs.length() - 1);
        mMCartComment.imgs = imgs;
    }

    /**
     * Drops the first matching name, if any, then rebuilds `imgs` the same way as `replace`.
     */
    public void remove(String img) {
        if (datas.contains(img)) {
            datas.remove(img);
        }
        imgs = "";
        for (int i = 0; i < datas.size(); i++) {
            imgs += datas.get(i) + ",";
        }
        if (imgs.length() > 0) imgs = imgs.substring(0, imgs.length() - 1);
        mMCartComment.imgs = imgs;
    }

    /**
     * Treats the reply's `msg` as the uploaded file's name. It labels the tile that
     * `mModelWodeXiangCe` points to at that moment, which the upload wrapper has reset to the tile
     * that started the upload.
     */
    public void MUploadFile(Son s) {
        MRet mMRet = (MRet) s.getBuild();
        mModelWodeXiangCe.setImg(mMRet.msg);
        datas.add(mMRet.msg);
        imgs = "";
        for (int i = 0; i < datas.size(); i++) {
            imgs += datas.get(i) + ",";
        }
        if (imgs.length() > 0) imgs = imgs.substring(0, imgs.length() - 1);
        mMCartComment.imgs = imgs;
    }

    @Override
    public void onClick(View v) {
        if (R.id.btn_tijiao == v.getId()) {
            // Only empty text is refused; text made only of spaces passes this check.
            if (TextUtils.isEmpty(et_comment.getText().toString())) {
                Helper.toast("请输入评价内容", getContext());
                return;
            }
            mMCartCommentList.comment.add(mMCartComment);
            mMCartCommentList.id = mid;
            mMCartCommentList.isHide = ishide;
            // Sends store id, order id, stars as a string, the joined image names, the raw comment
            // text and the hide flag as a double. The reply goes to `MAddComment`.
            ApisFactory.getApiMAddCommentStore().load(getContext(), this,
                    "MAddComment", storeid, mid, stars + "", imgs, et_comment.getText().toString(), (double) ishide, 1.0);
        }
    }


    /**
     * Acts only when the reply has error 0 and carries data. It then sends code 10001 to the
     * handlers named "FrgYuyueOrderDetail" and "FrgYuyueOrderSon", shows a toast and finishes the
     * activity; any other reply is ignored here.
     */
    public void MAddComment(MRet data, Son son) {
        if (son.getError() == 0) {
            if (data != null) {
                Frame.HANDLES.sentAll("FrgYuyueOrderDetail", 10001, null);
                Frame.HANDLES.sentAll("FrgYuyueOrderSon", 10001, null);
                Helper.toast("评论成功", getContext());
                getActivity().finish();
            }
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        // Sets the header title shown above this screen.
        mHeadlayout.setTitle("评价");
    }
}
