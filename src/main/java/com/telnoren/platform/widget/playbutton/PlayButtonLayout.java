/*
 * Inflates an audio-play layout and binds its duration text, round play button and media view,
 * then toggles playback when the button is tapped. intall stores the link that play() hands to the
 * media view, so it has to be called before the first play. The button view's open flag is the
 * only play state this class reads: onPlay checks it to choose stop or play. Playback callbacks
 * are posted back to this view to update the ring's progress and the duration text, and completion
 * resets the button.
 */
package com.telnoren.platform.widget.playbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoren.framework.R;
import com.telnoren.framework.R2;
import com.telnoren.platform.af.ZbjBaseActivity;
import com.telnoren.platform.widget.MediaPlayerPre;

public class PlayButtonLayout extends FrameLayout {

    /**
     * Passed to the media view on every play(); null until intall is called.
     */
    String audioLink;

    @BindView(R2.id.view_service_audio_txt)
    TextView time;
    @BindView(R2.id.view_service_audio_play)
    PlayButtonView playButtonView;
    @BindView(R2.id.service_audio)
    MediaPlayerPre mediaView;

    public PlayButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PlayButtonLayout(Context context) {
        super(context);
        init();
    }

    private void init() {
        // attachToRoot is true, so the layout's children become children of this FrameLayout, and
        // bind then finds them by id inside it.
        LayoutInflater.from(getContext()).inflate(R.layout.lib_framework_view_service_audio_play, this, true);
        ButterKnife.bind(this);
    }

    @OnClick(R2.id.view_service_audio_play)
    void onPlay() {
        // A tap while playing calls stop, not pause, so the progress ring goes back to empty.
        if (isOpen()) {
            stop();
        } else {
            play();
        }
    }

    /**
     * Returns this so calls can chain, for example layout.intall(link).play().
     */
    public PlayButtonLayout intall(String audioLink) {
        this.audioLink = audioLink;
        return this;
    }

    public boolean isOpen() {
        return playButtonView.isOpen();
    }

    public void stop() {
        mediaView.stop();
        playButtonView.setOpen(false);
        // Unlike pause below, stop also empties the ring.
        playButtonView.setProgress(0f);
    }

    public void pause() {
        playButtonView.setOpen(false);
        mediaView.pause();
    }

    public void play() {
        // The icon switches to open before playback starts, so the next tap already takes the stop
        // branch.
        playButtonView.setOpen(true);
        mediaView.play(audioLink);
        mediaView.setOnPlayCompletionListener(new MediaPlayerPre.OnPlayStateListener() {
            @Override
            public void OnPlayCompletion() {
                // post queues the reset on this view's message queue, so the views are changed on
                // the UI thread whichever thread reports completion.
                post(new Runnable() {
                    @Override
                    public void run() {
                        playButtonView.setOpen(false);
                        playButtonView.setProgress(0f);
                    }
                });
            }

            @Override
            public void onPlayProgress(final int totalDuration, final int currentDuration) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        playButtonView.setProgress(currentDuration / (float) totalDuration);
                        // 总时长转换成 分:秒 格式
                        int second = totalDuration / 1000;
                        int minute = second / 60;
                        int minuteSub = second % 60;
                        String subText = String.valueOf(minuteSub);
                        if (minuteSub < 10) {
                            subText = "0" + minuteSub;
                        }

                        time.setText(minute + ":" + subText);
                    }
                });
            }

            // The error is shown through the hosting activity, which this cast requires to be a
            // ZbjBaseActivity.
            @Override
            public void onError(String error) {
                ((ZbjBaseActivity) getContext()).showTip(error);
            }
        });
    }
}
