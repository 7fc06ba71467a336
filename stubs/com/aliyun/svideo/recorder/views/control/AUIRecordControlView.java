/* Stand-in for the Aliyun short-video recorder kit's record control panel: holds the delete button that drops the recorded clips (not the real library). */
package com.aliyun.svideo.recorder.views.control;

import android.content.Context;
import android.widget.Button;
import android.widget.FrameLayout;

public class AUIRecordControlView extends FrameLayout {
    private final Button mDeleteBtn;

    public AUIRecordControlView(Context context) {
        super(context);
        mDeleteBtn = new Button(context);
        mDeleteBtn.setText("删除");
        mDeleteBtn.setVisibility(GONE);
        addView(mDeleteBtn, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public Button getmDeleteBtn() {
        return mDeleteBtn;
    }
}
