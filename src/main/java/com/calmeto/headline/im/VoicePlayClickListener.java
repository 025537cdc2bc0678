/*
 * Plays a chat voice message when its icon is tapped. It first looks for a copy in PathUtil's
 * voice directory, downloads the file on a background thread when none is found, and then plays it
 * with MediaPlayer while animating the icon. The static isPlaying flag and currentPlayListener are
 * shared by every instance, so a tap on any message stops whatever is playing. playVoice registers
 * the instance with HeadLineApp's components and stopPlayVoice unregisters it.
 */
package com.calmeto.headline.im;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.im.bean.IMAudioMsg;
import com.calmeto.headline.im.util.PathUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 语音播放的点击事件
 */
public class VoicePlayClickListener implements View.OnClickListener {
	private static final String TAG = "VoicePlayClickListener";
	public static boolean isPlaying = false;
	public static VoicePlayClickListener currentPlayListener = null;
	IMAudioMsg.DataEntity message;
	ImageView iv_read_status;
	Context context;
	ImageView voiceIconView;
	boolean isReceived;
	String voiceFileNetUrl;
	/**
	 * Local name from checkAndPlayVoice; the download saves under it so the later lookup finds the
	 * same file.
	 */
	String fileName;
	String state;

	public VoicePlayClickListener(Context context, IMAudioMsg.DataEntity message, ImageView v,
			ImageView iv_read_status, boolean isReceived) {
		this.message = message;
		this.iv_read_status = iv_read_status;
		this.context = context;
		this.voiceIconView = v;
		this.isReceived = isReceived;
	}

	AnimationDrawable voiceAnimation = null;
	MediaPlayer mediaPlayer = null;

	final boolean checkAndPlayVoice(IMAudioMsg.DataEntity msg) {
		if (msg.url.contains("http:")) {
			String url = msg.url;
			fileName = url.substring(url.lastIndexOf("/") + 1, url.length()).replace("-", "");
			return playVoiceByFileName(fileName);
		} else {
			fileName = msg.url.replace("/", "");
			return playVoiceByFileName(fileName);
		}
	}

	private boolean playVoiceByFileName(String fileName) {
		File file = new File(PathUtil.getInstance().getVoicePath().getAbsolutePath() + "/" + fileName);

		if (file.exists() && file.isFile()) {
			playVoice(file.getAbsolutePath());
			return true;
		} else {
			return false;
		}
	}

	private void showAnimation() {
		// 播放动画
		if (isReceived) {
			voiceIconView.setImageResource(R.drawable.voice_rec_anim);
		} else {
			voiceIconView.setImageResource(R.drawable.voice_send_anim);
		}
		voiceAnimation = (AnimationDrawable) voiceIconView.getDrawable();
		voiceIconView.post(new Runnable() {
			@Override
			public void run() {
				voiceAnimation.start();
			}
		});
	}

	/**
	 * A blocking HTTP fetch that replaces any file with the same name. It returns "success" once
	 * the whole body is written, or "failure" on an IOException, in which case the partial file is
	 * deleted.
	 */
	public String download(String urls, String fileDir, String fileName) {

		String state = null;
		URL url = null;
		HttpURLConnection uRLConnection = null;
		InputStream is = null;
		FileOutputStream fos = null;
		File file = null;

		try {

			File dir = new File(fileDir);
			if (!dir.exists()) {
				// mkdir creates only the last directory level; if the parent is missing,
				// createNewFile throws and the result is "failure".
				dir.mkdir();
			}

			file = new File(fileDir + "/" + fileName);
			if (!file.exists()) {
				file.createNewFile();
			} else {
				file.delete();
				file.createNewFile();
			}

			url = new URL(urls);
			uRLConnection = (HttpURLConnection) url.openConnection();
			is = uRLConnection.getInputStream();
			fos = new FileOutputStream(file);

			byte[] buffer = new byte[1024];
			int temp = -1;
			while ((temp = is.read(buffer)) != -1) {
				fos.write(buffer, 0, temp);
			}

			fos.flush();

			state = "success";
		} catch (IOException e) {
			state = "failure";
			if (file != null) {
				file.delete();
			}
			e.printStackTrace();
		} finally {
			try {
				if (fos != null) {
					fos.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				if (is != null) {
					is.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (uRLConnection != null) {
				uRLConnection.disconnect();
			}
		}
		return state;

	}

	/**
	 * Downloads off the main thread. On success the file is looked up again by name and played
	 * on the main thread.
	 */
	void downloadVoiceFile() {

		new Thread(new Runnable() {
			@Override
			public void run() {

				// fileName must already be set by checkAndPlayVoice; if it or the URL is empty, no
				// download runs and nothing plays.
				if (!TextUtils.isEmpty(voiceFileNetUrl) && !TextUtils.isEmpty(fileName)) {
					state = download(voiceFileNetUrl, PathUtil.getInstance().getVoicePath().getAbsolutePath(), fileName);
				}
				if (!TextUtils.isEmpty(state) && state.equals("success")) {

					// Playback touches views, so it is posted to the UI thread. checkAndPlayVoice
					// derives the same name again and now finds the file.
					voiceIconView.post(new Runnable() {
						@Override
						public void run() {
							checkAndPlayVoice(message);
						}
					});
				}
			}
		}).start();

	}

	@Override
	public void onClick(View v) {
		// A tap during any playback only stops it, even on another message; a second tap plays
		// this one.
		if (isPlaying) {

			currentPlayListener.stopPlayVoice();

		} else if (!TextUtils.isEmpty(message.url) && !checkAndPlayVoice(message)) {
			state = "";
			voiceFileNetUrl = "";
			String url = message.url;
			// An http URL is fetched as is and an "im/audio/" path gets the media host prefix.
			// Anything else is treated as a local path and played directly, without a download.
			if (url.contains("http:")) {
				voiceFileNetUrl = url;
			} else if (url.contains("im/audio/")) {
				voiceFileNetUrl = "http://media.example/" + url;
			} else {
				playVoice(url);
				return;
			}
			downloadVoiceFile();
		}
	}

	/**
	 * A missing file returns silently. With a wired headset the speakerphone is turned on and
	 * STREAM_RING is used; otherwise sound goes to the earpiece in call mode.
	 */
	public void playVoice(String filePath) {
		if (!(new File(filePath).exists())) {
			return;
		}
		HeadLineApp.initComponents().setVoicePlayListener(this);

		AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

		mediaPlayer = new MediaPlayer();
		if (audioManager.isWiredHeadsetOn()) {
			if (null != audioManager) {
				audioManager.setMode(AudioManager.MODE_NORMAL);
				audioManager.setSpeakerphoneOn(true);
				mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
			}
		} else {

			// 听筒
			audioManager.setSpeakerphoneOn(false);
			audioManager.setMode(AudioManager.MODE_IN_CALL);
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);

		}

		try {
			mediaPlayer.setDataSource(filePath);
			mediaPlayer.prepare();
			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					mediaPlayer.release();
					mediaPlayer = null;

					stopPlayVoice(); // stop animation
				}

			});
			// The shared state is set only after prepare succeeds, so a failed file leaves
			// isPlaying false.
			isPlaying = true;
			currentPlayListener = this;
			mediaPlayer.start();
			showAnimation();

		} catch (Exception e) {
			Logger.logFormat("play audio failed:%s", e);
			mediaPlayer.release();
			mediaPlayer = null;
			audioManager.setMode(AudioManager.MODE_NORMAL);
		}

	}

	/**
	 * Called from onClick on the playing instance and from the completion listener; a null player
	 * only skips stop and release.
	 */
	public void stopPlayVoice() {
		HeadLineApp.initComponents().setVoicePlayListener((VoicePlayClickListener) null);

		// stop voice anim
		if (null != voiceAnimation) {
			voiceAnimation.stop();
		}
		if (isReceived) {
			voiceIconView.setImageResource(R.drawable.ic_voice_rec);
		} else {
			voiceIconView.setImageResource(R.drawable.ic_voice_send);
		}
		if (null != mediaPlayer) {
			mediaPlayer.stop();
			mediaPlayer.release();
		}
		AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		audioManager.setMode(AudioManager.MODE_NORMAL);
		isPlaying = false;
	}

}
