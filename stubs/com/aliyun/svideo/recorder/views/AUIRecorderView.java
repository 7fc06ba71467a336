/* Stand-in for the Aliyun short-video recorder kit's AUIRecorderView: the camera preview and record controls. The camera and encoder are a device that is not here,
 * so the view keeps the settings it is given and no recording ever completes (not the real library). */
package com.aliyun.svideo.recorder.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.aliyun.svideo.recorder.views.control.AUIRecordControlView;
import com.aliyun.svideo.recorder.views.control.AUIRecordState;
import com.aliyun.svideosdk.recorder.AliyunIRecorder;

public class AUIRecorderView extends FrameLayout {

    public interface OnStateChangeListener {
        void onStateChange(AUIRecordState state);

        void reset();
    }

    public interface OnCompleteListener {
        void onComplete(String path, long duration);
    }

    public interface OnMusicSelectListener {
        void onMusicSelect(MusicFileBean music, long startTime);
    }

    /** A chosen background music file. */
    public static class MusicFileBean {
        private final String path;

        public MusicFileBean(String path) {
            this.path = path;
        }

        public String getPath() {
            return path;
        }
    }

    private final AUIRecordControlView mControlView;
    private Activity activity;
    private AliyunIRecorder recorder;
    private boolean useFlip;
    private boolean recordMute;
    private int maxRecordTime;
    private int minRecordTime;
    private OnStateChangeListener stateListener;
    private OnCompleteListener completeListener;
    private OnMusicSelectListener musicSelectListener;

    public AUIRecorderView(Context context) {
        this(context, null);
    }

    public AUIRecorderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AUIRecorderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mControlView = new AUIRecordControlView(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        addView(mControlView, params);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void isUseFlip(boolean useFlip) {
        this.useFlip = useFlip;
    }

    public void setMaxRecordTime(int maxRecordTime) {
        this.maxRecordTime = maxRecordTime;
    }

    public void setMinRecordTime(int minRecordTime) {
        this.minRecordTime = minRecordTime;
    }

    public void init(AliyunIRecorder recorder) {
        this.recorder = recorder;
    }

    public void hideBack() {
    }

    public void setOnMusicSelectListener(OnMusicSelectListener listener) {
        musicSelectListener = listener;
    }

    public void setStateListener(OnStateChangeListener listener) {
        stateListener = listener;
    }

    public void setCompleteListener(OnCompleteListener listener) {
        completeListener = listener;
    }

    public AUIRecordControlView getmControlView() {
        return mControlView;
    }

    public void setRecordMute(boolean recordMute) {
        this.recordMute = recordMute;
    }

    public void setFaceTrackModePath() {
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
    }

    public void onStop() {
    }

    public void destroyRecorder() {
        if (recorder != null) {
            recorder.destroy();
            recorder = null;
        }
    }
}
