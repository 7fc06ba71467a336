/*
 * Places a full-screen animated loading overlay over an Activity's content view. show() adds the
 * overlay once and then keeps it as the topmost child. success() shrinks the overlay and hides it,
 * while error() shrinks only the center box and reveals the error view. mInflated stops success()
 * and error() from acting before the first show(), and mVisible limits the z-order check to the
 * time while loading is showing.
 */
package com.telnoren.finance.wallet.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.finance.wallet.R;
import com.telnoren.toolkit.ZbjStringUtils;

public class WalletPigLoadingView {
    /**
     * A sentinel top margin meaning "use the navigation-bar height dimension". Any other value is
     * applied as a top margin in pixels.
     */
    public static final int MARGIN_ACTIONBAR = -2;
    /**
     * -1 is the same value as ViewGroup.LayoutParams.MATCH_PARENT.
     */
    public static final int MATCH_SCREEN = -1;
    ViewGroup mParentView;
    ZBJLoadingView mTargetLoadingView;
    ViewGroup.LayoutParams params;
    private int marginTop = MARGIN_ACTIONBAR;

    boolean mInflated = false;
    boolean mVisible = false;

    public WalletPigLoadingView(Context context) {
        init(context);
    }

    /**
     * Passing MARGIN_ACTIONBAR here behaves the same as the one-argument constructor.
     */
    public WalletPigLoadingView(Context context, int marginTop) {
        this.marginTop = marginTop;
        init(context);
    }

    private void init(Context context) {
        mTargetLoadingView = new ZBJLoadingView(context);
        String loadingText = WalletLoadTextCache.getInstance().getLoadingText();
        // Uses the cached hint when there is one, and the default loading string otherwise.
        loadingText = TextUtils.isEmpty(loadingText) ? context.getString(R.string.wallet_life_loading) : loadingText;
        mTargetLoadingView.setTextTip(loadingText);
        if (marginTop != MARGIN_ACTIONBAR) {
            mTargetLoadingView.setMarginTop(marginTop);
        } else {
            mTargetLoadingView.setMarginTop((int) context.getResources().getDimension(R.dimen.navtionbar_height));
        }

        // The cast requires an Activity context; any other Context throws ClassCastException.
        mParentView = (ViewGroup) ((Activity) context).getWindow().getDecorView()
                .findViewById(android.R.id.content);

        params = new ViewGroup.LayoutParams(MATCH_SCREEN, MATCH_SCREEN);
    }


    /**
     * show the loading view
     */
    public WalletPigLoadingView show() {
        // The overlay is added to the parent only on the first show. Later calls reuse the same
        // view.
        if (!mInflated) {
            mParentView.addView(mTargetLoadingView, params);
            mInflated = true;
        }
        // These steps reset what success() left behind (the overlay invisible and shifted up by
        // its own height) and what error() left behind (the center hidden, the error view shown).
        mTargetLoadingView.getCenterView().setVisibility(View.VISIBLE);
        mTargetLoadingView.hiddenErrorView();

        mTargetLoadingView.setVisibility(View.VISIBLE);
        mTargetLoadingView.setTranslationY(0);
        mTargetLoadingView.start();
        mVisible = true;
        // Other views may have been added to the content view since the last show, so the overlay
        // is moved back on top.
        checkZPosition();
        return this;
    }

    /**
     * loading succeeded, hide the loading view
     */
    public void success() {
        // Before the first show there is nothing to stop or animate.
        if (!mInflated) {
            return;
        }
        mTargetLoadingView.stop();
        slideUpInSuccess();
    }

    /**
     * show errorView
     */
    public void error() {
        if (!mInflated) {
            return;
        }
        mTargetLoadingView.stop();
        slideUpInError();
    }

    /**
     * set the error view
     */
    public void setErrorView(View errorView) {
        mTargetLoadingView.setErrorView(errorView);
    }


    /**
     * keep the loading view on top of its parent while visible
     */
    private void checkZPosition() {
        // After success or error has started, the overlay is no longer kept on top.
        if (!mVisible) {
            return;
        }
        /**
         * the loadingView is the last item of it's parent
         */
        if (mParentView.indexOfChild(mTargetLoadingView) != mParentView.getChildCount() - 1) {
            ((ViewGroup) (mTargetLoadingView.getParent())).removeView(mTargetLoadingView);
            // Removing the overlay and adding it again moves it to the end of the child list. The
            // parent draws that child last, so it appears above its siblings.
            mParentView.requestLayout();
            mParentView.addView(mTargetLoadingView, new ViewGroup.LayoutParams(MATCH_SCREEN, MATCH_SCREEN));
        }
    }

    /**
     * the shrink animation when loading succeeds;
     * when the animation ends, hide the view and move it up by its height
     */
    private void slideUpInSuccess() {
        // If the error view is already visible, success leaves the overlay unchanged and mVisible
        // stays true.
        if (mTargetLoadingView.isShowErrorView())

            return;
        // Shrinks the center box from its current scale to 0.2, around its own center (pivot 0.5,
        // 0.5 relative to itself).
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                mTargetLoadingView.getCenterView().getScaleX(), 0.2f, mTargetLoadingView.getCenterView().getScaleY(), 0.2f,
                Animation.RELATIVE_TO_SELF
                , 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(250);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The overlay is hidden and shifted up by its own height; show() sets the
                // translation back to 0.
                mTargetLoadingView.setVisibility(View.INVISIBLE);
                mTargetLoadingView.setTranslationY(-mTargetLoadingView.getHeight());
            }
        });
        mTargetLoadingView.getCenterView().startAnimation(scaleAnimation);
        // Cleared as soon as the animation starts, not when it ends.
        mVisible = false;
    }


    /**
     * Uses the same 250 ms shrink, but afterwards hides only the center box and shows the error
     * view. The overlay itself stays visible.
     */
    private void slideUpInError() {
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                mTargetLoadingView.getCenterView().getScaleX(), 0.2f, mTargetLoadingView.getCenterView().getScaleY(), 0.2f,
                Animation.RELATIVE_TO_SELF
                , 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(250);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mTargetLoadingView.getCenterView().setVisibility(View.INVISIBLE);
                mTargetLoadingView.showErrorView();
            }
        });
        mTargetLoadingView.getCenterView().startAnimation(scaleAnimation);
        mVisible = false;
    }


    /**
     * The overlay itself. The init flag records whether inflation finished, and the setters that
     * touch inflated children return early when it did not.
     */
    static class ZBJLoadingView extends FrameLayout {
        private TextView mEasyLoadText;
        private View mCenterView;
        private View mErrorView;
        private ImageView mLoading;
        private LinearLayout contentLayout;
        private boolean init;

        private AnimationDrawable animationDrawable = null;

        public ZBJLoadingView(Context context) {
            super(context);
            init();
        }

        public void init() {
            try {
                // Inflates the layout directly into this FrameLayout.
                View rootView = LayoutInflater.from(getContext()).inflate(R.layout.wallet_loading_progress2, this, true);
                mLoading = (ImageView) rootView.findViewById(R.id.show_img);
                mCenterView = rootView.findViewById(R.id.show_rectangle);
                mLoading.setBackgroundResource(R.drawable.wallet_bajieloading);
                mEasyLoadText = (TextView) rootView.findViewById(R.id.easyloading_text);
                animationDrawable = (AnimationDrawable) mLoading.getBackground();
                contentLayout = (LinearLayout) rootView.findViewById(R.id.loading_bg);
                // Making this layout clickable means it consumes touches, so views beneath the
                // overlay do not receive them.
                contentLayout.setClickable(true);
                init = true;
            } catch (OutOfMemoryError e) {
                // An OutOfMemoryError during inflation leaves init false. If it is thrown before
                // the drawable is read, animationDrawable stays null and start() and stop() do
                // nothing.
                init = false;
            }
        }

        public void start() {
            if (animationDrawable != null) {
                animationDrawable.start();
            }
        }

        public void stop() {
            if (animationDrawable != null) {
                animationDrawable.stop();
            }
        }

        /**
         * 设置错误页面，加载失败时显示
         */
        public void setErrorView(View errorView) {
            if (!init) {
                return;
            }
            // Removes every existing child of the content layout, not only an earlier error view,
            // so at most one error view is held.
            if (contentLayout.getChildCount() > 0) {
                contentLayout.removeAllViews();
            }
            mErrorView = errorView;
            // Starts hidden; showErrorView() reveals it after the error animation.
            errorView.setVisibility(View.GONE);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            contentLayout.addView(errorView, lp);
        }

        /**
         * True whenever the content layout has any child.
         */
        public boolean isSetErrorView() {
            return contentLayout.getChildCount() > 0;
        }

        public View getCenterView() {
            return mCenterView;
        }

        public void showErrorView() {
            if (null != mErrorView) {
                mErrorView.setVisibility(View.VISIBLE);
            }
        }

        public void hiddenErrorView() {
            if (null != mErrorView) {
                mErrorView.setVisibility(View.GONE);
            }
        }

        public boolean isShowErrorView() {
            if (null != mErrorView && mErrorView.getVisibility() == View.VISIBLE) {
                return true;
            }
            return false;
        }

        public void setMarginTop(int margin) {
            if (!init) {
                return;
            }
            // Inside this FrameLayout subclass, LayoutParams is FrameLayout.LayoutParams, so the
            // content layout's params must be of that type.
            LayoutParams lp = (LayoutParams) contentLayout.getLayoutParams();
            lp.topMargin = margin;
            contentLayout.setLayoutParams(lp);
        }

        /**
         * 文本描述信息
         */
        public void setTextTip(String msg) {
            if (!init) {
                return;
            }
            // A null or empty message keeps the text from the layout.
            if (!ZbjStringUtils.isEmpty(msg)) {
                mEasyLoadText.setText(msg);
            }
        }


    }
}
