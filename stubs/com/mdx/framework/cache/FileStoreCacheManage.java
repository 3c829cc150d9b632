// Replacement for the framework's FileStoreCacheManage (the original framework is not available): a cache
// folder under the app's cache dir. Its FILEMANAGER is the folder for files; Data- and
// ImageStoreCacheManage.FILEMANAGER are folders of the same kind. TEMPFILES.tempSize is the bytes in the
// folder, counted when the app opens the folder at its start and kept up by added/clear.
package com.mdx.framework.cache;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

public class FileStoreCacheManage {
    public static final FileStoreCacheManage FILEMANAGER = new FileStoreCacheManage("file");

    public static class TempFiles {
        public volatile long tempSize;
    }

    public final TempFiles TEMPFILES = new TempFiles();

    private final String name;
    private File dir;

    public FileStoreCacheManage(String name) {
        this.name = name;
    }

    /** The folder in the asking context's cache dir (the app opens it at its start); counted when it is first taken. */
    public synchronized File getDir(Context context) {
        File folder = new File(context.getCacheDir(), name);
        if (!folder.equals(dir)) {
            dir = folder;
            dir.mkdirs();
            long size = 0;
            for (File file : files()) {
                size += file.length();
            }
            TEMPFILES.tempSize = size;
        }
        return dir;
    }

    /** A file of that many bytes was written into the folder. */
    public synchronized void added(long bytes) {
        TEMPFILES.tempSize += bytes;
    }

    /** Deletes the folder's files on a background thread, then runs onDone (if any) on the main thread. */
    public void clear(final Runnable onDone) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (FileStoreCacheManage.this) {
                    for (File file : files()) {
                        file.delete();
                    }
                    TEMPFILES.tempSize = 0;
                }
                if (onDone != null) {
                    main.post(onDone);
                }
            }
        }).start();
    }

    private File[] files() {
        File[] files = dir == null ? null : dir.listFiles();
        return files == null ? new File[0] : files;
    }
}
