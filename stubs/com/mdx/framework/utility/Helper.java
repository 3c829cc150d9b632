// Replacement for the framework's Helper (the original framework is not available): starting screens with
// key/value extras, toasts, click debouncing and the photo picker shortcut.
package com.mdx.framework.utility;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;

import java.io.Serializable;

public class Helper {
    /** Clicks on the same listener closer together than this are dropped. */
    private static final long CLICK_DELAY = 500;

    /** Starts host with the fragment class in extra "className" and the key/value pairs as extras. */
    public static void startActivity(Context context, Class<?> fragment, Class<?> host, Object... keyValues) {
        Intent intent = createIntent(context, fragment, host, keyValues);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivityForResult(Activity activity, int requestCode, Class<?> fragment, Class<?> host, Object... keyValues) {
        activity.startActivityForResult(createIntent(activity, fragment, host, keyValues), requestCode);
    }

    private static Intent createIntent(Context context, Class<?> fragment, Class<?> host, Object... keyValues) {
        Intent intent = new Intent(context, host);
        intent.putExtra("className", fragment.getName());
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            String key = (String) keyValues[i];
            Object value = keyValues[i + 1];
            if (value == null || value instanceof String) {
                intent.putExtra(key, (String) value);
            } else if (value instanceof Integer) {
                intent.putExtra(key, (Integer) value);
            } else if (value instanceof Long) {
                intent.putExtra(key, (Long) value);
            } else if (value instanceof Boolean) {
                intent.putExtra(key, (Boolean) value);
            } else if (value instanceof Double) {
                intent.putExtra(key, (Double) value);
            } else if (value instanceof Parcelable) {
                intent.putExtra(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                intent.putExtra(key, (Serializable) value);
            } else {
                throw new IllegalArgumentException("Extra " + key + " has an unsupported type: " + value.getClass().getName());
            }
        }
        // A root screen (home, merchant home, gesture login) replaces the screens before it.
        if (IndexAct.class.isAssignableFrom(host)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    public static void toast(String msg, Context context) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /** Wraps a click listener so that a second click within CLICK_DELAY ms is ignored. */
    public static View.OnClickListener delayClickLitener(final View.OnClickListener listener) {
        return new View.OnClickListener() {
            // Starts CLICK_DELAY in the past so the first click always passes.
            private long last = -CLICK_DELAY;

            @Override
            public void onClick(View v) {
                long now = SystemClock.uptimeMillis();
                if (now - last >= CLICK_DELAY) {
                    last = now;
                    listener.onClick(v);
                }
            }
        };
    }

    /**
     * Lets the user pick or take a photo and hands its local path to receiver. The picture is cropped to
     * aspectX:aspectY and scaled to outputX x outputY when these are positive.
     */
    public static void getPhoto(Context context, PopUpdataPhoto.OnReceiverPhoto receiver, int aspectX, int aspectY, int outputX, int outputY) {
        PopUpdataPhoto pop = new PopUpdataPhoto(context, ((Activity) context).getWindow().getDecorView());
        pop.putParams("aspectX", aspectX);
        pop.putParams("aspectY", aspectY);
        pop.putParams("outputX", outputX);
        pop.putParams("outputY", outputY);
        pop.setOnReceiverPhoto(receiver);
        pop.show();
    }
}
