/*
 * LinearLayout that inflates R.layout.item_add into itself from either constructor; ModelCanYin
 * and ModelFuwuImg move it so it stays the last child of their image row.
 */
package com.lanbevio.htc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lanbevio.htc.R;

/**
 * 添加评论数据
 */
public class ModelAdd extends LinearLayout implements View.OnClickListener {
    public ModelAdd(Context context) {
        super(context);
        init();
        setonclick();
    }

    public ModelAdd(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        setonclick();

    }

    public void setData() {

    }

    /**
     * Passing this as the root attaches the layout's views as children of this LinearLayout.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_add, this);
    }

    private void setonclick() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

}
