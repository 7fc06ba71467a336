/* Stand-in for the Aliyun short-video editor kit's RoundedRectangleImageView: an image view clipped to rounded corners (not the real library). */
package com.aliyun.svideo.editor.common.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Clips to a rounded-rectangle outline, 4 dp by default; setRadius() resets the outline provider
 * and invalidates it to apply the radius.
 */
public class RoundedRectangleImageView extends AppCompatImageView {
    private float radius;

    public RoundedRectangleImageView(Context context) {
        this(context, null);
    }

    public RoundedRectangleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedRectangleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setRadius(4 * context.getResources().getDisplayMetrics().density);
    }

    public void setRadius(float radius) {
        this.radius = radius;
        setClipToOutline(true);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), RoundedRectangleImageView.this.radius);
            }
        });
        invalidateOutline();
    }
}
