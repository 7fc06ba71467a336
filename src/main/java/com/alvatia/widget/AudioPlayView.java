/*
 * Shows one audio player row with a play button, a seek bar, elapsed and total time, and a spinner
 * while the source prepares. buildView must run first: it registers the view on the default
 * EventBus and inflates the layout that every other method uses. setAudioUrl supplies the source
 * before a tap. A tap broadcasts AudioFinishEvent so every registered player resets, then a fresh
 * MediaPlayer is prepared asynchronously and started in playPreparedListener. runUpdate then
 * tracks it until completion, an error, another event or detach releases it. The button tag,
 * "stop" or "play", holds the state that onClick reads.
 */
package com.alvatia.widget;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.telnoren.coroutine.ZbjCoroutine;
import com.telnoren.lite.R;
import com.telnoren.platform.event.AudioFinishEvent;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AudioPlayView extends LinearLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
	
	private String mEn;
	private String mPi;
	private String mEc;
	private ImageView mPlayButton;
	private ProgressBar mProgressBar;
	private TextView mPlayTime;
	private TextView mPlayAllTime;
	private SeekBar mSeekBar;
	private MediaPlayer mPlayer;
	
	private String mPlayUrl;

	/**
	 * This flag is written on the main thread and read inside the launched task. destory clears
	 * it, so a queued task that has not yet built a player does nothing.
	 */
	private volatile boolean mLoading;

	public AudioPlayView(Context context) {
		super(context);
	}

	public AudioPlayView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void buildView(boolean isLastTag) {
		EventBus.getDefault().register(this);
		initView(isLastTag);
	}
	
	public void onClickValue(String pi, String en, String ec) {
		mPi = pi;
		mEc = ec;
		mEn = en;
	}
	
	private void initView(boolean isLastTag) {
		View view = LayoutInflater.from(getContext()).inflate(R.layout.audio_play_view_layout, this, true);
		View topView = view.findViewById(R.id.line_top);
		mPlayButton = (ImageView) view.findViewById(R.id.example_audio_buttton);
		mProgressBar = (ProgressBar) view.findViewById(R.id.progress_loading);
		// The tag "stop" marks the idle state, so the first tap starts playback.
		mPlayButton.setTag("stop");
		mPlayTime = (TextView) view.findViewById(R.id.example_audio_play_time_view);
		mPlayAllTime = (TextView) view.findViewById(R.id.example_audio_play_all_time_view);
		mSeekBar = (SeekBar) view.findViewById(R.id.example_audio_bar);
		mSeekBar.setEnabled(false);
		View lineView = view.findViewById(R.id.line_bottom);
		// The last row keeps the top line's space (INVISIBLE) and shows the bottom line; other
		// rows collapse both lines.
		if (isLastTag) {//last
			topView.setVisibility(View.INVISIBLE);
			lineView.setVisibility(View.VISIBLE);
		} else {
			topView.setVisibility(View.GONE);
			lineView.setVisibility(View.GONE);
		}
		mPlayButton.setOnClickListener(this);
		mSeekBar.setOnSeekBarChangeListener(this);
	}
	
	public MediaPlayer.OnErrorListener playErrorListener = new MediaPlayer.OnErrorListener() {
		@Override
		public boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
			ZbjToast.show(getContext(), Settings.resources.getString(R.string.file_exception));
			// Returning true keeps MediaPlayer from calling the completion listener; the UI is reset
			// and the player released here.
			resetButton();
			destory();
			return true;
		}
	};

	public MediaPlayer.OnPreparedListener playPreparedListener = new MediaPlayer.OnPreparedListener() {

		@Override
		public void onPrepared(MediaPlayer mediaPlayer) {
			mProgressBar.setVisibility(View.GONE);
			mPlayTime.setVisibility(View.VISIBLE);
			mPlayButton.setEnabled(true);
			mPlayButton.setTag("play");
			mPlayButton.setImageResource(R.drawable.example_audio_start_button);
			mPlayer.start();
			// The maximum is the duration in milliseconds, the same unit that seekTo,
			// getCurrentPosition and getTimeFromInt use.
			mSeekBar.setMax(mPlayer.getDuration());
			mPlayAllTime.setText(getTimeFromInt(mPlayer.getDuration()));
			handlerUpdate.post(runUpdate);
		}
	};

	public MediaPlayer.OnCompletionListener playCompletionListener = new MediaPlayer.OnCompletionListener() {
		@Override
		public void onCompletion(MediaPlayer mediaPlayer) {
			if (mPlayer != null) {
				// reductionMedia reads getDuration, so it must run before the player is released.
				reductionMedia();
				mPlayer.stop();
				mPlayer.reset();
				mPlayer.release();
				mPlayer = null;
			}
		}
	};
	
	/**
	 * Created with no Looper argument, so it posts to the thread that builds the view.
	 */
	Handler handlerUpdate = new Handler();
	Runnable runUpdate = new Runnable() {
		@Override
		public void run() {
			try {
				// The loop reschedules itself only while a player exists, so nulling mPlayer ends
				// it. An IllegalStateException from the player also ends it, because no repost
				// happens.
				if (mPlayer != null) {
					int time = mPlayer.getCurrentPosition();
					mPlayTime.setText(getTimeFromInt(time));
					mSeekBar.setProgress(time);
					handlerUpdate.postDelayed(runUpdate, 100);
				}
			} catch (IllegalStateException e) {

			}
		}
	};

	/**
	 * 将毫秒值转化为分钟值 eg:65000 --> 01:05
	 */
	public String getTimeFromInt(int time) {
		if (time <= 0)
			return "0:00";

		// For 125400 ms: minute = 2 and second = (125400 - 120000) / 1000 = 5, giving "02:05".
		// Minutes of 10 or more print without padding.
		int minute = time / 1000 / 60;
		String min_prefix = "";
		String second_prefix = "";
		int second = (time - minute * 1000 * 60) / 1000;
		min_prefix = minute < 10 ? "0" + minute : String.valueOf(minute);
		second_prefix = String.valueOf(second).length() == 1 ? "0" + String.valueOf(second) : String.valueOf(second);
		return min_prefix + ":" + second_prefix;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.example_audio_buttton) {
			// EventBus delivers this synchronously on the main thread, including to this view. Its
			// own player is therefore released, so the tag is read before posting, and each play
			// prepares again from the start.
			Object tag = mPlayButton.getTag();
			EventBus.getDefault().post(new AudioFinishEvent());
			if ("stop".equals(tag)) {
				startPlay();
			} else {
				stopPlay();
			}
		}
		// Logged for every click routed here, using the values from onClickValue; they stay null
		// if that was never called.
		ZbjClickManager.getInstance().insertNormalLog(new ClickElement(mEn, mEc));
	}

	private void startPlay() {
		try {
			if (this.mPlayer == null) {
				// The spinner replaces the elapsed time, and the button stays disabled until
				// playPreparedListener or resetButton enables it again.
				this.mProgressBar.setVisibility(View.VISIBLE);
				this.mPlayTime.setVisibility(View.GONE);
				this.mPlayButton.setEnabled(false);
				initMediaPlay();
			} else {
				this.mPlayButton.setTag("play");
				this.mPlayButton.setImageResource(R.drawable.example_audio_start_button);
				this.mPlayer.start();
			}
			this.mSeekBar.setEnabled(true);
		} catch (Exception e) {
		}
	}

	private void initMediaPlay() {
		// mPlayer is checked again inside because the task runs later. If setDataSource or
		// prepareAsync throws, the player is released and the UI is reset on the main thread.
		mLoading = true;
		ZbjCoroutine.Companion.launchFunction(()->{
			if (this.mPlayer == null && mLoading) {
				this.mPlayer = new MediaPlayer();
				this.mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
				this.mPlayer.setOnPreparedListener(this.playPreparedListener);
				this.mPlayer.setOnCompletionListener(this.playCompletionListener);
				this.mPlayer.setOnErrorListener(this.playErrorListener);
				try {
					this.mPlayer.setDataSource(mPlayUrl);
					this.mPlayer.prepareAsync();
				} catch (Exception e) {
					MediaPlayer failed = this.mPlayer;
					this.mPlayer = null;
					failed.release();
					post(() -> {
						mProgressBar.setVisibility(View.GONE);
						mPlayTime.setVisibility(View.VISIBLE);
						mPlayButton.setEnabled(true);
						mSeekBar.setEnabled(false);
						ZbjToast.show(getContext(), Settings.resources.getString(R.string.file_exception));
					});
				}
			}
		});

	}


	private void stopPlay() {
		try {
			this.mPlayButton.setTag("stop");
			this.mPlayButton.setImageResource(R.drawable.example_audio_stop_button);
			this.mSeekBar.setEnabled(false);
			// When reached through onClick, the AudioFinishEvent posted just before has already
			// released this view's player, so only the tag, icon and seek bar change.
			if (this.mPlayer != null) {
				//记录播放位置
				this.mPlayer.pause();
			}
		} catch (IllegalStateException e) {

		}
	}

	public void reductionMedia() {
		mPlayButton.setTag("stop");
		mPlayButton.setImageResource(R.drawable.example_audio_stop_button);
		mPlayTime.setText("0:00");
		mSeekBar.setProgress(0);
		mPlayAllTime.setText(getTimeFromInt(mPlayer.getDuration()));
	}
	
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Only user drags seek. The setProgress calls from runUpdate arrive with fromUser false,
		// so they cause no feedback loop.
		if (fromUser) {
			if (mPlayer != null) {
				mPlayer.seekTo(progress);
				mPlayTime.setText(getTimeFromInt(progress));
			}
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

	/**
	 * Only cancels a pending load when there is no player. It runs from both onEvent and detach.
	 */
	public void destory() {
		mLoading = false;
		if (mPlayer != null) {
			if (mPlayer.isPlaying()) {
				mPlayer.stop();
			}
			mPlayer.reset();
			mPlayer.release();
			mSeekBar.setEnabled(false);
			mPlayer = null;
		}
	}

	public void setAudioUrl(String audioUrl) {
		this.mPlayUrl = audioUrl;
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(AudioFinishEvent obj) {
		// Any player's tap sends this event, this view's own included, so only one registered view
		// plays at a time.
		resetButton();
		destory();
	}

	private void resetButton() {
		mPlayButton.setTag("stop");
		mPlayButton.setImageResource(R.drawable.example_audio_stop_button);
		mPlayButton.setEnabled(true);
		mProgressBar.setVisibility(View.GONE);
		mPlayTime.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Unregistering pairs with the register in buildView, and releasing stops audio from a
		// view that is leaving the screen.
		EventBus.getDefault().unregister(this);
		destory();
	}
}
