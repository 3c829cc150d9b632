/*
 * Collects a comment on a store order and sends it to the server, starting from the MOrderMini
 * passed in the activity intent under "data". The screen shows the store name and ordered goods,
 * and takes a star rating, text, an anonymity box and photos. Each photo picked becomes a tile in
 * the grid and is uploaded at once. Each upload reply adds the returned name to datas, and replace
 * and remove edit that list. After every change, imgs is rebuilt as a comma-joined string. On
 * submit, the comment API gets the store, order, stars, imgs, text and hide flag; on success it
 * notifies "FrgCyOrderSon" and closes the activity.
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
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MOrderMini;
import com.daltetia.common.proto.MRet;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.AdaStoreOrderGoods;
import com.lanbevio.htc.view.FixGridLayout;
import com.lanbevio.htc.view.ModelAdd;
import com.lanbevio.htc.view.ModelCanYin;
import com.lanbevio.htc.view.MyListView;

import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public class FrgAddCanyingComment extends BaseFrg {
    public TextView tv_store_name;
    public MyListView mListView;
    public RatingBar rb_pf;
    public EditText et_comment;
    public FixGridLayout mFixGridLayout;
    public LinearLayout bottom;
    public Button btn_tijiao;
    public CheckBox cb_niming;
    private MOrderMini mini;
    private ModelAdd mModelAdd;
    private ModelCanYin mModelWodeXiangCe;


    /**
     * Comma-joined form of datas, rebuilt after every change and sent as-is on submit; empty when
     * no photo has been uploaded.
     */
    private String imgs = "";
    /**
     * Server-side photo names in the order their uploads answered; imgs is always derived from
     * this list.
     */
    private List<String> datas = new ArrayList<>();
    /**
     * Integer part of the rating bar as text; stays "0" if the rating is never touched.
     */
    private String stars = "0";
    /**
     * Hide flag sent on submit as a double: 1 while the anonymity box is unchecked, 0 once it is
     * checked.
     */
    private int ishide = 1;
    /**
     * Last comment text of at most 140 characters; null until the user types.
     */
    private String content;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_add_canying_comment);
        // loaddata dereferences mini straight away, so the intent must carry an MOrderMini under
        // "data".
        mini = (MOrderMini) getActivity().getIntent().getSerializableExtra("data");
        LoadingShow = true;
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        tv_store_name = (TextView) findViewById(R.id.tv_store_name);
        mListView = (MyListView) findViewById(R.id.mListView);
        rb_pf = (RatingBar) findViewById(R.id.rb_pf);
        et_comment = (EditText) findViewById(R.id.et_comment);
        mFixGridLayout = (FixGridLayout) findViewById(R.id.mFixGridLayout);
        bottom = (LinearLayout) findViewById(R.id.bottom);
        btn_tijiao = (Button) findViewById(R.id.btn_tijiao);
        cb_niming = (CheckBox) findViewById(R.id.cb_niming);
        // Routes submit-button clicks through the framework helper to this fragment's onClick.
        btn_tijiao.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
        tv_store_name.setText(mini.storeName);
        mListView.setAdapter(new AdaStoreOrderGoods(getContext(), mini.detail));
        tv_store_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Helper.startActivity(getContext(), FrgCaiyinDetail.class, TitleAct.class, "mid", mini.storeId);
            }
        });
        cb_niming.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b)
                    ishide = 0;
                else
                    ishide = 1;
            }
        });
        et_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Text longer than 140 characters leaves content at its previous value, so typing
                // a 141st character keeps the 140-character text.
                if (charSequence.toString().length() > 140) {
                    //只拦截上限
                } else {
                    content = charSequence.toString();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        rb_pf.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                // The cast drops the fraction, so a rating of 3.5 is stored as "3".
                stars = "" + (int) v;
            }
        });
        mModelAdd = new ModelAdd(getContext());
        mFixGridLayout.addView(mModelAdd);
        mModelAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker is told to crop to a 10:10 aspect with a 640 by 640 output.
                PopUpdataPhoto pup = new PopUpdataPhoto(getContext(),
                        getActivity().getWindow().getDecorView());
                pup.putParams("userType", 1);
                pup.putParams("aspectX", 10);
                pup.putParams("aspectY", 10);
                pup.putParams("outputX", 640);
                pup.putParams("outputY", 640);
                pup.setOnReceiverPhoto(new PopUpdataPhoto.OnReceiverPhoto() {

                    @Override
                    public void onReceiverPhoto(final String photoPath, int width,
                                                int height) {
                        if (!(photoPath == null)) {
                            mModelWodeXiangCe = new ModelCanYin(getContext(),
                                    mFixGridLayout, FrgAddCanyingComment.this,mModelAdd);
                            // The "file:" prefix lets the tile show the local photo before the
                            // upload answers.
                            mModelWodeXiangCe.setData("file:" + photoPath);
                            ByteString imgFile = null;
                            try {
                                // If reading the bitmap throws, the error is printed and bs stays
                                // null.
                                imgFile = ByteString.of(F.bitmap2Byte(photoPath));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            ByteString bs = imgFile;
                            MFileList mList = new MFileList();
                            MFile mMFile = new MFile();
                            mList.file.clear();
                            mMFile.file = bs;
                            mModelWodeXiangCe.setmMFile(mMFile);
                            mFixGridLayout.removeView(mModelAdd);
                            mFixGridLayout.addView(mModelWodeXiangCe);
                            // Moving the add tile behind the new photo caps the grid at three
                            // photos: it starts with the add tile only; the first photo leaves 2
                            // children, the second 3, and after the third the add tile is not put
                            // back.
                            if (mFixGridLayout.getChildCount() < 3) {
                                mFixGridLayout.addView(mModelAdd);
                            }
                            mList.file.add(mMFile);
                            // The reply goes to MUploadFile with mModelWodeXiangCe set back to
                            // this tile, so each tile gets the name of its own photo.
                            final ModelCanYin tile = mModelWodeXiangCe;
                            // Paired with pdismiss in the reply callback below.
                            pshow();
                            // The framework calls the method named "MUploadFile" on the object
                            // passed here, so renaming the inner method breaks the callback.
                            ApisFactory.getApiMUploadFile().load(getContext(), new Object() {
                                public void MUploadFile(Son s) {
                                    pdismiss();
                                    mModelWodeXiangCe = tile;
                                    FrgAddCanyingComment.this.MUploadFile(s);
                                }
                            }, "MUploadFile", mList);
                        }
                    }
                });
                pup.show();
            }
        });
    }

    /**
     * Reads the stored name from the reply's msg and shows it on the current tile. It then appends
     * the name and rebuilds imgs; with datas ["a","b"] the loop gives "a,b," and the trim gives
     * "a,b".
     */
    public void MUploadFile(Son s) {
        MRet mMRet = (MRet) s.getBuild();
        mModelWodeXiangCe.setImg(mMRet.msg);
        datas.add(mMRet.msg);
        imgs = "";
        for (int i = 0; i < datas.size(); ++i) {
            imgs += datas.get(i) + ",";
        }
        if (imgs.length() > 0) {
            imgs = imgs.substring(0, imgs.length() - 1);
        }
    }

    /**
     * The empty check reads the field itself, while the text sent comes from content.
     */
    @Override
    public void onClick(View v) {
        if (R.id.btn_tijiao == v.getId()) {
            if (TextUtils.isEmpty(et_comment.getText().toString())) {
                Helper.toast("请输入评价内容", getContext());
            } else {
                ApisFactory.getApiMAddCommentStore().load(getContext(), this, "MAddComment", mini.storeId, mini.id, stars, imgs, content, Double.valueOf(ishide), Double.valueOf(2));
            }
        }
    }

    /**
     * Acts only when the reply has no error and a body; otherwise the screen stays open and
     * nothing is shown.
     */
    public void MAddComment(MRet data, Son son) {
        if (son.getError() == 0 && data != null) {
            // Message 10001 is broadcast to handlers registered as "FrgCyOrderSon" before this
            // activity closes.
            Frame.HANDLES.sentAll("FrgCyOrderSon", 10001, null);
            Helper.toast("评论成功", getContext());
            getActivity().finish();
        }
    }

    /**
     * Swaps a tile's old name for its new one. The new name goes to the end, so replacing "a" in
     * ["a","b"] gives "b,a". If oldimg is absent, datas is left unchanged but imgs is still
     * rebuilt.
     */
    public void replace(String oldimg, String img) {
        if (datas.contains(oldimg)) {
            datas.remove(oldimg);
            datas.add(img);
        }
        imgs = "";
        for (int i = 0; i < datas.size(); ++i) {
            imgs += datas.get(i) + ",";
        }
        if (imgs.length() > 0) {
            imgs = imgs.substring(0, imgs.length() - 1);
        }
    }

    /**
     * List.remove(Object) drops only the first match, so a name uploaded twice keeps one copy.
     */
    public void remove(String img) {
        if (datas.contains(img)) {
            datas.remove(img);
        }
        imgs = "";
        for (int i = 0; i < datas.size(); ++i) {
            imgs += datas.get(i) + ",";
        }
        if (imgs.length() > 0) {
            imgs = imgs.substring(0, imgs.length() - 1);
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        // The title is set after the base class has set up the action bar.
        mHeadlayout.setTitle("评价");
    }
}
