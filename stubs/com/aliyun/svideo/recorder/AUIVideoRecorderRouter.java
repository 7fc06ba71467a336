/* Stand-in for the Aliyun short-video recorder kit's AUIVideoRecorderRouter: would open the video editor with a recording; the editor engine is not here, so nothing is
 * opened (not the real library). */
package com.aliyun.svideo.recorder;

import android.app.Activity;

public class AUIVideoRecorderRouter {

    public static void jumpEditor(Activity activity, String videoPath, long duration, int requestCode) {
    }
}
