/*
 * Owns one MediaPlayer at a time. play() either resumes the paused player for the same link, or
 * releases it and prepares a new one asynchronously, with playback starting in onPrepared. While
 * playing, progressTick posts itself every 200 ms on this view's queue to report duration and
 * position; pause, completion, errors, stop() and detaching from the window remove it. release()
 * is the one place that drops the player and clears prepared, and every error path goes through it
 * before the listener hears of the error.
 */
package com.telnoren.platform.widget;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;

/**
 * Plays an audio link (it shows nothing itself) and reports progress, the end and errors to its
 * listener, which may be set after play().
 */
public class MediaPlayerPre extends View {

    private static final long PROGRESS_INTERVAL_MS = 200;

    public interface OnPlayStateListener {
        void OnPlayCompletion();

        void onPlayProgress(int totalDuration, int currentDuration);

        void onError(String error);
    }

    private MediaPlayer player;
    /**
     * False until onPrepared runs, and false again after release(); pausing or resuming does
     * nothing with a player that is still preparing.
     */
    private boolean prepared;
    private String currentUrl;
    private OnPlayStateListener listener;

    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            // Without a prepared, playing player the tick is not posted again, so the chain ends
            // by itself.
            if (player != null && prepared && player.isPlaying()) {
                if (listener != null) {
                    listener.onPlayProgress(player.getDuration(), player.getCurrentPosition());
                }
                postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    public MediaPlayerPre(Context context) {
        super(context);
    }

    public MediaPlayerPre(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPlayCompletionListener(OnPlayStateListener listener) {
        this.listener = listener;
    }

    /** Plays the link from the start, or goes on after pause() when it is the same player. */
    public void play(String url) {
        // Resuming needs a prepared, paused player and the same non-null link. A link given while
        // the old one is still preparing starts over.
        if (player != null && prepared && !player.isPlaying() && url != null && url.equals(currentUrl)) {
            player.start();
            post(progressTick);
            return;
        }
        release();
        currentUrl = url;
        player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                mp.start();
                post(progressTick);
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                removeCallbacks(progressTick);
                if (listener != null) {
                    listener.OnPlayCompletion();
                }
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                reportError("音频播放失败");
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            }
        });
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            reportError("音频播放失败");
        }
    }

    public void pause() {
        if (player != null && prepared && player.isPlaying()) {
            player.pause();
        }
        removeCallbacks(progressTick);
    }

    public void stop() {
        release();
    }

    @Override
    protected void onDetachedFromWindow() {
        release();
        super.onDetachedFromWindow();
    }

    private void reportError(String message) {
        release();
        if (listener != null) {
            listener.onError(message);
        }
    }

    private void release() {
        removeCallbacks(progressTick);
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
    }
}
