package com.lanbevio.htc.view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * Flash-sale countdown: shows the time left as "HH:mm:ss", ticking once a second, and stops at
 * "00:00:00".
 */
public class RushBuyCountDownTimerView extends TextView {

	/**
	 * -1 means not started, so attaching leaves the text alone.
	 */
	private long endAt = -1;

	private Runnable tick = new Runnable() {
		@Override
		public void run() {
			// Rounds partial seconds up: 1500 ms left shows 00:00:02.
			long left = Math.max(0, (endAt - SystemClock.elapsedRealtime() + 999) / 1000);
			setText(String.format(Locale.CHINA, "%02d:%02d:%02d", left / 3600, left / 60 % 60, left % 60));
			if (left > 0) {
				postDelayed(this, 1000);
			}
		}
	};

	public RushBuyCountDownTimerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Starts counting down from the given number of seconds; zero or less shows "00:00:00".
	 */
	public void seckill(int seconds) {
		// Clock changes do not move endAt, and the long factor avoids int overflow.
		endAt = SystemClock.elapsedRealtime() + seconds * 1000L;
		// Only one tick loop may be pending.
		removeCallbacks(tick);
		tick.run();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (endAt >= 0) {
			removeCallbacks(tick);
			tick.run();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// Time spent detached still counts on reattach, since endAt is fixed.
		removeCallbacks(tick);
		super.onDetachedFromWindow();
	}
}
