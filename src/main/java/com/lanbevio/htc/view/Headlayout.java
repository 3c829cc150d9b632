package com.lanbevio.htc.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanbevio.htc.R;

/**
 * The app's title bar that BaseFrg puts into the host's ActionBar: a back button that finishes
 * the screen, the title, and on the right a text button and up to three image buttons. The text
 * button and the first image button share one listener; a button shows once it has a text or an
 * image.
 */
public class Headlayout extends FrameLayout {

	private TextView tv_title;
	private TextView tv_right;
	private ImageView iv_right;
	private ImageView iv_right2;
	private ImageView iv_right3;

	public Headlayout(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.head_layout, this);
		tv_title = (TextView) findViewById(R.id.head_title);
		tv_right = (TextView) findViewById(R.id.head_rtext);
		iv_right = (ImageView) findViewById(R.id.head_right);
		iv_right2 = (ImageView) findViewById(R.id.head_right2);
		iv_right3 = (ImageView) findViewById(R.id.head_right3);
		// The back button assumes the view's context is an Activity.
		findViewById(R.id.head_back).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				((Activity) getContext()).finish();
			}
		});
	}

	public void setTitle(String title) {
		tv_title.setText(title);
	}

	public void setRText(String text) {
		tv_right.setText(text);
		// Empty or null text hides the text button.
		tv_right.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
	}

	/** 0 hides the button. */
	public void setRightBacgroud(int res) {
		setImage(iv_right, res);
	}

	/**
	 * The text button and the first image button share this listener.
	 */
	public void setRightOnclicker(OnClickListener l) {
		tv_right.setOnClickListener(l);
		iv_right.setOnClickListener(l);
	}

	/**
	 * As for the first image button, 0 hides it.
	 */
	public void setRight2Bacgroud(int res) {
		setImage(iv_right2, res);
	}

	public void setRight2Onclicker(OnClickListener l) {
		iv_right2.setOnClickListener(l);
	}

	public void setRight3Bacgroud(int res) {
		setImage(iv_right3, res);
	}

	public void setRight3Onclicker(OnClickListener l) {
		iv_right3.setOnClickListener(l);
	}

	private void setImage(ImageView iv, int res) {
		iv.setImageResource(res);
		// 0 also clears the image.
		iv.setVisibility(res == 0 ? View.GONE : View.VISIBLE);
	}
}
