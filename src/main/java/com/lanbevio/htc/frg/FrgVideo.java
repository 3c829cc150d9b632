package com.lanbevio.htc.frg;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.MediaController;
import android.widget.VideoView;

import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.widget.ActionBar;
import com.lanbevio.htc.R;

import java.io.File;

/**
 * Plays the video of a goods or service banner. The "url" extra is the server's video id (or a
 * full address): the copy the detail screen cached as htcvedio/<id>.mp4 plays when present,
 * otherwise the video streams from the server's download address.
 */
public class FrgVideo extends BaseFrg {
	public VideoView vv_video;
	private String url;
	/**
	 * This must be the same folder the detail screen caches into, or the cached copy is never
	 * found.
	 */
	String MP4Dir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/htcvedio";

	@Override
	protected void create(Bundle savedInstanceState) {
		// 设置布局
		setContentView(R.layout.frg_video);
		url = getActivity().getIntent().getStringExtra("url");
		// 初始化控件
		initView();
		// 请求数据
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		vv_video = (VideoView) findViewById(R.id.vv_video);
	}

	public void loaddata() {
		MediaController controller = new MediaController(getContext());
		controller.setAnchorView(vv_video);
		vv_video.setMediaController(controller);
		// Playback starts only once the player is prepared, whichever source is chosen below.
		vv_video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				vv_video.start();
			}
		});
		// An id such as "abc" looks for <external storage>/htcvedio/abc.mp4.
		File file = new File(MP4Dir + "/" + url + ".mp4");
		// A full address plays as is, before the cache is checked.
		if (url.contains("://")) {
			vv_video.setVideoURI(Uri.parse(url));
		} else if (file.exists()) {
			vv_video.setVideoPath(file.getAbsolutePath());
		} else {
			// With no cached copy, the id is streamed, e.g. "abc" becomes
			// <server>/download.do?id=abc.
			vv_video.setVideoURI(Uri.parse(BaseConfig.getUri() + "/download.do?id=" + url));
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("视频");
	}
}
