/*
 * Draws the whole chart in onDraw from the lists and scale given to setData. onDraw first fixes
 * the top of the y scale, then sizes the plot area from the padding and the label of that top. It
 * then draws the grid with its labels, the line path together with the x labels, and last the
 * dots, so they sit over the line.
 */
package com.lanbevio.htc.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.lanbevio.htc.R;

import java.util.ArrayList;

/**
 * Line chart of the merchant's profit: one point per value of yList, labelled below with the
 * matching entry of xRawDatas. The y axis runs from 0 to maxValue in steps of averageValue; when a
 * value is larger, the top grows to the next multiple of the step count so every point fits.
 */
public class LineGraphicView extends View {

	private ArrayList<Double> yList = new ArrayList<Double>();
	private ArrayList<String> xRawDatas = new ArrayList<String>();
	private int maxValue = 1;
	private int averageValue = 1;

	private Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private float dp;

	public LineGraphicView(Context context, AttributeSet attrs) {
		super(context, attrs);
		dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
		linePaint.setColor(getResources().getColor(R.color.widgets_chart_line));
		linePaint.setStrokeWidth(2 * dp);
		gridPaint.setColor(getResources().getColor(R.color.widgets_chart_grid));
		gridPaint.setStrokeWidth(dp);
		textPaint.setColor(getResources().getColor(R.color.widgets_chart_text));
		textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
				getResources().getDisplayMetrics()));
	}

	public void setData(ArrayList<Double> yList, ArrayList<String> xRawDatas, int maxValue, int averageValue) {
		this.yList = yList;
		this.xRawDatas = xRawDatas;
		this.maxValue = maxValue;
		this.averageValue = averageValue;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// steps is the number of grid intervals; both guards keep it at least 1 when averageValue
		// is 0 or larger than maxValue. Example: maxValue 100 and averageValue 20 give 5 steps.
		int steps = Math.max(1, maxValue / Math.max(1, averageValue));
		double top = maxValue;
		for (Double y : yList) {
			if (y > top) {
				// Rounds up to a multiple of steps, not of averageValue: with 5 steps, a value of
				// 123 gives ceil(24.6) * 5 = 125, and grid lines every 25.
				top = Math.ceil(y / steps) * steps;
			}
		}
		// Covers a maxValue of zero or less with no larger value, since every y position below
		// divides by top.
		if (top <= 0) {
			top = 1;
		}

		float textHeight = textPaint.getTextSize();
		// The left margin is the width of the label for top plus a small gap.
		float left = getPaddingLeft() + textPaint.measureText(format(top)) + 6 * dp;
		float right = getWidth() - getPaddingRight() - 12 * dp;
		float chartTop = getPaddingTop() + textHeight;
		float bottom = getHeight() - getPaddingBottom() - textHeight - 8 * dp;
		// A view too small for the margins draws nothing at all, not even the grid.
		if (right <= left || bottom <= chartTop) {
			return;
		}

		// Horizontal grid lines with their values on the left.
		textPaint.setTextAlign(Paint.Align.RIGHT);
		for (int i = 0; i <= steps; i++) {
			float y = bottom - (bottom - chartTop) * i / steps;
			canvas.drawLine(left, y, right, y, gridPaint);
			canvas.drawText(format(top * i / steps), left - 4 * dp, y + textHeight / 3, textPaint);
		}

		int n = yList.size();
		if (n == 0) {
			return;
		}
		// A single point sits at left with stepX 0; otherwise the points spread evenly, so the
		// last one lands on right.
		float stepX = n > 1 ? (right - left) / (n - 1) : 0;
		textPaint.setTextAlign(Paint.Align.CENTER);
		Path path = new Path();
		for (int i = 0; i < n; i++) {
			float x = left + stepX * i;
			double value = yList.get(i);
			float y = (float) (bottom - (bottom - chartTop) * value / top);
			if (i == 0) {
				path.moveTo(x, y);
			} else {
				path.lineTo(x, y);
			}
			// Points without a matching entry in xRawDatas just get no label, so the label list
			// may be shorter.
			if (i < xRawDatas.size()) {
				canvas.drawText(xRawDatas.get(i), x, getHeight() - getPaddingBottom() - 4 * dp, textPaint);
			}
		}
		// One paint strokes the path and then fills the dots, so its style is switched between the
		// two draws.
		linePaint.setStyle(Paint.Style.STROKE);
		canvas.drawPath(path, linePaint);
		linePaint.setStyle(Paint.Style.FILL);
		for (int i = 0; i < n; i++) {
			float x = left + stepX * i;
			double value = yList.get(i);
			canvas.drawCircle(x, (float) (bottom - (bottom - chartTop) * value / top), 3 * dp, linePaint);
		}
	}

	/**
	 * Whole numbers print with no decimal, for example 125.0 as "125"; any other value gets one
	 * decimal, for example "12.5".
	 */
	private static String format(double value) {
		if (value == Math.floor(value)) {
			return String.valueOf((long) value);
		}
		return String.format("%.1f", value);
	}
}
