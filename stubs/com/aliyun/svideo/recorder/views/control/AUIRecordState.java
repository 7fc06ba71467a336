/* Stand-in for the Aliyun short-video recorder kit's AUIRecordState: states of the record control (not the real library). */
package com.aliyun.svideo.recorder.views.control;

public enum AUIRecordState {
    STOPPED,
    RECORDING,
    PAUSED,
    COMPLETED
}
