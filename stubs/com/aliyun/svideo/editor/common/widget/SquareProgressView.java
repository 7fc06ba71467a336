/* Stand-in for the Aliyun short-video editor kit's SquareProgressView: draws progress as a line running round the view's edge (not the real library). */
package com.aliyun.svideo.editor.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;

/**
 * Strokes, in a fixed colour 4 dp wide, the first progress percent of a border path starting top
 * centre and running clockwise; setProgress() clamps, so 150 draws the full border.
 */
public class SquareProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path border = new Path();
    private final Path done = new Path();
    private int progress;

    public SquareProgressView(Context context) {
        this(context, null);
    }

    public SquareProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.rgb(255, 104, 48));
        paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    public int getProgress() {
        return progress;
    }

    /** 0 to 100. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = paint.getStrokeWidth() / 2;
        border.reset();
        border.moveTo(getWidth() / 2f, inset);
        border.lineTo(getWidth() - inset, inset);
        border.lineTo(getWidth() - inset, getHeight() - inset);
        border.lineTo(inset, getHeight() - inset);
        border.lineTo(inset, inset);
        border.close();
        PathMeasure measure = new PathMeasure(border, true);
        done.reset();
        measure.getSegment(0, measure.getLength() * progress / 100f, done, true);
        canvas.drawPath(done, paint);
    }
}
