/* Stand-in for SmartGuide's GuidView (not the real library): the full-screen overlay that draws the mask with the layers' clips cut out and their intro images, and routes taps to the guide. */
package aiven.guide.view.layer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import aiven.guide.view.SmartGuide;
import aiven.guide.view.clip.CustomClip;
import aiven.guide.view.face.IntroPanel;

@SuppressLint("ViewConstructor")
public class GuidView extends View {
    private final SmartGuide mGuide;
    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GuidView(Context context, SmartGuide guide) {
        super(context);
        mGuide = guide;
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path mask = new Path();
        mask.setFillType(Path.FillType.EVEN_ODD);
        mask.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        for (SmartGuide.Layer layer : mGuide.layers()) {
            CustomClip clip = layer.clip();
            if (clip != null) {
                mask.addRoundRect(clip.bounds(getWidth(), getHeight()), clip.getRadius(), clip.getRadius(), Path.Direction.CW);
            }
        }
        mMaskPaint.setColor(mGuide.baseColor());
        canvas.drawPath(mask, mMaskPaint);
        for (SmartGuide.Layer layer : mGuide.layers()) {
            IntroPanel panel = layer.introPanel();
            Bitmap bitmap = panel == null ? null : panel.bitmap();
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, null, panel.bounds(getWidth(), getHeight()), mBitmapPaint);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        for (SmartGuide.Layer layer : mGuide.layers()) {
            CustomClip clip = layer.clip();
            if (clip != null && clip.isEventPassThrough() && clip.bounds(getWidth(), getHeight()).contains(x, y)) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    mGuide.clipClicked(this, layer);
                }
                return false;
            }
        }
        if (event.getActionMasked() != MotionEvent.ACTION_UP) {
            return true;
        }
        for (SmartGuide.Layer layer : mGuide.layers()) {
            IntroPanel panel = layer.introPanel();
            if (panel != null && panel.bounds(getWidth(), getHeight()).contains(x, y)) {
                mGuide.introClicked(this, layer);
                return true;
            }
            CustomClip clip = layer.clip();
            RectF clipBounds = clip == null ? null : clip.bounds(getWidth(), getHeight());
            if (clipBounds != null && clipBounds.contains(x, y)) {
                mGuide.clipClicked(this, layer);
                return true;
            }
        }
        mGuide.emptyClicked();
        return true;
    }
}
