package com.lanbevio.htc.view;

import android.content.Context;
import android.util.AttributeSet;

import com.mdx.framework.widget.banner.CirleCurr;

/**
 * The banner carousel of the home page and the activity screens; it behaves as the framework's
 * CirleCurr.
 */
public class MyCirleCurr extends CirleCurr {

	public MyCirleCurr(Context context, AttributeSet attrs) {
		// Adds nothing. This is the constructor that layout inflation calls.
		super(context, attrs);
	}
}
