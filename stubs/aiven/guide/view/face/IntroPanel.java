/* Stand-in for SmartGuide's IntroPanel (not the real library): the explaining image of a guide layer, placed by alignment, size and offset (px). */
package aiven.guide.view.face;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;

import aiven.guide.view.SmartGuide;

public class IntroPanel {
    private final Context mContext;
    private int mIntroRes;
    private Bitmap mBitmap;
    private SmartGuide.AlignX mAlignX = SmartGuide.AlignX.ALIGN_LEFT;
    private SmartGuide.AlignY mAlignY = SmartGuide.AlignY.ALIGN_TOP;
    private float mWidth;
    private float mHeight;
    private float mOffsetX;
    private float mOffsetY;

    private IntroPanel(Context context) {
        mContext = context;
    }

    public static IntroPanel newIntroPanel(Context context) {
        return new IntroPanel(context);
    }

    public IntroPanel setIntroBmp(int resId) {
        mIntroRes = resId;
        mBitmap = null;
        return this;
    }

    public IntroPanel setAlign(SmartGuide.AlignX alignX, SmartGuide.AlignY alignY) {
        mAlignX = alignX;
        mAlignY = alignY;
        return this;
    }

    public IntroPanel setSize(float width, float height) {
        mWidth = width;
        mHeight = height;
        return this;
    }

    public IntroPanel setOffset(float offsetX, float offsetY) {
        mOffsetX = offsetX;
        mOffsetY = offsetY;
        return this;
    }

    public Bitmap bitmap() {
        if (mBitmap == null && mIntroRes != 0) {
            mBitmap = BitmapFactory.decodeResource(mContext.getResources(), mIntroRes);
        }
        return mBitmap;
    }

    public RectF bounds(int guideWidth, int guideHeight) {
        float left = SmartGuide.place(mAlignX.ordinal(), guideWidth, mWidth, mOffsetX);
        float top = SmartGuide.place(mAlignY.ordinal(), guideHeight, mHeight, mOffsetY);
        return new RectF(left, top, left + mWidth, top + mHeight);
    }
}
