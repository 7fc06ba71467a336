/* Stand-in for Aliyun player's AliListPlayer: the native decoder and renderer are not here, so nothing is drawn; the player
 * keeps its source and settings and reports through the listeners: prepare() -> onPrepared (then starts when auto-play is
 * on), start() -> onRenderingStart and, unless looping, onCompletion (not the real library). */
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.aliyun.player.source.UrlSource;

/**
 * Answers prepare() and start() with listener calls posted to the main looper, and nothing is
 * decoded or drawn. Unlike the real player, pause() and redraw() do nothing, getDuration() always
 * returns 0, and onCompletion fires right after onRenderingStart unless looping. release() sets a
 * flag that stops later calls and drops posted callbacks.
 */
public class AliListPlayer implements IPlayer {
    private final Handler main = new Handler(Looper.getMainLooper());
    private UrlSource source;
    private Surface surface;
    private boolean prepared;
    private boolean released;
    private boolean mute;
    private boolean loop;
    private boolean autoPlay;
    private ScaleMode scaleMode = ScaleMode.SCALE_ASPECT_FIT;
    private OnInfoListener onInfoListener;
    private OnPreparedListener onPreparedListener;
    private OnRenderingStartListener onRenderingStartListener;
    private OnCompletionListener onCompletionListener;

    AliListPlayer() {
    }

    public void setDataSource(UrlSource source) {
        this.source = source;
        prepared = false;
    }

    @Override
    public void prepare() {
        if (released || source == null || source.getUri() == null) {
            return;
        }
        main.post(() -> {
            if (released) {
                return;
            }
            prepared = true;
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared();
            }
            if (autoPlay) {
                start();
            }
        });
    }

    @Override
    public void start() {
        if (released || source == null) {
            return;
        }
        main.post(() -> {
            if (released || !prepared) {
                return;
            }
            if (onRenderingStartListener != null) {
                onRenderingStartListener.onRenderingStart();
            }
            if (!loop && onCompletionListener != null) {
                onCompletionListener.onCompletion();
            }
        });
    }

    @Override
    public void pause() {
    }

    @Override
    public void stop() {
        prepared = false;
    }

    @Override
    public void release() {
        released = true;
        prepared = false;
        source = null;
        surface = null;
        main.removeCallbacksAndMessages(null);
    }

    @Override
    public void redraw() {
    }

    @Override
    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    @Override
    public boolean isMute() {
        return mute;
    }

    @Override
    public void setMute(boolean mute) {
        this.mute = mute;
    }

    @Override
    public boolean isLoop() {
        return loop;
    }

    @Override
    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    @Override
    public boolean isAutoPlay() {
        return autoPlay;
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public ScaleMode getScaleMode() {
        return scaleMode;
    }

    @Override
    public void setScaleMode(ScaleMode scaleMode) {
        this.scaleMode = scaleMode;
    }

    /** Unknown without a decoder: 0. */
    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    @Override
    public void setOnRenderingStartListener(OnRenderingStartListener listener) {
        onRenderingStartListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }
}
