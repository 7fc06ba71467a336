/* Stand-in for Aliyun player's IPlayer: the player calls and listeners the code uses (not the real library; no decoding). */
package com.aliyun.player;

import android.view.Surface;

import com.aliyun.player.bean.InfoBean;

/**
 * Declares the scale modes, the four listener types, and the playback, surface, flag and listener
 * calls that AliListPlayer implements.
 */
public interface IPlayer {

    enum ScaleMode {
        SCALE_ASPECT_FIT,
        SCALE_ASPECT_FILL,
        SCALE_TO_FILL
    }

    interface OnInfoListener {
        void onInfo(InfoBean infoBean);
    }

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnRenderingStartListener {
        void onRenderingStart();
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    void prepare();

    void start();

    void pause();

    void stop();

    void release();

    void redraw();

    void setSurface(Surface surface);

    boolean isMute();

    void setMute(boolean mute);

    boolean isLoop();

    void setLoop(boolean loop);

    boolean isAutoPlay();

    void setAutoPlay(boolean autoPlay);

    ScaleMode getScaleMode();

    void setScaleMode(ScaleMode scaleMode);

    long getDuration();

    void setOnInfoListener(OnInfoListener listener);

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnRenderingStartListener(OnRenderingStartListener listener);

    void setOnCompletionListener(OnCompletionListener listener);
}
