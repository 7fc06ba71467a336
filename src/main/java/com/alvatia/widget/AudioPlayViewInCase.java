/*
 * Plays audio from the URL or path given to setAudioUrl in a row like AudioPlayView, with the same
 * EventBus, tag and MediaPlayer lifecycle. Unlike AudioPlayView, its button icons, background and
 * seek bar look can be set. buildView registers on EventBus and inflates the layout, so it must
 * come before any setter that touches views, such as setSeekBarStyle. A tap posts AudioFinishEvent
 * to reset all registered players, then prepares a new MediaPlayer in a launched task.
 * playPreparedListener starts it, and runUpdate refreshes progress every 100 ms until completion,
 * an error, an event or detach releases it. stopDrawable is shown while audio plays and
 * playDrawable while idle.
 */
package com.alvatia.widget;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.telnoren.coroutine.ZbjCoroutine;
import com.telnoren.lite.R;
import com.telnoren.platform.event.AudioFinishEvent;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 案例播放音频插件
 */
public class AudioPlayViewInCase extends LinearLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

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
     * Cleared by destory, so a launched task that has not yet built a player skips doing so; it is
     * volatile because that task reads it.
     */
    private volatile boolean mLoading;

    /**
     * 播放按钮资源
     */
    private int playDrawable = R.mipmap.icon_play_grey;

    /**
     * 停止按钮资源
     */
    private int stopDrawable = R.mipmap.icon_play_orange;

    public AudioPlayViewInCase(Context context) {
        super(context);
    }

    public AudioPlayViewInCase(Context context, AttributeSet attrs) {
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
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_audio_play_in_case, this, true);
        View topView = view.findViewById(R.id.line_top);
        mPlayButton = (ImageView) view.findViewById(R.id.example_audio_buttton);
        mProgressBar = (ProgressBar) view.findViewById(R.id.progress_loading);
        // "stop" is the idle tag that onClick reads, so the first tap starts playback.
        mPlayButton.setTag("stop");
        mPlayTime = (TextView) view.findViewById(R.id.example_audio_play_time_view);
        mPlayAllTime = (TextView) view.findViewById(R.id.example_audio_play_all_time_view);
        mSeekBar = (SeekBar) view.findViewById(R.id.example_audio_bar);
        mSeekBar.setEnabled(false);
        View lineView = view.findViewById(R.id.line_bottom);
        LinearLayout contentLay = (LinearLayout) view.findViewById(R.id.audio_content_lay);

        // The last row keeps the top line's space as INVISIBLE and shows the bottom line; other
        // rows drop both with GONE.
        if (isLastTag) {
            //last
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
            // Returning true keeps MediaPlayer from calling the completion listener; the player is
            // released here.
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
            // The tag "play" pairs with stopDrawable, the icon for the playing state.
            mPlayButton.setImageResource(stopDrawable);
            mPlayer.start();
            // The maximum equals the duration in milliseconds, so seek bar progress, seekTo and
            // getTimeFromInt all share that unit.
            mSeekBar.setMax(mPlayer.getDuration());
            mPlayAllTime.setText(getTimeFromInt(mPlayer.getDuration()));
            handlerUpdate.post(runUpdate);
        }
    };

    public MediaPlayer.OnCompletionListener playCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            if (mPlayer != null) {
                // This must come before release, because reductionMedia reads the duration from
                // mPlayer.
                reductionMedia();
                mPlayer.stop();
                mPlayer.reset();
                mPlayer.release();
                mPlayer = null;
            }
        }
    };

    /**
     * Bound to the Looper of the thread that constructs the view. It also carries the error
     * callback from initMediaPlay back to that thread.
     */
    Handler handlerUpdate = new Handler();
    Runnable runUpdate = new Runnable() {
        @Override
        public void run() {
            try {
                // The loop reposts itself only while mPlayer is set. Nulling mPlayer, or an
                // IllegalStateException from the player, ends the loop.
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

        // For 9000 ms: minute = 0 and second = 9000 / 1000 = 9, so both get a leading zero:
        // "00:09".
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
            // The tag is read before posting, because this view also receives the event and
            // resetButton sets its tag back to "stop".
            Object tag = mPlayButton.getTag();
            // In the main thread mode, this view is handled along with every other registered
            // player before post returns. Its own player is released, so each play begins with a
            // new prepare.
            EventBus.getDefault().post(new AudioFinishEvent());
            if ("stop".equals(tag)) {
                startPlay();
            } else {
                stopPlay();
            }
        }
        // Logs every click that reaches here with the values from onClickValue, which stay null
        // until that method is called.
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement(mEn, mEc));
    }

    private void startPlay() {
        try {
            if (this.mPlayer == null) {
                this.mProgressBar.setVisibility(View.VISIBLE);
                this.mPlayTime.setVisibility(View.GONE);
                // The button stays disabled until playPreparedListener, or the error path through
                // resetButton, enables it.
                this.mPlayButton.setEnabled(false);
                initMediaPlay();
            } else {
                this.mPlayButton.setTag("play");
                this.mPlayButton.setImageResource(stopDrawable);
                this.mPlayer.start();
            }
            this.mSeekBar.setEnabled(true);
        } catch (Exception e) {
        }
    }

    private void initMediaPlay() {
        // mPlayer is checked again because the task runs later. If setDataSource throws, the
        // error listener is run on the main thread.
        mLoading = true;
        ZbjCoroutine.Companion.launchFunction(() -> {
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
                    // The half-configured player stays in mPlayer until this runs. onError then
                    // shows the toast and releases the player through destory; it does not use its
                    // null player argument.
                    handlerUpdate.post(() -> playErrorListener.onError(null, 0, 0));
                }
            }
        });

    }


    private void stopPlay() {
        try {
            this.mPlayButton.setTag("stop");
            this.mPlayButton.setImageResource(playDrawable);
            this.mSeekBar.setEnabled(false);
            // When called from onClick, the event has already released the player, so only the
            // icon, tag and seek bar change.
            if (this.mPlayer != null) {
                //记录播放位置
                this.mPlayer.pause();
            }
        } catch (IllegalStateException e) {

        }
    }

    public void reductionMedia() {
        mPlayButton.setTag("stop");
        mPlayButton.setImageResource(playDrawable);
        mPlayTime.setText("0:00");
        mSeekBar.setProgress(0);
        mPlayAllTime.setText(getTimeFromInt(mPlayer.getDuration()));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser filters out the setProgress calls made by runUpdate and reductionMedia, so only
        // drags seek.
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
     * Only cancels a pending load when there is no player. It is reached from both onEvent and detach.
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
        // resetButton runs even when no player exists, so a view that is still loading also drops
        // its spinner and re-enables its button.
        resetButton();
        destory();
    }

    private void resetButton() {
        mPlayButton.setImageResource(playDrawable);
        mPlayButton.setTag("stop");
        mPlayButton.setEnabled(true);
        mProgressBar.setVisibility(View.GONE);
        mPlayTime.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the register in buildView; destory then stops and frees any player for a view
        // leaving the screen.
        EventBus.getDefault().unregister(this);
        destory();
    }

    /**
     * 设置外层背景色
     */
    public void setBgColor(int color) {
        setBackgroundColor(color);
    }

    /**
     * 设置seekBar样式
     */
    public void setSeekBarStyle(int progressDrawable, int thumb, int seekBarHeight) {
        // 进度条背景
        if (progressDrawable != 0) {
            // An argument of 0 leaves that part of the seek bar as it is.
            mSeekBar.setProgressDrawable(getResources().getDrawable(progressDrawable));
        }
        // 控制条高度
        if (seekBarHeight != 0) {
            ViewGroup.LayoutParams layoutParams = mSeekBar.getLayoutParams();
            // seekBarHeight is in dp and is converted to pixels before being stored in the seek
            // bar's current LayoutParams.
            layoutParams.height = ZbjConvertUtils.dip2px(getContext(), seekBarHeight);
        }
        // 控制条按钮
        if (thumb != 0) {
            mSeekBar.setThumb(getResources().getDrawable(thumb));
        }
        invalidate();
    }

    /**
     * 播放按钮
     */
    public void setPlayDrawable(int playDrawable) {
        // Takes effect at the next icon change; the icon already shown is not updated.
        this.playDrawable = playDrawable;
    }

    /**
     * 停止按钮
     */
    public void setStopDrawable(int stopDrawable) {
        // Like setPlayDrawable, this applies from the next time playback starts.
        this.stopDrawable = stopDrawable;
    }


}
