package com.lanbevio.htc;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.daltetia.common.proto.MExpress;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MScSn;
import com.daltetia.common.proto.MUser;
import com.galtelix.proto.MPromoterInfo;
import com.lanbevio.htc.frg.FrgLogin;
import com.lanbevio.htc.view.GoodsCate;
import com.lanbevio.htc.view.GoodsData;
import com.lanbevio.htc.view.GuiGeData;
import com.lanbevio.htc.view.PopShow;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * The app's shared state and small helpers. The login, the chosen city and the gesture lock are
 * kept in SharedPreferences, so they survive a restart; init(Context) must run once at start
 * before anything reads or saves them.
 */
public final class F {

	/**
	 * Null until init runs, so Login, saveCity and setPwd throw NullPointerException if called
	 * before it.
	 */
	private static SharedPreferences sp;

	// login; an empty UserId means nobody is logged in
	public static String UserId = "";
	public static String verify = "";
	public static String miAccount = "";
	public static String miPassword = "";

	// city name and its area code from the city match
	public static String city = "";
	/**
	 * init does not restore these three, so they start null on every launch.
	 */
	public static String areaCode;
	public static String lat;
	public static String lng;

	// gesture lock
	public static boolean isOpen;
	public static String pwd = "";

	public static MUser mUser;
	public static MPromoterInfo mPromoterInfo;
	public static MRet mRet;
	public static int isTCS;
	public static boolean isRegist;
	public static String moreIcon;

	// merchant edit mode of the item lists
	public static boolean isShow;
	// merchant specs
	public static List<MScSn> GuiGe;
	public static List<GuiGeData> data;
	// goods detail: chosen spec
	public static String GuiGeId = "";
	public static String GuiGeInfo = "";
	// catering
	public static GoodsData goodsData = new GoodsData();
	public static List<GoodsCate> cates;
	// confirm order: delivery options of the store being edited
	public static List<MExpress> listExpress;
	public static String expressId;
	// cart
	public static int chooseGwcNum;
	public static String chooseGwcId = "";
	public static String GwcHsaVip = "";
	// which screen a WeChat pay result goes to
	public static int wxPay;

	private F() {
	}

	/**
	 * Loads the saved login, city and gesture lock.
	 */
	public static void init(Context context) {
		// The file name "htc" and the keys below must stay the same, or the saved logins and
		// settings are no longer found.
		sp = context.getApplicationContext().getSharedPreferences("htc", Context.MODE_PRIVATE);
		UserId = sp.getString("UserId", "");
		verify = sp.getString("verify", "");
		miAccount = sp.getString("miAccount", "");
		miPassword = sp.getString("miPassword", "");
		city = sp.getString("city", "");
		isOpen = sp.getBoolean("isOpen", false);
		pwd = sp.getString("pwd", "");
	}

	/**
	 * Stores the login; four empty strings log out.
	 */
	public static void Login(String id, String verify, String miAccount, String miPassword) {
		F.UserId = id;
		F.verify = verify;
		F.miAccount = miAccount;
		F.miPassword = miPassword;
		// apply writes to disk in the background. The static fields already hold the new values,
		// so readers in this process see them at once.
		sp.edit().putString("UserId", id).putString("verify", verify)
				.putString("miAccount", miAccount).putString("miPassword", miPassword).apply();
	}

	public static void saveCity(String city) {
		F.city = city;
		sp.edit().putString("city", city).apply();
	}

	public static String getCity() {
		return city;
	}

	/**
	 * Turns the gesture lock on or off and keeps its password.
	 */
	public static void setPwd(boolean open, String pwd) {
		F.isOpen = open;
		F.pwd = pwd;
		sp.edit().putBoolean("isOpen", open).putString("pwd", pwd).apply();
	}

	public static void showToast2Login(Context context) {
		Helper.toast("请先登录", context);
		Helper.startActivity(context, FrgLogin.class, TitleAct.class);
	}

	/**
	 * A mainland mobile number: 11 digits starting with 1.
	 */
	public static boolean isMobile(String phone) {
		// matches needs the whole string to fit, so spaces or a leading +86 fail. "13800000000"
		// passes.
		return phone != null && phone.matches("1\\d{10}");
	}

	/**
	 * A mainland ID card number: 18 characters whose last one is the check digit (0-9 or X).
	 */
	public static boolean personIdValidation(String id) {
		// Only the 18-character form is accepted. A lowercase x is allowed as the check character.
		if (id == null || !id.matches("\\d{17}[0-9Xx]")) {
			return false;
		}
		// The remainder sum % 11 picks the check character from "10X98765432". Remainder 0 needs
		// '1' and remainder 2 needs 'X', so seventeen zeros followed by 1 passes.
		int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
		int sum = 0;
		for (int i = 0; i < 17; i++) {
			sum += (id.charAt(i) - '0') * weights[i];
		}
		return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
	}

	/**
	 * A money amount with two decimals.
	 */
	public static String go2Wei(double d) {
		// BigDecimal.valueOf uses the double's shortest decimal text, so 2.675 becomes "2.68" and
		// 1 becomes "1.00".
		return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).toPlainString();
	}

	/**
	 * An empty list gives "". For example, ["a", "b"] with "," gives "a,b".
	 */
	public static String listToString(List<String> list, String separator) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < list.size(); i++) {
			if (i > 0) {
				sb.append(separator);
			}
			sb.append(list.get(i));
		}
		return sb.toString();
	}

	/**
	 * JPEG bytes of the image file at path.
	 */
	public static byte[] bitmap2Byte(String path) {
		// path must name a decodable image, because decodeFile returns null otherwise.
		Bitmap bitmap = BitmapFactory.decodeFile(path);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Any input format comes out as JPEG. Quality 100 keeps the most detail, so the result can
		// be larger than the source file.
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
		return out.toByteArray();
	}

	/**
	 * Opens the picker at the bottom of the screen; with status "express" it lists listExpress
	 * and PopShow sends the chosen one to the confirm-order screens.
	 */
	public static void showDialog(Context context, int paytype, String status, TextView textView) {
		View view = PopShow.getView(context, null);
		Dialog dialog = new Dialog(context, R.style.dialog);
		dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		// Stretch the window to full width and pin it to the bottom. setAttributes must follow the
		// changes for them to take effect.
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.gravity = Gravity.BOTTOM;
		dialog.getWindow().setAttributes(lp);
		((PopShow) view.getTag()).set(paytype, status, dialog, textView);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}
}
