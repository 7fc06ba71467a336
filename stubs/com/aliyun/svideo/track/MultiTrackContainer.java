/* Stand-in for the Aliyun short-video editor kit's MultiTrackContainer: the timeline of tracks under the preview; drawing clips needs the editor engine, which is not
 * here, so it is an empty horizontal scroller (not the real library). */
package com.aliyun.svideo.track;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class MultiTrackContainer extends HorizontalScrollView {

    public MultiTrackContainer(Context context) {
        super(context);
    }

    public MultiTrackContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiTrackContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
