/*
 * Shows either an active or a default image for a menu entry, taken from drawable resource IDs,
 * decoded files or downloaded URLs, and can paint a count badge near the top. init must run first,
 * because it picks the starting state and sets up the paints and sizes that onDraw uses. The
 * update methods and updateWebImg replace bitmaps and then reapply the state that isDefault
 * records. setStyle picks between the two bitmap pairs, and setFire shows a fixed drawable until
 * setActive or setDefault runs.
 */
package com.alvatia.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telnoren.coroutine.ZbjCoroutine;
import com.telnoren.lite.R;
import com.telnoren.toolkit.ZbjConvertUtils;

import java.io.File;

public class ZbjMenuButton extends androidx.appcompat.widget.AppCompatImageView {
    /**
     * True only while the fire image is shown; setActive and setDefault clear it, and
     * ZbjMenuLayout reads it directly.
     */
    public boolean isFire;
    /**
     * Style 0 uses this first pair; any other style prefers the pair ending in 1 and falls back to
     * this one.
     */
    private Bitmap defalutBmp;
    private Bitmap activeBmp;
    private Bitmap defalutBmp1;
    private Bitmap activeBmp1;
    /**
     * A value above 0 makes setDefault and setActive show these resources instead of bitmaps;
     * every bitmap-loading method sets both to -1.
     */
    private int initDefalut;
    private int initActive;
    private Bitmap fireBmp;
    /**
     * State reapplied after loads and setStyle; true means the default image.
     */
    private boolean isDefault = true;
    private final Paint mPaint = new Paint();
    private final Paint mPaintText = new Paint();
    private String redCount;
    /**
     * Pixel width from onSizeChanged, 0 before the first layout.
     */
    private int width;
    private int redRadius;
    private int offsetX;
    private int offsetY;
    private int textOffsetY;
    private int style = 0;

    public ZbjMenuButton(Context context) {
        super(context);
    }

    public ZbjMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZbjMenuButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
    }

    /**
     * Also sets up both badge paints and the badge geometry, so onDraw depends on this having run
     * once.
     */
    public void init(final int activieDrawable, final int defaultDrawable, boolean isActive) {
        initActive = activieDrawable;
        initDefalut = defaultDrawable;
        if (isActive) {
            isDefault = false;
            setActive();
        } else {
            isDefault = true;
            setDefault();
        }
        mPaint.setAntiAlias(true);
        mPaint.setColor(getResources().getColor(R.color._f23e3d));
        mPaintText.setAntiAlias(true);
        mPaintText.setColor(Color.WHITE);

        // Badge radius, horizontal shift right of centre, circle centre y and text baseline y.
        redRadius = ZbjConvertUtils.dip2px(getContext(), 14 / 2f);
        offsetX = ZbjConvertUtils.dip2px(getContext(), 10);
        offsetY = ZbjConvertUtils.dip2px(getContext(), 5);
        textOffsetY = ZbjConvertUtils.dip2px(getContext(), 8);
        mPaintText.setTextSize(ZbjConvertUtils.dip2px(getContext(), 10));
    }

    public void updateWebImg(String acitveUrl, String defalutUrl, String acitveUrl1, String defalutUrl1, boolean isActive) {
        // With both IDs at -1, setDefault and setActive read the bitmaps instead of the init
        // resources.
        this.initDefalut = -1;
        this.initActive = -1;
        if (isActive) {
            isDefault = false;
        } else {
            isDefault = true;
        }
        // Each download's callback decodes only its own bitmap and reapplies the current state, so
        // the image may change several times as files arrive in any order.
        Glide.with(getContext())
                .load(acitveUrl)
                .downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                        if (resource.exists()) {
                            activeBmp = BitmapFactory.decodeFile(resource.getPath());
                            if (isDefault) {
                                setDefault();
                            } else {
                                setActive();
                            }
                        }
                    }
                });
        Glide.with(getContext()).load(defalutUrl).downloadOnly(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                if (resource.exists()) {
                    defalutBmp = BitmapFactory
                            .decodeFile(resource.getPath());
                    if (isDefault) {
                        setDefault();
                    } else {
                        setActive();
                    }
                }
            }
        });

        Glide.with(getContext())
                .load(acitveUrl1)
                .downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                        if (resource.exists()) {
                            activeBmp1 = BitmapFactory.decodeFile(resource.getPath());
                            if (isDefault) {
                                setDefault();
                            } else {
                                setActive();
                            }
                        }
                    }
                });
        Glide.with(getContext()).load(defalutUrl1).downloadOnly(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                if (resource.exists()) {
                    defalutBmp1 = BitmapFactory
                            .decodeFile(resource.getPath());
                    if (isDefault) {
                        setDefault();
                    } else {
                        setActive();
                    }
                }
            }
        });
        // Decoded synchronously, independently of the downloads.
        fireBmp = BitmapFactory
                .decodeResource(getContext().getResources(), R.drawable.icon_indx_top);
    }

    /**
     * Takes file paths rather than URLs; the init resources stay in use until the first lambda
     * sets both IDs to -1.
     */
    public void update(final String acitveUrl, final String defalutUrl, final String acitveUrl1, final String defalutUrl1) {
        // Decode the bitmaps off the main thread, then refresh the shown state
        ZbjCoroutine.Companion.asyncFunction(() -> {
            activeBmp = BitmapFactory
                    .decodeFile(acitveUrl);
            defalutBmp = BitmapFactory
                    .decodeFile(defalutUrl);
            activeBmp1 = BitmapFactory
                    .decodeFile(acitveUrl1);
            defalutBmp1 = BitmapFactory
                    .decodeFile(defalutUrl1);
            initDefalut = -1;
            initActive = -1;

            return null;
        }, result -> {
            if (isDefault) {
                setDefault();
            } else {
                setActive();
            }
        });
        fireBmp = BitmapFactory
                .decodeResource(getContext().getResources(), R.drawable.icon_indx_top);
    }

    /**
     * Same flow with resource IDs, but only the first bitmap pair is replaced; the second pair
     * keeps earlier bitmaps.
     */
    public void update(final int acitve, final int defalut) {
        ZbjCoroutine.Companion.asyncFunction(() -> {
            activeBmp = BitmapFactory.decodeResource(getResources(), acitve);
            defalutBmp = BitmapFactory.decodeResource(getResources(), defalut);

            initDefalut = -1;
            initActive = -1;

            return null;
        }, result -> {
            if (isDefault) {
                setDefault();
            } else {
                setActive();
            }
        });
        fireBmp = BitmapFactory
                .decodeResource(getContext().getResources(), R.drawable.icon_indx_top);
    }

    /**
     * Any exception from setImageResource is swallowed, keeping the previous image. With style 0 a
     * missing bitmap leaves both the image and isDefault unchanged; with another style isDefault
     * is always set.
     */
    public void setDefault() {
        isFire = false;
        if (initDefalut > 0) {
            isDefault = true;
            try {
                setImageResource(initDefalut);
            } catch (Exception e) {
            }
        } else {
            if (style == 0) {
                if (defalutBmp != null) {
                    isDefault = true;
                    setImageBitmap(defalutBmp);
                }
            } else {
                isDefault = true;
                if (defalutBmp1 != null) {
                    setImageBitmap(defalutBmp1);
                } else {
                    setImageBitmap(defalutBmp);
                }
            }

        }
    }

    /**
     * Mirrors setDefault with initActive and the active bitmaps, clearing isDefault instead.
     */
    public void setActive() {
        isFire = false;
        if (initActive > 0) {
            isDefault = false;
            try {
                setImageResource(initActive);
            } catch (Exception e) {
            }
        } else {
            if (style == 0) {
                if (activeBmp != null) {
                    isDefault = false;
                    setImageBitmap(activeBmp);
                }
            } else {
                isDefault = false;
                if (activeBmp1 != null) {
                    setImageBitmap(activeBmp1);
                } else {
                    setImageBitmap(activeBmp);
                }
            }

        }
    }

    /**
     * Does nothing until an update method has decoded fireBmp; isDefault becomes false, so a later
     * reload or setStyle shows the active image.
     */
    public void setFire() {
        isFire = true;
        if (fireBmp != null) {
            isDefault = false;
            setImageBitmap(fireBmp);
        }
    }

    /**
     * Restores both colours in case hideRed made them transparent; postInvalidate can be called
     * from any thread.
     */
    public void showRedCount(String count) {
        redCount = count;
        mPaintText.setColor(Color.WHITE);
        mPaint.setColor(getResources().getColor(R.color._f23e3d));
        postInvalidate();
    }

    /**
     * redCount is kept, so onDraw still draws, only invisibly, until showRedCount restores the
     * colours.
     */
    public void hideRed() {
        mPaintText.setColor(Color.TRANSPARENT);
        mPaint.setColor(Color.TRANSPARENT);
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With width 200 px and offsetX 30 px the circle centre is x 130, and the text starts half
        // its measured width left of 130 so it is centred on the circle; both y values are fixed
        // offsets from the top.
        if (!TextUtils.isEmpty(redCount)) {
            canvas.drawCircle(width / 2 + offsetX, offsetY, redRadius, mPaint);
            canvas.drawText(redCount, width / 2 + offsetX - mPaintText.measureText(redCount) / 2, textOffsetY,
                    mPaintText);
        }
    }

    /**
     * Reapplies the current state so the new pair shows at once.
     */
    public void setStyle(int style) {
        this.style = style;
        if (isDefault) {
            setDefault();
        } else {
            setActive();
        }
    }
}
