package com.lanbevio.htc.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import com.mdx.framework.config.BaseConfig;

/**
 * Full-screen dialog that plays a video with the usual controls; back closes it. The url is a full
 * address, a local path, or (as the goods detail passes it) a server video id, which is fetched
 * from the server's download address like the screens that cache videos do.
 */
public class VideoShow extends Dialog {

	public VideoShow(Context context, String url) {
		// The theme makes the dialog black, full-screen and without a title.
		super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		FrameLayout root = new FrameLayout(context);
		root.setBackgroundColor(Color.BLACK);
		final VideoView videoView = new VideoView(context);
		root.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		setContentView(root);
		MediaController controller = new MediaController(context);
		// Anchored to the video, so the controls appear over it.
		controller.setAnchorView(videoView);
		videoView.setMediaController(controller);
		videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				// Playback starts by itself once the source is ready.
				videoView.start();
			}
		});
		videoView.setVideoURI(Uri.parse(address(url)));
	}

	private static String address(String url) {
		// url must not be null. A scheme or a leading "/" marks a ready address.
		if (url.contains("://") || url.startsWith("/")) {
			return url;
		}
		// A bare id goes after "id=" as it is, so it must not need URL encoding.
		return BaseConfig.getUri() + "/download.do?id=" + url;
	}
}
