/*
 * Shows the review state of a promoter application, chosen by F.isTCS. Value 1 shows the pending
 * icon and text and hides the reapply button. Value 3 shows the rejected icon and text and shows
 * the button. Any other value leaves the layout's default content in place. Tapping the button
 * opens the application form FrgShenqingTgs and finishes this screen.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;

public class FrgShenheTgs extends BaseFrg {

    public ImageView iv_logo;
    public TextView tv_state;
    public TextView tv_info;
    public Button btn_shenqing;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_shenhe_tgs);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    /**
     * 实例化控件并设置点击事件
     */
    private void findVMethod() {
        iv_logo = (ImageView) findViewById(R.id.iv_logo);
        tv_state = (TextView) findViewById(R.id.tv_state);
        tv_info = (TextView) findViewById(R.id.tv_info);
        btn_shenqing = (Button) findViewById(R.id.btn_shenqing);

        btn_shenqing.setOnClickListener(Helper.delayClickLitener(this));
    }

    /**
     * 根据审核状态显示对应内容
     */
    public void loaddata() {
        // Values other than 1 and 3, such as 0 or 2, fall to default, where nothing is changed.
        switch (F.isTCS) {
            // 审核中
            case 1:
                iv_logo.setBackgroundResource(R.drawable.ic_shenhezhong);
                tv_info.setText("请耐心等待");
                tv_state.setText("审核中");
                btn_shenqing.setVisibility(View.GONE);
                break;
            // 不通过
            case 3:
                iv_logo.setBackgroundResource(R.drawable.ic_butongguo);
                tv_info.setText("重新申请成为推广商");

                tv_state.setText("未通过审核");
                btn_shenqing.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (R.id.btn_shenqing == v.getId()) {
            Helper.startActivity(getContext(), FrgShenqingTgs.class,
                    TitleAct.class);
            // Finishing after the form starts removes this status screen from the back stack, so
            // going back from the form does not show the old status.
            getActivity().finish();
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("成为推广商");
    }

}
