package com.lanbevio.htc;

import android.app.Application;

import com.lanbevio.htc.dialog.HasDeleteErrorLogin;
import com.lanbevio.htc.dialog.StoreGuoqiError;
import com.mdx.framework.cache.FileStoreCacheManage;
import com.mdx.framework.cache.ImageStoreCacheManage;
import com.mdx.framework.server.api.ApiManager;

/**
 * The application: reads the saved login and city, opens the caches and registers the app's error prompts.
 */
public class App extends Application {

	/** The server's error codes that have their own prompt: the user is gone, the store has expired. */
	public static final int ERROR_USER_DELETED = 9001;
	public static final int ERROR_STORE_EXPIRED = 9002;

	@Override
	public void onCreate() {
		super.onCreate();
		// Runs first so that the saved login and city are in F before any screen reads them.
		F.init(this);
		// The caches find the files of earlier runs now, so settings shows and clears them.
		FileStoreCacheManage.FILEMANAGER.getDir(this);
		ImageStoreCacheManage.FILEMANAGER.getDir(this);
		// Registers the dialog class shown for each of these server error codes.
		ApiManager.setErrorPrompt(ERROR_USER_DELETED, HasDeleteErrorLogin.class);
		ApiManager.setErrorPrompt(ERROR_STORE_EXPIRED, StoreGuoqiError.class);
	}
}
