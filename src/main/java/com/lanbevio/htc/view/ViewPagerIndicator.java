package com.lanbevio.htc.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbevio.htc.R;

import java.util.List;

/**
 * Tab titles over a ViewPager, at most four in view; with more titles the row scrolls along with
 * the pager. A line marks the current tab, and tapping a title shows its page.
 */
public class ViewPagerIndicator extends LinearLayout {

	private static final int VISIBLE_COUNT = 4;

	private int mTextColor;
	private int mSelectedColor;
	private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int mLineHeight;
	private int mTabWidth;
	private int mPosition;
	private float mOffset;
	private ViewPager mViewPager;

	public ViewPagerIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		mTextColor = getResources().getColor(R.color.widgets_tab_text);
		mSelectedColor = getResources().getColor(R.color.widgets_tab_selected);
		mPaint.setColor(mSelectedColor);
		mLineHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
				getResources().getDisplayMetrics());
	}

	public void setTabItemTitles(List<String> titles) {
		removeAllViews();
		for (int i = 0; i < titles.size(); i++) {
			TextView tv = new TextView(getContext());
			tv.setText(titles.get(i));
			tv.setGravity(Gravity.CENTER);
			tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
			tv.setTextColor(mTextColor);
			final int index = i;
			tv.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mViewPager != null) {
						mViewPager.setCurrentItem(index);
					}
				}
			});
			// mTabWidth is 0 until the first measure, after which onMeasure sets every tab's
			// width.
			addView(tv, new LayoutParams(mTabWidth, LayoutParams.MATCH_PARENT));
		}
	}

	public void setViewPager(ViewPager viewPager, int pos) {
		mViewPager = viewPager;
		// Each call adds one more listener, so call it once per pager.
		viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				scroll(position, positionOffset);
			}

			@Override
			public void onPageSelected(int position) {
				highlight(position);
			}
		});
		viewPager.setCurrentItem(pos);
		// Line and colours are set for pos here, without waiting for a pager callback.
		scroll(pos, 0);
		highlight(pos);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Each tab takes a quarter of the width, or an equal share when there are fewer tabs.
		int count = Math.min(VISIBLE_COUNT, getChildCount());
		if (count > 0) {
			// Example: 1080 px with 6 tabs gives 270 px tabs, and with 3 tabs, 360 px.
			mTabWidth = MeasureSpec.getSize(widthMeasureSpec) / count;
			for (int i = 0; i < getChildCount(); i++) {
				getChildAt(i).getLayoutParams().width = mTabWidth;
			}
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// The scroll depends on mTabWidth, which changes with the size, so it is redone.
		scroll(mPosition, mOffset);
	}

	private void scroll(int position, float offset) {
		mPosition = position;
		mOffset = offset;
		// With more tabs than fit, the row scrolls so the current tab stays the third one in view
		// (as far as the row reaches).
		if (getChildCount() > VISIBLE_COUNT) {
			// Example: 6 tabs of 270 px at position 3 give x = 270 and max = 540, so tab 3 shows
			// at 810 - 270 = 540, the third slot.
			float x = (position - (VISIBLE_COUNT - 2) + offset) * mTabWidth;
			float max = (getChildCount() - VISIBLE_COUNT) * mTabWidth;
			// scrollTo shifts the children and the line together, as both are drawn in content
			// coordinates.
			scrollTo((int) Math.max(0, Math.min(x, max)), 0);
		}
		invalidate();
	}

	private void highlight(int position) {
		// Colours follow the selected page only, not the drag.
		for (int i = 0; i < getChildCount(); i++) {
			((TextView) getChildAt(i)).setTextColor(i == position ? mSelectedColor : mTextColor);
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		// No tabs, no line.
		if (getChildCount() == 0) {
			return;
		}
		float left = mTabWidth * (mPosition + mOffset);
		canvas.drawRect(left, getHeight() - mLineHeight, left + mTabWidth, getHeight(), mPaint);
	}
}
