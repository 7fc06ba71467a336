/* Stand-in for the Aliyun short-video recorder kit's AUIVideoRecorderActivity: the recording screen, showing the recorder view; as no camera engine is here, it never
 * returns a video and closes with RESULT_CANCELED (not the real library). */
package com.aliyun.svideo.recorder;

import android.app.Activity;
import android.os.Bundle;

import com.aliyun.svideo.recorder.views.AUIRecorderView;

public class AUIVideoRecorderActivity extends Activity {
    private AUIRecorderView recorderView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        recorderView = new AUIRecorderView(this);
        recorderView.setActivity(this);
        setContentView(recorderView);
    }

    @Override
    protected void onDestroy() {
        recorderView.destroyRecorder();
        super.onDestroy();
    }
}
