package com.lanbevio.htc.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbevio.htc.R;

/**
 * Row of equal-width tab titles over a ViewPager, with a line under the current tab that follows
 * the pager while it is dragged (scroll). Tapping a tab hands its index (an Integer) to the
 * screen's goWhele, which moves the pager.
 */
public class SimpleViewPagerIndicator extends LinearLayout {

	public interface goWhele {
		void movePage(Object obj);
	}

	/**
	 * The hook of the screen shown last; each detail screen sets it when it is created or resumed.
	 */
	public static goWhele goWhele;

	private String[] mTitles;
	private int mTextColor;
	private int mSelectedColor;
	private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int mLineHeight;
	private int mPosition;
	private float mOffset;

	public SimpleViewPagerIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		mTextColor = getResources().getColor(R.color.widgets_tab_text);
		mSelectedColor = getResources().getColor(R.color.widgets_tab_selected);
		mPaint.setColor(mSelectedColor);
		mLineHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
				getResources().getDisplayMetrics());
	}

	public void setTitles(String[] titles) {
		mTitles = titles;
		removeAllViews();
		for (int i = 0; i < titles.length; i++) {
			TextView tv = new TextView(getContext());
			tv.setText(titles[i]);
			tv.setGravity(Gravity.CENTER);
			tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
			final int index = i;
			tv.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Without a hook a tap does nothing, and the line and colours move only
					// through scroll.
					if (goWhele != null) {
						goWhele.movePage(index);
					}
				}
			});
			// Width 0 with weight 1 gives each title an equal share.
			addView(tv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
		}
		// Starts with the first tab coloured and underlined.
		scroll(0, 0);
	}

	/**
	 * Moves the line to page position plus the dragged fraction offset and colours the title of
	 * the page that is mostly in view.
	 */
	public void scroll(int position, float offset) {
		mPosition = position;
		mOffset = offset;
		// The colour flips past halfway: position 1 with offset 0.6 colours tab 2.
		int current = offset > 0.5f ? position + 1 : position;
		for (int i = 0; i < getChildCount(); i++) {
			((TextView) getChildAt(i)).setTextColor(i == current ? mSelectedColor : mTextColor);
		}
		invalidate();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (mTitles == null || mTitles.length == 0) {
			return;
		}
		// Example: 360 px and 3 titles give 120 px tabs, and position 1 with offset 0.5 puts the
		// line from 180 to 300.
		float tabWidth = (float) getWidth() / mTitles.length;
		float left = tabWidth * (mPosition + mOffset);
		// Drawn after the children, so it lies over the titles.
		canvas.drawRect(left, getHeight() - mLineHeight, left + tabWidth, getHeight(), mPaint);
	}
}
