/*
 * Asks the user whether to install a newer version and, on consent, downloads the APK from the
 * VersionInfo URL into the app cache while a horizontal progress dialog counts from 0 to 100. When
 * the download finishes it opens the system installer on the file through a FileProvider URI; when
 * it fails it only closes the dialog and shows a toast.
 */
package com.lanbevio.htc.Utils;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.content.FileProvider;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.mdx.framework.utility.Helper;

import java.io.File;

/**
 * Offers a newer app version: on consent the APK is downloaded, with its progress shown, and
 * handed to the system installer.
 */
public class UpdateVersionUtil {

    public static void showDialog(final Context context, final VersionInfo info) {
        new AlertDialog.Builder(context)
                .setTitle("发现新版本")
                .setMessage("有新版本可以更新，是否下载安装？")
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download(context, info.getDownloadUrl());
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
    }

    private static void download(final Context context, String url) {
        final ProgressDialog progress = new ProgressDialog(context);
        progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progress.setMessage("正在下载新版本");
        progress.setMax(100);
        // The user cannot dismiss the dialog, so it stays up until onSuccess or onFailure closes
        // it.
        progress.setCancelable(false);
        progress.show();
        // The file name is fixed, so every download writes to the same cache file.
        final File apk = new File(context.getCacheDir(), "update.apk");
        new HttpUtils().download(url, apk.getPath(), false, false, new RequestCallBack<File>() {
            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                if (total > 0) {
                    // Percent done, for example 2,500,000 of 10,000,000 bytes gives 25;
                    // multiplying before dividing keeps the long division from truncating to 0,
                    // and a total of 0 or less leaves the bar unchanged.
                    progress.setProgress((int) (current * 100 / total));
                }
            }

            @Override
            public void onSuccess(ResponseInfo<File> responseInfo) {
                progress.dismiss();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The authority is the package name plus .fileprovider; a provider with that
                // authority must share the cache directory, or getUriForFile throws.
                intent.setDataAndType(FileProvider.getUriForFile(context,
                        context.getPackageName() + ".fileprovider", apk),
                        "application/vnd.android.package-archive");
                // The read grant lets the installer open the content URI, and NEW_TASK allows the
                // start even when the context is not an activity.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                progress.dismiss();
                Helper.toast("下载失败", context);
            }
        });
    }
}
