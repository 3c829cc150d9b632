package com.lanbevio.htc.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.oblanix.shapelocker.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Gesture (pattern) lock: a 3×3 grid of points, numbered 1 to 9 row by row. The finger joins
 * points; when it is lifted the joined points, in order, go to the GestureListener as a code such
 * as "1235" (empty when no point was hit). A listener answer of true marks the gesture wrong: it
 * stays shown in red for a moment and is then cleared. Otherwise the grid is cleared at once.
 */
public class GestureLockView extends View {

	public interface GestureListener {
		/**
		 * @return true when the gesture is wrong
		 */
		boolean getGesture(String gesture);
	}

	/**
	 * How long a wrong gesture stays shown in red before it is cleared.
	 */
	private static final long WRONG_SHOW_MILLIS = 1000;

	private GestureListener mGestureListener;
	private List<Integer> mCells = new ArrayList<Integer>();
	private boolean mWrong;
	private boolean mDrawing;
	private float mTouchX, mTouchY;
	private Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int mLineColor;
	private int mWrongColor;
	private Drawable mCellDefault, mCellTouched, mAreaGreen, mAreaRed;

	private Runnable mClear = new Runnable() {
		@Override
		public void run() {
			clearGesture();
		}
	};

	public GestureLockView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeLocker);
		// When the attribute is not set, the line uses widgets_lock_touched.
		mLineColor = a.getColor(R.styleable.ShapeLocker_color_line,
				getResources().getColor(com.lanbevio.htc.R.color.widgets_lock_touched));
		a.recycle();
		mWrongColor = getResources().getColor(com.lanbevio.htc.R.color.widgets_lock_wrong);
		mLinePaint.setStyle(Paint.Style.STROKE);
		mLinePaint.setStrokeCap(Paint.Cap.ROUND);
		mLinePaint.setStrokeJoin(Paint.Join.ROUND);
		mLinePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
				getResources().getDisplayMetrics()));
		mCellDefault = getResources().getDrawable(R.drawable.btn_code_lock_default_holo);
		mCellTouched = getResources().getDrawable(R.drawable.btn_code_lock_touched_holo);
		mAreaGreen = getResources().getDrawable(R.drawable.indicator_code_lock_point_area_green_holo);
		mAreaRed = getResources().getDrawable(R.drawable.indicator_code_lock_point_area_red_holo);
	}

	public void setGestureListener(GestureListener listener) {
		mGestureListener = listener;
	}

	/**
	 * The grid is square and uses the smaller inner side. For example, 900×1200 without padding
	 * gives cells 300 wide.
	 */
	private float cellSize() {
		return Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
				getHeight() - getPaddingTop() - getPaddingBottom()) / 3f;
	}

	/**
	 * Centres the grid in the whole view. Padding only shrinks it. For 900×1200, top is (1200 -
	 * 900) / 2 = 150.
	 */
	private float left() {
		return (getWidth() - cellSize() * 3) / 2f;
	}

	private float top() {
		return (getHeight() - cellSize() * 3) / 2f;
	}

	/**
	 * Cells are numbered row by row: cell 5 is column 2, row 1.
	 */
	private float centerX(int cell) {
		return left() + cellSize() * (cell % 3 + 0.5f);
	}

	private float centerY(int cell) {
		return top() + cellSize() * (cell / 3 + 0.5f);
	}

	/**
	 * The cell whose point lies under (x, y), or -1. A point reacts within 35% of the cell size
	 * from its centre.
	 */
	private int hit(float x, float y) {
		// With 300-pixel cells, a point reacts within 105 pixels of its centre.
		float radius = cellSize() * 0.35f;
		for (int i = 0; i < 9; i++) {
			float dx = x - centerX(i);
			float dy = y - centerY(i);
			if (dx * dx + dy * dy <= radius * radius) {
				return i;
			}
		}
		return -1;
	}

	private void addCell(int cell) {
		// Misses (-1) and points already joined are ignored, so each point appears once in the
		// code.
		if (cell < 0 || mCells.contains(cell)) {
			return;
		}
		if (!mCells.isEmpty()) {
			// A straight move over a point (e.g. 1 to 3 passes 2) joins that point too.
			int last = mCells.get(mCells.size() - 1);
			int r1 = last / 3, c1 = last % 3, r2 = cell / 3, c2 = cell % 3;
			// A point lies between the two only when both the row sum and the column sum are even.
			// For example, 0 to 8 passes 4, while 0 to 5 passes nothing. Neighbouring cells never
			// qualify.
			if ((r1 + r2) % 2 == 0 && (c1 + c2) % 2 == 0) {
				int middle = (r1 + r2) / 2 * 3 + (c1 + c2) / 2;
				if (!mCells.contains(middle)) {
					mCells.add(middle);
				}
			}
		}
		mCells.add(cell);
	}

	private void clearGesture() {
		// Cancels a pending delayed clear, so it cannot wipe the next gesture.
		removeCallbacks(mClear);
		mCells.clear();
		mWrong = false;
		mDrawing = false;
		invalidate();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A disabled view does not take touches.
		if (!isEnabled()) {
			return false;
		}
		mTouchX = event.getX();
		mTouchY = event.getY();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// A new touch clears a wrong gesture that is still shown.
			clearGesture();
			// Keeps a scrolling parent from taking over the moves.
			getParent().requestDisallowInterceptTouchEvent(true);
			mDrawing = true;
			addCell(hit(mTouchX, mTouchY));
			break;
		case MotionEvent.ACTION_MOVE:
			addCell(hit(mTouchX, mTouchY));
			break;
		case MotionEvent.ACTION_UP:
			mDrawing = false;
			StringBuilder code = new StringBuilder();
			for (int cell : mCells) {
				// Cells 0 to 8 become digits 1 to 9.
				code.append(cell + 1);
			}
			// Without a listener, a gesture is never wrong.
			boolean wrong = mGestureListener != null && mGestureListener.getGesture(code.toString());
			if (wrong) {
				mWrong = true;
				postDelayed(mClear, WRONG_SHOW_MILLIS);
			} else {
				clearGesture();
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			clearGesture();
			break;
		}
		// Redraws on every event so the trailing line follows the finger.
		invalidate();
		return true;
	}

	/**
	 * Draws d centred on the cell's point: a point is at most 70% of the cell wide, and scale is
	 * the drawable's size relative to the point (the inner dot is smaller than the ring).
	 */
	private void drawCentered(Canvas canvas, Drawable d, int cell, float scale) {
		// The point is the default drawable's width, capped at 70% of the cell. For example,
		// 300-pixel cells cap it at 210.
		float point = Math.min(mCellDefault.getIntrinsicWidth(), cellSize() * 0.7f);
		int half = (int) (point * scale / 2);
		int cx = (int) centerX(cell);
		int cy = (int) centerY(cell);
		d.setBounds(cx - half, cy - half, cx + half, cy + half);
		d.draw(canvas);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float size = cellSize();
		// Nothing is drawn before the view has a size.
		if (size <= 0) {
			return;
		}
		for (int i = 0; i < 9; i++) {
			boolean selected = mCells.contains(i);
			drawCentered(canvas, selected ? mCellTouched : mCellDefault, i, 1f);
			if (selected) {
				// The area drawable keeps its size ratio to the default point drawable.
				drawCentered(canvas, mWrong ? mAreaRed : mAreaGreen, i,
						(float) mAreaGreen.getIntrinsicWidth() / mCellDefault.getIntrinsicWidth());
			}
		}
		if (mCells.isEmpty()) {
			return;
		}
		mLinePaint.setColor(mWrong ? mWrongColor : mLineColor);
		for (int i = 1; i < mCells.size(); i++) {
			canvas.drawLine(centerX(mCells.get(i - 1)), centerY(mCells.get(i - 1)),
					centerX(mCells.get(i)), centerY(mCells.get(i)), mLinePaint);
		}
		// While drawing, a line runs from the last point to the finger.
		if (mDrawing) {
			int last = mCells.get(mCells.size() - 1);
			canvas.drawLine(centerX(last), centerY(last), mTouchX, mTouchY, mLinePaint);
		}
	}
}
