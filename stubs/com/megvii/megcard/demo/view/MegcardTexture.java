/* Stand-in for the Megvii ID-card demo's MegcardTexture: the camera preview surface, resized to the preview's size (not the real library). */
package com.megvii.megcard.demo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.ViewGroup;

public class MegcardTexture extends TextureView {

    public MegcardTexture(Context context) {
        super(context);
    }

    public MegcardTexture(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MegcardTexture(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void refreshView(int width, int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            return;
        }
        params.width = width;
        params.height = height;
        setLayoutParams(params);
    }
}
