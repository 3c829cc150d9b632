// Replacement for the framework's PopUpdataPhoto (the original framework is not available): asks whether
// to take a photo or pick one from the gallery, does so through Android's own intents (started from a
// small fragment without a view) and hands the photo back as a local file path. With positive
// "aspectX"/"aspectY" params the photo is cropped around its centre to that ratio, with positive
// "outputX"/"outputY" it is scaled to that size. The context must be a FragmentActivity. The camera
// writes into the cache directory through the app's FileProvider ("<package>.fileprovider").
package com.mdx.framework.widget.getphoto;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public class PopUpdataPhoto {

    public interface OnReceiverPhoto {
        /** path is null when the user cancelled. */
        void onReceiverPhoto(String path, int width, int height);
    }

    private final Context context;
    private final Map<String, Integer> params = new HashMap<String, Integer>();
    private OnReceiverPhoto onReceiverPhoto;

    /** The anchor is not needed: the choice is shown as a dialog. */
    public PopUpdataPhoto(Context context, View anchor) {
        this.context = context;
    }

    public void putParams(String key, int value) {
        params.put(key, value);
    }

    public void setOnReceiverPhoto(OnReceiverPhoto onReceiverPhoto) {
        this.onReceiverPhoto = onReceiverPhoto;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setItems(new String[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        pick(which == 0);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private void pick(boolean camera) {
        PickFragment fragment = new PickFragment();
        fragment.pop = this;
        Intent intent;
        if (camera) {
            try {
                fragment.cameraFile = newFile(context);
            } catch (IOException e) {
                deliver(null);
                return;
            }
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", fragment.cameraFile);
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        }
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().add(fragment, "mdx_photo").commitNow();
        fragment.startActivityForResult(intent, 1);
    }

    private void deliver(String path) {
        if (path != null) {
            path = crop(path);
        }
        if (path == null) {
            onReceiverPhoto.onReceiverPhoto(null, 0, 0);
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        onReceiverPhoto.onReceiverPhoto(path, options.outWidth, options.outHeight);
    }

    private int param(String key) {
        Integer value = params.get(key);
        return value == null ? 0 : value;
    }

    /** The photo cropped and scaled as the params say, in a new file; the same path when nothing is to do. */
    private String crop(String path) {
        int aspectX = param("aspectX"), aspectY = param("aspectY");
        int outputX = param("outputX"), outputY = param("outputY");
        boolean cut = aspectX > 0 && aspectY > 0;
        boolean scale = outputX > 0 && outputY > 0;
        if (!cut && !scale) {
            return path;
        }
        Bitmap source = BitmapFactory.decodeFile(path);
        if (source == null) {
            return path;
        }
        int w = source.getWidth(), h = source.getHeight();
        Rect from = new Rect(0, 0, w, h);
        if (cut && (long) w * aspectY > (long) h * aspectX) {
            int cw = (int) ((long) h * aspectX / aspectY);
            from = new Rect((w - cw) / 2, 0, (w - cw) / 2 + cw, h);
        } else if (cut) {
            int ch = (int) ((long) w * aspectY / aspectX);
            from = new Rect(0, (h - ch) / 2, w, (h - ch) / 2 + ch);
        }
        Bitmap result = Bitmap.createBitmap(scale ? outputX : from.width(), scale ? outputY : from.height(), Bitmap.Config.ARGB_8888);
        new Canvas(result).drawBitmap(source, from, new Rect(0, 0, result.getWidth(), result.getHeight()), new Paint(Paint.FILTER_BITMAP_FLAG));
        try {
            File file = newFile(context);
            OutputStream out = new FileOutputStream(file);
            try {
                result.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                out.close();
            }
            return file.getPath();
        } catch (IOException e) {
            return null;
        }
    }

    private static File newFile(Context context) throws IOException {
        File dir = new File(context.getCacheDir(), "mdx_photo");
        dir.mkdirs();
        return File.createTempFile("photo", ".jpg", dir);
    }

    /** Copies the content at uri (content:// or file://) into a new cache file; its path, or null on failure. */
    public static String copyToCache(Context context, Uri uri) {
        try {
            File file = newFile(context);
            InputStream in = context.getContentResolver().openInputStream(uri);
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } finally {
                in.close();
                out.close();
            }
            return file.getPath();
        } catch (IOException e) {
            return null;
        }
    }

    /** Starts the camera or gallery and receives its result; removed again once the result is in. */
    public static class PickFragment extends Fragment {
        PopUpdataPhoto pop;
        File cameraFile;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            getFragmentManager().beginTransaction().remove(this).commit();
            // After the activity was recreated the picker that asked for this result is gone.
            if (pop == null) {
                return;
            }
            String path = null;
            if (resultCode == Activity.RESULT_OK) {
                if (cameraFile != null) {
                    path = cameraFile.getPath();
                } else if (data != null && data.getData() != null) {
                    path = copyToCache(getActivity(), data.getData());
                }
            }
            pop.deliver(path);
        }
    }
}
