/*
 * Lays out a full-size panel of operation items from a PublicOperationResponse, with a narrow
 * toggle strip over its right edge, and slides the panel horizontally. setData inflates the items
 * and the toggle, and onMeasure and onLayout size them, place them and reapply the stored
 * visibility. Drags in dispatchTouchEvent move the panel clamped between 0 and sizeWidth and snap
 * it on release. The toggle, the login state and the autoTo methods call animaToOpen or
 * animaToClose instead. isOpen, isClick, isMove and visible are shared by these paths, and item
 * taps reach the listener only when no drag happened.
 */
package com.alvatia.bundle_basic.public_operation_view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.base.ext.DensityUtils;
import com.telnoren.lite.R;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.config.ClickElement;

import java.util.ArrayList;
import java.util.List;

public class PublicOperationView extends FrameLayout {

    private Context context;
    /**
     * Content width without horizontal padding, recomputed in every onMeasure. Drag limits and
     * animation targets all read it.
     */
    private int sizeWidth;
    private int sizeHeight;
    private PublicOperationResponse data;
    private onItemClickListener listener;
    private View rightView;
    private View leftView;
    private View controlView;
    /**
     * With closeWidth 0, the closed X of rightView equals sizeWidth, so the panel sits fully to
     * the right of its own area.
     */
    private final int closeWidth = 0;
    private boolean isOpen = true;
    private final boolean isShow = true;
    /**
     * Height given to leftView and to the toggle strip in onLayout.
     */
    private final int topHeight = (int) DensityUtils.dp2px(88);
    /**
     * True once the current gesture moves more than 20dp. Item clicks check it to ignore taps that
     * end a drag.
     */
    private boolean isMove = false;
    private final boolean scrollRight = true;
    private ImageView mIvControl;
    /**
     * Starts at 0, which is View.VISIBLE, so the first layout shows the panel before the manager
     * asks for anything.
     */
    private int visible;
    /**
     * Set on the first toggle tap and never reset. After that, autoToOpen and autoToClose do
     * nothing.
     */
    private boolean isClick = false;
    private View placeHolder;
    private float startX = 0;
    private float rightViewX = 0;
    private float leftViewX = 0;
    private boolean isLogin;

    public PublicOperationView(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public PublicOperationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public PublicOperationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        this.context = context;
    }

    /**
     * Must run before the first layout, because onLayout and setOperationVisible dereference
     * rightView and controlView. The toggle is added second, so FrameLayout draws it above the
     * panel.
     */
    public void setData(PublicOperationResponse data) {
        this.data = data;
        addRightView();
        addControlView();
        initEvent();
    }

    /**
     * Logging in hides leftView. Logging out shows it, matches placeHolder to the last requested
     * visibility and closes the panel.
     */
    public void setViewStatus(boolean status) {
        isLogin = status;
        if (isLogin) {
            if (leftView != null) {
                leftView.setVisibility(GONE);
            }
        } else {
            if (placeHolder != null) {
                if (visible == VISIBLE) {
                    placeHolder.setVisibility(VISIBLE);
                } else {
                    placeHolder.setVisibility(GONE);
                }
            }
            if (leftView != null) {
                leftView.setVisibility(VISIBLE);
            }
            animaToClose();
        }
    }

    public void setOperationVisible(int visible) {
        // Once both the panel and the toggle are visible, later calls asking for VISIBLE return
        // here and change nothing.
        if (visible == VISIBLE && controlView.getVisibility() == VISIBLE && rightView.getVisibility() == VISIBLE) {
            return;
        }
        this.visible = visible;
        if (visible == VISIBLE) {
            // Logs an exposure each time VISIBLE gets past the early return, so showing the panel
            // again after hiding it logs again.
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("global_place", null));
        }
        rightView.setVisibility(visible);
        controlView.setVisibility(visible);
        // INVISIBLE also counts as not GONE here. Only GONE while logged out hides placeHolder and
        // closes the panel.
        if (isLogin || visible != GONE) {
            if (placeHolder != null) {
                placeHolder.setVisibility(VISIBLE);
            }
        } else {
            if (placeHolder != null) {
                placeHolder.setVisibility(GONE);
            }
            animaToClose();
        }
    }

    /**
     * A tap opens or closes according to isOpen and sets isClick, which stops later automatic
     * opening and closing.
     */
    public void addControlView() {
        controlView = View.inflate(context, R.layout.view_control_button, null);
        mIvControl = controlView.findViewById(R.id.mIvControl);
        mIvControl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                isClick = true;
                if (isOpen) {
                    animaToClose();
                } else {
                    animaToOpen();
                }
            }
        });
        this.addView(controlView);
    }

    /**
     * Needs data, its getData() and getItems() to be non-null. Builds one child per item in order:
     * the first shows only its image, and later ones stretch their background with FIT_XY.
     */
    public void addRightView() {
        rightView = LayoutInflater.from(context).inflate(R.layout.layout_public_operation_right_view, this, false);
        LinearLayout layout_container = rightView.findViewById(R.id.layout_change);
        int length = data.getData().getItems().size();
        for (int i = 0; i < length; i++) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_operation_layout, layout_container, false);
            ImageView mIvImg = inflate.findViewById(com.telnoren.parttime.R.id.mIvImg);
            TextView mTvTitle = inflate.findViewById(com.telnoren.parttime.R.id.mTvTitle);
            ImageView mIvIcon = inflate.findViewById(com.telnoren.parttime.R.id.mIvIcon);
            if (!TextUtils.isEmpty(data.getData().getItems().get(i).getMainTitle())) {
                // Turns each literal backslash-n sequence in the title into a real line break.
                mTvTitle.setText(data.getData().getItems().get(i).getMainTitle().replace("\\n", "\n"));
            }
            if (i != 0) {
                mIvImg.setScaleType(ImageView.ScaleType.FIT_XY);
            }
            // Background images fall back to default_ico, while the icon passes -1 as its
            // placeholder.
            ZbjImageCache.getInstance().downloadImage(mIvImg, data.getData().getItems().get(i).getBgImgUrl(), R.drawable.default_ico);
            ZbjImageCache.getInstance().downloadImage(mIvIcon, data.getData().getItems().get(i).getIconUrl(), -1);
            final int finalI = i;
            inflate.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click is logged before the drag check, so a tap that ends a drag is
                    // logged but not forwarded to the listener.
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("global_place_click", data.getData().getItems().get(finalI).getLinkUrl()));
                    if (isMove) {
                        return;
                    }
                    if (listener != null) {
                        listener.onItemClick(data.getData().getItems().get(finalI).getLinkUrl());
                    }
                }
            });
            // The cast holds because inflating against layout_container without attaching gives
            // the child LinearLayout params.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) inflate.getLayoutParams();
            if (i == 0) {
                mTvTitle.setVisibility(GONE);
                mIvIcon.setVisibility(GONE);
            }
            // Example: with four items the right margins are 0, 6, 6 and 0 pixels, and a single
            // item gets 0.
            if (i == 0 || i == length - 1) {
                params.rightMargin = 0;
            } else {
                params.rightMargin = 6;
            }
            layout_container.addView(inflate, params);
        }
        this.addView(rightView);

    }

    public void isOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The reported width drops horizontal padding while the height keeps the full spec size.
        // The children were already measured by super.
        sizeWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingRight() - getPaddingLeft();
        sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(sizeWidth, sizeHeight);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Drag handling runs only while the panel was last set VISIBLE. Every event still reaches
        // super, so item and toggle clicks keep working.
        if (visible != VISIBLE) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isMove = false;
                // Records the start positions that each move is offset from.
                rightViewX = rightView.getX();
                if (leftView != null) {
                    leftViewX = leftView.getX();
                }
                startX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - startX) > ZbjConvertUtils.dip2px(context, 20)) {
                    isMove = true;
                }
                // drag both panels horizontally, clamped between fully open and fully closed
                if (ev.getX() - startX + rightViewX <= 0) {
                    rightView.setX(0);
                    if (leftView != null) {
                        leftView.setX(closeWidth - sizeWidth);
                    }
                } else if (ev.getX() - startX + rightViewX >= sizeWidth + closeWidth) {
                    rightView.setX(sizeWidth - closeWidth);
                    if (leftView != null) {
                        leftView.setX(0);
                    }
                } else {
                    rightView.setX(ev.getX() - startX + rightViewX);
                    if (leftView != null) {
                        leftView.setX(ev.getX() - startX + leftViewX);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // After a real drag, a move to the right closes the panel and a move to the left
                // opens it. A shorter move leaves the panel where the finger left it.
                if (isMove) {
                    if (ev.getX() > startX) {
                        animaToClose();
                    } else {
                        animaToOpen();
                    }
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Flips isOpen and the toggle icon at once. Then, over 500 ms, it slides rightView to 0 and
     * any leftView to its hidden X, both from their current positions.
     */
    private void animaToOpen() {
        mIvControl.setImageResource(R.drawable.icon_operation_right);
        List<Animator> animatorList = new ArrayList<>();
        isOpen = true;
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setFloatValues(rightView.getX(), 0);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float x = (float) animation.getAnimatedValue();
                rightView.setX(x);
            }
        });
        animatorList.add(valueAnimator);
        if (leftView != null) {
            ValueAnimator leftAnima = new ValueAnimator();
            leftAnima.setFloatValues(leftView.getX(), closeWidth - sizeWidth);
            leftAnima.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float x = (float) animation.getAnimatedValue();
                    leftView.setX(x);
                }
            });
            animatorList.add(leftAnima);
        }
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorList);
        animatorSet.setDuration(500);
        animatorSet.start();
    }

    /**
     * Mirror of animaToOpen: rightView slides to sizeWidth minus closeWidth and any leftView
     * slides to 0.
     */
    private void animaToClose() {
        mIvControl.setImageResource(R.drawable.icon_operation_left);
        List<Animator> animatorList = new ArrayList<>();
        isOpen = false;
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setFloatValues(rightView.getX(), sizeWidth - closeWidth);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float x = (float) animation.getAnimatedValue();
                rightView.setX(x);
            }
        });
        animatorList.add(valueAnimator);
        if (leftView != null) {
            ValueAnimator leftAnima = new ValueAnimator();
            leftAnima.setFloatValues(leftView.getX(), 0);
            leftAnima.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (leftView != null) {
                        float x = (float) animation.getAnimatedValue();
                        leftView.setX(x);
                    }
                }
            });
            animatorList.add(leftAnima);
        }

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorList);
        animatorSet.setDuration(500);
        animatorSet.start();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The panel fills the whole area, and the toggle is a strip 33dp wide and topHeight tall
        // at its right edge.
        rightView.layout(0, 0, sizeWidth, sizeHeight);
        if (leftView != null) {
            leftView.layout(closeWidth - sizeWidth, 0, 0, topHeight);
        }
        controlView.layout((int) (sizeWidth - DensityUtils.dp2px(33)), 0, sizeWidth, topHeight);
        // Reapplied on every layout. While the panel is shown, the early return in
        // setOperationVisible stops this from logging an exposure on each pass.
        setOperationVisible(visible);
        // With no cached user, every layout pass animates the panel closed again.
        if (UserCache.getInstance().getUser() == null) {
            animaToClose();
        }
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * onItemClick receives the tapped item's link URL, not a title.
     */
    public interface onItemClickListener {
        void onItemClick(String title);

        void changeRule();
    }

    private void initEvent() {

    }

    /**
     * Acts only when the panel is closed, no toggle tap has happened and rightView is not GONE.
     */
    public void autoToOpen() {
        if (!isOpen && !isClick) {
            if (rightView.getVisibility() == View.GONE) {
                return;
            }
            animaToOpen();
        }
    }

    /**
     * Acts only when the panel is open, under the same conditions as autoToOpen.
     */
    public void autoToClose() {
        if (isOpen && !isClick) {
            if (rightView.getVisibility() == View.GONE) {
                return;
            }
            animaToClose();
        }
    }
}
