// Replacement for the framework's ImageCache (the original framework is not available): the images
// MImageView shows. Decoded bitmaps stay in memory (LruCache, an eighth of the heap); downloaded files stay
// in ImageStoreCacheManage's folder. An image is named as in MImageView.setObj: a full URL ("http..."),
// "file:" + a local path, or else a server image id, fetched from BaseConfig.getUri() + "/download.do?id=".
package com.mdx.framework.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.util.LruCache;

import com.mdx.framework.config.BaseConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ImageCache {
    private final LruCache<String, Bitmap> memory = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    public ImageCache() {
    }

    /** The bitmap if it is in memory, else null. */
    public Bitmap getMemory(String image) {
        return memory.get(image);
    }

    /** Memory, then the folder, then the network; null when it can't be had. Blocks: not on the main thread. */
    public Bitmap get(Context context, String image) {
        Bitmap bitmap = memory.get(image);
        if (bitmap != null) {
            return bitmap;
        }
        File file;
        if (image.startsWith("file:")) {
            file = new File(image.substring("file:".length()));
        } else {
            String url = image.startsWith("http") ? image : BaseConfig.getUri() + "/download.do?id=" + image;
            FileStoreCacheManage store = ImageStoreCacheManage.FILEMANAGER;
            file = new File(store.getDir(context), md5(url));
            if (!file.exists() && !download(url, file, store)) {
                return null;
            }
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        bitmap = decode(file, Math.max(metrics.widthPixels, metrics.heightPixels));
        if (bitmap != null) {
            memory.put(image, bitmap);
        }
        return bitmap;
    }

    /** Bytes of the bitmaps in memory (the files are counted by ImageStoreCacheManage). */
    public long getsize() {
        return memory.size();
    }

    /** Memory and files. */
    public void clean() {
        cleanMemoryCache();
        cleanCache();
    }

    public void cleanMemoryCache() {
        memory.evictAll();
    }

    public void cleanCache() {
        ImageStoreCacheManage.FILEMANAGER.clear(null);
    }

    private static boolean download(String url, File file, FileStoreCacheManage store) {
        File part = null;
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                conn.disconnect();
                return false;
            }
            part = File.createTempFile("download", ".part", file.getParentFile());
            InputStream in = conn.getInputStream();
            OutputStream out = new FileOutputStream(part);
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            out.close();
            in.close();
            if (!part.renameTo(file)) {
                part.delete();
                return false;
            }
            store.added(file.length());
            return true;
        } catch (IOException e) {
            if (part != null) {
                part.delete();
            }
            return false;
        }
    }

    // Decoded at a power-of-two reduction so that the longer side is at most maxSide.
    private static Bitmap decode(File file, int maxSide) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        int side = Math.max(options.outWidth, options.outHeight);
        int sample = 1;
        while (maxSide > 0 && side / sample > maxSide) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(file.getPath(), options);
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
