// Replacement for the framework's MImageView (the original framework is not available): an ImageView that
// shows the image named by setObj (a full URL, a server image id, or "file:" + a local path) through
// Frame.IMAGECACHE. The image is fetched and shaped (round crop, blur) on a background thread and shown
// on the main thread; a plain grey placeholder shows until then, on failure and for an empty name.
package com.mdx.framework.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.mdx.framework.Frame;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class MImageView extends ImageView {
    private static final int PLACEHOLDER = 0xFFEEEEEE;
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(3, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "MImageView");
            thread.setDaemon(true);
            return thread;
        }
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private String obj;
    private boolean circle;
    private int blur;
    // Counts the loads, so only the latest one's result is shown (views are recycled in lists).
    private int load;

    public MImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows that image; the same name again keeps what is shown. */
    public void setObj(String obj) {
        if (obj != null && obj.equals(this.obj)) {
            return;
        }
        this.obj = obj;
        load();
    }

    /** Loads the current image again even though its name is unchanged. */
    public void reload() {
        load();
    }

    public void setCircle(boolean circle) {
        if (this.circle != circle) {
            this.circle = circle;
            load();
        }
    }

    /** Blurs the image by that radius (0: none). */
    public void setBlur(int radius) {
        if (blur != radius) {
            blur = radius;
            load();
        }
    }

    /** A bitmap set directly replaces the image of setObj (also one still loading). */
    @Override
    public void setImageBitmap(Bitmap bitmap) {
        load++;
        obj = null;
        super.setImageBitmap(bitmap);
    }

    private void load() {
        final int thisLoad = ++load;
        final String image = obj;
        if (image == null || image.length() == 0) {
            setImageDrawable(new ColorDrawable(PLACEHOLDER));
            return;
        }
        final boolean round = circle;
        final int radius = blur;
        Bitmap cached = Frame.IMAGECACHE.getMemory(image);
        if (cached != null && !round && radius <= 0) {
            super.setImageBitmap(cached);
            return;
        }
        setImageDrawable(new ColorDrawable(PLACEHOLDER));
        final Context context = getContext();
        LOADER.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = Frame.IMAGECACHE.get(context, image);
                if (bitmap != null && round) {
                    bitmap = round(bitmap);
                }
                if (bitmap != null && radius > 0) {
                    bitmap = blur(bitmap, radius);
                }
                final Bitmap result = bitmap;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (thisLoad == load && result != null) {
                            MImageView.super.setImageBitmap(result);
                        }
                    }
                });
            }
        });
    }

    // The largest centred circle of the bitmap, transparent around it.
    private static Bitmap round(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        matrix.setTranslate(-(source.getWidth() - size) / 2f, -(source.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        new Canvas(out).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return out;
    }

    // A box blur of that radius, each way, over a copy at a quarter of the size (the view scales it up).
    private static Bitmap blur(Bitmap source, int radius) {
        int w = Math.max(1, source.getWidth() / 4);
        int h = Math.max(1, source.getHeight() / 4);
        Bitmap small = Bitmap.createScaledBitmap(source, w, h, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[w * h];
        small.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] rows = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                rows[y * w + x] = average(pixels, y * w, 1, x, w, radius);
            }
        }
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                pixels[y * w + x] = average(rows, x, w, y, h, radius);
            }
        }
        small.setPixels(pixels, 0, w, 0, 0, w, h);
        return small;
    }

    // The mean colour of the line's pixels within radius of index i (line: start, step, length n).
    private static int average(int[] pixels, int start, int step, int i, int n, int radius) {
        int a = 0, r = 0, g = 0, b = 0, count = 0;
        for (int j = Math.max(0, i - radius); j <= Math.min(n - 1, i + radius); j++) {
            int c = pixels[start + j * step];
            a += c >>> 24;
            r += (c >> 16) & 0xFF;
            g += (c >> 8) & 0xFF;
            b += c & 0xFF;
            count++;
        }
        return (a / count) << 24 | (r / count) << 16 | (g / count) << 8 | (b / count);
    }
}
