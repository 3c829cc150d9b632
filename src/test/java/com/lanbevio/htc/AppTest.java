package com.lanbevio.htc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUser;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.LoadingAct;
import com.mdx.framework.utility.Helper;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.Backend;

/**
 * Base of the job tests: the backend stand-in on loopback, screens started the way the app starts them,
 * and waiting for the answers on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Before
    public void resetState() {
        Backend.reset();
        Frame.HANDLES = new Frame.Handles();
        F.mUser = null;
    }

    /** Starts the program from the launcher (located in Beijing) and returns the screen it settles on. */
    public static Activity launch() {
        // Set on every start, because a test may have cleared it.
        System.setProperty("amap.location", "39.9042,116.4074");
        System.setProperty("amap.city", "北京市");
        System.setProperty("amap.district", "东城区");
        // The answer gives area code and city name; the start stores 110100 as the area code.
        Backend.answer("MCityMatch", new MRet(0, "110100,北京"));
        Activity screen = Robolectric.buildActivity(LoadingAct.class).setup().get();
        settle();
        // Follows each started screen in turn and returns the last one built.
        for (Activity a = next(); a != null; a = next()) {
            screen = a;
        }
        return screen;
    }

    /** A saved login, as the login screens leave it, and the server's user for it (userType 1 customer, else merchant). */
    public static MUser login(int userType) {
        MUser.Builder b = new MUser.Builder();
        b.id = "u1";
        b.nickName = "张三";
        b.phone = "13800138000";
        b.userType = userType;
        b.storeType = 1;
        b.storeName = "小店";
        b.balance = "100.00";
        b.credit = "50";
        b.couponNum = "2";
        b.level = "1";
        b.isSetPwd = 1;
        b.sex = 1;
        b.goodsOrderNum = 0;
        b.serviceOrderNum = 0;
        b.cateringOrderNum = 0;
        b.exchangeOrderNum = 0;
        MUser user = b.build();
        F.Login("u1", "v1", "", "");
        Backend.answer("MGetUserInfo", user);
        return user;
    }

    /** Runs the main looper until no request is in flight and nothing is left to run. */
    public static void settle() {
        // Needs three quiet rounds in a row, about 30 ms, and stops after 500 rounds, about 5 s,
        // even if still busy.
        int quiet = 0;
        for (int i = 0; i < 500 && quiet < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (busy()) {
                quiet = 0;
            } else {
                quiet++;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // A last pass runs what was posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean busy() {
        if (!shadowOf(Looper.getMainLooper()).isIdle()) {
            return true;
        }
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            // Requests run on threads named "ApiManager"; one alive means an answer is still
            // pending.
            if (t.isAlive() && "ApiManager".equals(t.getName())) {
                return true;
            }
        }
        return false;
    }

    /** Pauses and resumes a screen, as coming back to it from the screen above does. */
    public static void comeBack(Activity a) {
        new Instrumentation().callActivityOnPause(a);
        new Instrumentation().callActivityOnResume(a);
        settle();
    }

    /** Starts a screen as Helper.startActivity does from the given activity (or the application). */
    public static Activity open(Class<?> frg, Class<? extends Activity> host, Object... keyValues) {
        Helper.startActivity(RuntimeEnvironment.getApplication(), frg, host, keyValues);
        return next();
    }

    /** Builds and shows the activity the app started last (null when it started none). */
    @SuppressWarnings("unchecked")
    public static Activity next() {
        settle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        try {
            // Built with the started intent itself, so its extras, such as className, reach the
            // screen.
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** The fragment class a started intent names, or its activity class. */
    public static String nextScreen() {
        // Peek leaves the intent queued, unlike next(), which consumes and builds it.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        if (intent == null) {
            return null;
        }
        String name = intent.getStringExtra("className");
        // Without a className extra, the activity's short class name is returned.
        return name != null ? name.substring(name.lastIndexOf('.') + 1) : intent.getComponent().getShortClassName();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static <T extends View> T view(Activity a, int id) {
        return a.findViewById(id);
    }

    public static void click(Activity a, int id) {
        View v = a.findViewById(id);
        v.performClick();
        settle();
    }

    /** Clicks the first shown view whose text is the given text. */
    public static void click(Activity a, String text) {
        // The first match in depth-first layout order; hidden subtrees are skipped.
        TextView v = find(a.getWindow().getDecorView(), text);
        if (v == null) {
            throw new AssertionError("no view with text " + text + " in " + texts(a));
        }
        v.performClick();
        settle();
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The texts of the shown text views, in layout order. */
    public static List<String> texts(Activity a) {
        List<String> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views with empty text are left out.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares characters, so a styled text still matches a plain string.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The parameters of the last request the stand-in got for that server method (null when none). */
    public static Map<String, String> sent(String method) {
        List<Map<String, String>> all = Backend.requests(method);
        // Only the latest request counts when a method was called several times.
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }
}
