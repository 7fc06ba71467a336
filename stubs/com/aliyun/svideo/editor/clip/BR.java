/* Stand-in for the Aliyun short-video editor kit's clip module BR: the data-binding variable ids of its layouts (not the real library). */
package com.aliyun.svideo.editor.clip;

public class BR {
    public static final int _all = 0;
    public static final int viewModel = 1;
}
