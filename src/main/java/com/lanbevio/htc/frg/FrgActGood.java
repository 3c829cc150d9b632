/*
 * Shows a paged list of goods for the category id read from the hosting activity's intent, plus a
 * banner carousel fed by a separate focus-list request. create reads the intent extras, binds the
 * views, then calls loaddata, which configures and reloads the list and fires the banner request.
 * That request's response arrives in FocusList, and the intent title is shown in the header bar.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.torneVo.proto.MFocusList;
import com.daltetia.common.proto.ApisFactory;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.AdaBannerImg;
import com.lanbevio.htc.dataformat.DfStoreGood;
import com.lanbevio.htc.view.MyCirleCurr;

public class FrgActGood extends BaseFrg {
    private String mid;
    private String title;
    public MPageListView mMPageListView;
    public MyCirleCurr mCirleCurr;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_act_good);
        // Both extras come from the activity intent, not fragment arguments, so the launcher must
        // put "mid" and "title" on the intent.
        mid = getActivity().getIntent().getStringExtra("mid");
        title = getActivity().getIntent().getStringExtra("title");
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        mCirleCurr = (MyCirleCurr) findViewById(R.id.mCirleCurr);
    }

    public void loaddata() {
        // The API must be set with mid and the data format attached before reload, so the first
        // page is fetched for this category.
        mMPageListView.setApiUpdate(ApisFactory.getApiMCateGoodsList().set(mid));
        mMPageListView.setDataFormat(new DfStoreGood(mid));
        mMPageListView.reload();
        // Category "3" requests the focus list with 5 and an empty id; any other category sends 6
        // with its own mid. The "FocusList" string matches the handler method below.
        if (mid.equals("3"))
            ApisFactory.getApiMPlatformFocusList().load(getContext(), this, "FocusList", Double.valueOf(5), "");
        else
            ApisFactory.getApiMPlatformFocusList().load(getContext(), this, "FocusList", Double.valueOf(6), mid);
    }

    /**
     * Banners are replaced only when data arrived and the error code is 0; on failure the carousel
     * keeps whatever it had.
     */
    public void FocusList(MFocusList data, Son son) {
        if (data != null && son.getError() == 0) {
            mCirleCurr.setAdapter(new AdaBannerImg(getContext(), data.list));
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle(title);
    }
}
