// Small replacement for xUtils' HttpUtils (not served): download() really fetches the URL with
// HttpURLConnection on a background thread into the target file, resuming a partial file when asked, and
// calls the callback's onStart, onLoading, onSuccess or onFailure on the main thread.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Each call starts a new thread that downloads the URL into the target file; onStart, then
 * onLoading (at most once a second, plus a final call), then onSuccess or onFailure are posted to
 * the main thread. Unlike xUtils, download returns no handler for cancelling and ignores
 * autoRename. With autoResume it asks for bytes from the file's current length: a 206 reply
 * appends, a 200 reply rewrites from zero, and a 416 reply counts as already complete.
 */
public class HttpUtils {
    private final Handler main = new Handler(Looper.getMainLooper());

    /** autoRename (naming the file from the response) is not supported; the app always passes false. */
    public void download(final String url, final String target, final boolean autoResume, boolean autoRename,
            final RequestCallBack<File> callBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onStart();
                    }
                });
                final File file = new File(target);
                try {
                    fetch(url, file, autoResume, callBack);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess(new ResponseInfo<File>(file));
                        }
                    });
                } catch (final IOException e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onFailure(new HttpException(e), e.getMessage());
                        }
                    });
                }
            }
        }).start();
    }

    private void fetch(String url, File file, boolean autoResume, final RequestCallBack<File> callBack)
            throws IOException {
        long have = autoResume && file.exists() ? file.length() : 0;
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (have > 0) {
                conn.setRequestProperty("Range", "bytes=" + have + "-");
            }
            int code = conn.getResponseCode();
            if (code == 416) {
                // the partial file is already complete
                return;
            }
            if (code != 200 && code != 206) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            boolean append = code == 206;
            if (!append) {
                have = 0;
            }
            final long total = conn.getContentLength() < 0 ? -1 : have + conn.getContentLength();
            File dir = file.getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            InputStream in = conn.getInputStream();
            OutputStream out = new FileOutputStream(file, append);
            try {
                byte[] buf = new byte[8192];
                long last = 0;
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    have += n;
                    long now = System.currentTimeMillis();
                    if (now - last >= 1000) {
                        last = now;
                        postLoading(callBack, total, have);
                    }
                }
            } finally {
                out.close();
                in.close();
            }
            postLoading(callBack, total, have);
        } finally {
            conn.disconnect();
        }
    }

    private void postLoading(final RequestCallBack<File> callBack, final long total, final long current) {
        main.post(new Runnable() {
            @Override
            public void run() {
                callBack.onLoading(total, current, false);
            }
        });
    }
}
