package com.oblanix.shapelocker;

public final class R {

	public static final class attr {

		public static final int aspect = 0x7f01011c;

		public static final int color_line = 0x7f01011d;
	}

	public static final class drawable {

		public static final int btn_code_lock_default = 0x7f020105;

		public static final int btn_code_lock_default_holo = 0x7f020106;

		public static final int btn_code_lock_touched = 0x7f020107;

		public static final int btn_code_lock_touched_holo = 0x7f020108;

		public static final int ic_launcher = 0x7f02018e;

		public static final int indicator_code_lock_drag_direction_green_up_holo = 0x7f0201bf;

		public static final int indicator_code_lock_drag_direction_red_up = 0x7f0201c0;

		public static final int indicator_code_lock_drag_direction_red_up_holo = 0x7f0201c1;

		public static final int indicator_code_lock_point_area_default = 0x7f0201c2;

		public static final int indicator_code_lock_point_area_default_holo = 0x7f0201c3;

		public static final int indicator_code_lock_point_area_green = 0x7f0201c4;

		public static final int indicator_code_lock_point_area_green_holo = 0x7f0201c5;

		public static final int indicator_code_lock_point_area_red = 0x7f0201c6;

		public static final int indicator_code_lock_point_area_red_holo = 0x7f0201c7;
	}

	public static final class string {

		public static final int app_name = 0x7f0800c0;

		public static final int lockscreen_access_pattern_cell_added = 0x7f0800cd;

		public static final int lockscreen_access_pattern_cleared = 0x7f0800ce;

		public static final int lockscreen_access_pattern_detected = 0x7f0800cf;

		public static final int lockscreen_access_pattern_start = 0x7f0800d0;
	}

	public static final class styleable {
		
		public static final int[] ShapeLocker = { R.attr.aspect,
				R.attr.color_line };
		
		public static final int ShapeLocker_aspect = 0;
		
		public static final int ShapeLocker_color_line = 1;
	}
}
