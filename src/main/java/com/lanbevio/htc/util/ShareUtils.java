package com.lanbevio.htc.util;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * Sharing through Android's own share sheet. Nothing is downloaded: the image address of
 * showShare is not used.
 */
public class ShareUtils {

    /** Shares the title, the text and the link as plain text. */
    public static void showShare(Context context, String title, String text, String url, String imageUrl) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // The link follows the text on its own line.
        intent.putExtra(Intent.EXTRA_TEXT, text + "\n" + url);
        context.startActivity(Intent.createChooser(intent, title));
    }

    /** Shares the image file at imagePath; nothing happens without one. */
    public static void showImgShare(Context context, String imagePath) {
        // A null path makes this a no-op.
        if (imagePath == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        // Needs a FileProvider declared with authority "<package>.fileprovider" whose paths cover
        // the file. Otherwise getUriForFile throws.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context,
                context.getPackageName() + ".fileprovider", new File(imagePath)));
        // Lets the receiving app read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "分享"));
    }
}
