/*
 * Parses the start and end bounds once in the constructor. show then inflates a date picker and a
 * 24-hour time picker each time it is called, opens both on start, and bounds the date picker by
 * the two dates. The positive button reads both pickers into a Calendar with seconds set to zero
 * and formats it back to the same pattern for the handler. The negative button only closes the
 * dialog.
 */
package com.lanbevio.htc.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.lanbevio.htc.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dialog to pick a date and a time between startDate and endDate (both "yyyy-MM-dd HH:mm"). It
 * opens on startDate; "确定" hands the choice, in the same format, to the ResultHandler.
 */
public class TimeSelector {

	public interface ResultHandler {
		void handle(String time);
	}

	private static final String FORMAT = "yyyy-MM-dd HH:mm";

	private Context context;
	private ResultHandler handler;
	private Date start;
	private Date end;

	public TimeSelector(Context context, ResultHandler resultHandler, String startDate, String endDate) {
		this.context = context;
		this.handler = resultHandler;
		this.start = parse(startDate);
		this.end = parse(endDate);
	}

	private static Date parse(String date) {
		// Lenient, so "2100-12-30 24:00" is read as the next midnight.
		try {
			return new SimpleDateFormat(FORMAT, Locale.CHINA).parse(date);
		} catch (ParseException e) {
			// Text that cannot be parsed falls back to the current moment, so the pickers always
			// get a bound and show never meets a null Date.
			return new Date();
		}
	}

	public void show() {
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_time_selector, null);
		final DatePicker dp_date = (DatePicker) view.findViewById(R.id.dp_date);
		final TimePicker tp_time = (TimePicker) view.findViewById(R.id.tp_time);
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(start);
		dp_date.setMinDate(start.getTime() - 1000);
		dp_date.setMaxDate(end.getTime());
		dp_date.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
				calendar.get(Calendar.DAY_OF_MONTH));
		tp_time.setIs24HourView(true);
		// With the 24-hour view the hour runs from 0 to 23, which matches HOUR_OF_DAY here and HH
		// in FORMAT.
		tp_time.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
		tp_time.setCurrentMinute(calendar.get(Calendar.MINUTE));
		new AlertDialog.Builder(context).setView(view)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Only the date picker carries the start and end limits; the hour and
						// minute are passed on exactly as picked.
						Calendar chosen = Calendar.getInstance();
						chosen.set(dp_date.getYear(), dp_date.getMonth(), dp_date.getDayOfMonth(),
								tp_time.getCurrentHour(), tp_time.getCurrentMinute(), 0);
						handler.handle(new SimpleDateFormat(FORMAT, Locale.CHINA).format(chosen.getTime()));
					}
				}).setNegativeButton("取消", null).show();
	}
}
