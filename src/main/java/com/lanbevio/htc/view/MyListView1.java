package com.lanbevio.htc.view;

import android.content.Context;
import android.util.AttributeSet;

import com.mdx.framework.widget.MPageListView;

/**
 * Paging list for use inside a ScrollView: it loads through its ApiUpdate and DataFormat like
 * MPageListView, and measures itself tall enough for all loaded rows.
 */
public class MyListView1 extends MPageListView {

	public MyListView1(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Only the rows loaded so far are measured. The parent's height is replaced by an
		// unreachable AT_MOST size that still fits a MeasureSpec.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
