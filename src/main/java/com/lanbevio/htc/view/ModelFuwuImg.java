/*
 * Service-review image tile, built like ModelCanYin but reporting to FrgAddFuwuComment. A tap
 * picks a square 640 by 640 photo, shows it, converts it to bytes and uploads it; MUploadFile then
 * swaps the old reply name for the new one in the fragment. The delete icon drops the tile and its
 * name and keeps the ModelAdd tile at the end of the row.
 */
package com.lanbevio.htc.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MRet;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.frg.FrgAddFuwuComment;

import okio.ByteString;

/**
 * 添加服务评论数据
 */
public class ModelFuwuImg extends LinearLayout implements View.OnClickListener,View.OnLongClickListener {
    /**
     * Address shown in the image view, either a URL from setData or "file:" plus the picked path.
     */
    private String file = "";
    private MImageView mMImageView;
    private ImageView mImageView;
    /**
     * Latest upload reply msg; the fragment's remove and replace calls receive this value.
     */
    private String img="";
    private String oldimg = "";
    private LinearLayout mLinearLayout_content;
    private ModelAdd mModelAdd;
    private FrgAddFuwuComment mItemPingLun;
    private MFile mMFile;

    public MFile getmMFile() {
        return mMFile;
    }

    public void setmMFile(MFile mMFile) {
        this.mMFile = mMFile;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public ModelFuwuImg(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        setonclick();
    }

    /**
     * Row, fragment and add tile come only from this constructor; the delete handler and upload
     * callback both use them.
     */
    public ModelFuwuImg(Context context, LinearLayout mLinearLayout_content, FrgAddFuwuComment mItemPingLun, ModelAdd mModelAdd) {
        super(context);
        this.mLinearLayout_content = mLinearLayout_content;
        this.mItemPingLun = mItemPingLun;
        this.mModelAdd = mModelAdd;
        init();
        setonclick();
    }

    public void setData(String url) {
        this.file = url;
        mMImageView.setObj(url);
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_wode_xiangce, this);
        mMImageView = (MImageView) findViewById(R.id.mMImageView);
        mImageView = (ImageView) findViewById(R.id.mImageView);
        mImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mLinearLayout_content.removeView(ModelFuwuImg.this);
                mItemPingLun.remove(img);
                // Checked after this tile has been removed, and re-adding the add tile moves it to
                // the end. For example, a row with two image tiles and the add tile has two
                // children after a delete, so the add tile is removed and appended again, still
                // last.
                if (mLinearLayout_content.getChildCount()<3) {
                    mLinearLayout_content.removeView(mModelAdd);
                    mLinearLayout_content.addView(mModelAdd);
                }
            }
        });
        setShow();
    }

    private void setonclick() {
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is anchored on the Activity's decor view, so the context must be an
                // Activity.
                PopUpdataPhoto pup = new PopUpdataPhoto(getContext(), ((Activity) getContext()).getWindow().getDecorView());
                pup.putParams("userType", 1);
                pup.putParams("aspectX", 10);
                pup.putParams("aspectY", 10);
                pup.putParams("outputX", 640);
                pup.putParams("outputY", 640);
                pup.setOnReceiverPhoto(new PopUpdataPhoto.OnReceiverPhoto() {
                    @Override
                    public void onReceiverPhoto(String photoPath, int lenght, int height) {
                        if (photoPath != null) {
                            // The picked photo is displayed before the upload starts or finishes.
                            file = "file:" + photoPath;
                            mMImageView.setObj(file);
                            ByteString imgFile = null;
                            try {
                                // A failure here prints the trace and leaves imgFile null; the
                                // MFile below is still built and sent.
                                imgFile = ByteString.of(F.bitmap2Byte(photoPath));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            final MFileList mList = new MFileList();
                            // Shadows the String field file inside this block, so the field keeps
                            // its "file:" address.
                            ByteString file = imgFile;
                            mList.file.clear();
                            MFile mf = new MFile();
                            mf.file = file;
                            mMFile = mf;
                            mList.file.add(mf);
                            // "MUploadFile" is the name of the reply handler below, so renaming
                            // either breaks the link.
                            ApisFactory.getApiMUploadFile().load(getContext(), ModelFuwuImg.this, "MUploadFile", mList);
                        }
                    }
                });
                pup.show();
            }
        });
    }

    /**
     * Stores the previous img as oldimg, adopts the reply's msg, and has the fragment swap them.
     * For example, replies "a" then "b" give replace(initial img, "a") and then replace("a", "b").
     */
    public void MUploadFile(Son son) {
        final MRet mMRet = (MRet) son.getBuild();
        oldimg = img;
        img = mMRet.msg;
        mItemPingLun.replace(oldimg,img);

    }

    public  void setShow(){
        mImageView.setVisibility(VISIBLE);
    }

    public void setGone() {
        mImageView.setVisibility(GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }
    @Override
    public boolean onLongClick(View view) {
        return true;
    }
}
