/*
 * Custom navigation bar that inflates a layout with back, close, right and title views and colours
 * it white or orange according to StyleConfig. A back click goes to the listener set with setClick
 * if there is one, and otherwise finishes the hosting Activity. The other methods attach listeners
 * to the close and right buttons, toggle their visibility, or set the title text.
 */
package com.telnoren.finance.wallet.activity.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoren.finance.wallet.R;
import com.telnoren.finance.wallet.config.StyleConfig;
import com.telnoren.finance.wallet.utils.WAUtils;

public class WalletActionBar extends FrameLayout implements View.OnClickListener {
    View mRootView = null;
    ImageView mLeft = null;
    ImageView mRight = null;
    TextView mClose = null;
    TextView mTitle = null;
    OnClickListener mListener = null;
    private View.OnClickListener mTestClick = null;

    public WalletActionBar(Context context) {
        super(context);
        init(context);
    }

    public WalletActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WalletActionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        int actionBarStyle = StyleConfig.getActionBarStyle();
        LayoutInflater layoutInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With no inflater, every view field stays null, and only setTitle checks for that.
        if (layoutInflater == null)
            return;
        // Passing this as root with attachToRoot false gives the inflated view FrameLayout layout
        // params; addView then attaches it.
        mRootView = layoutInflater.inflate(getResource(), this, false);
        addView(mRootView);
        mLeft = (ImageView) mRootView.findViewById(R.id.nav_left);
        mClose = (TextView) mRootView.findViewById(R.id.nav_close);
        mRight = (ImageView) mRootView.findViewById(R.id.nav_right);
        mTitle = (TextView) mRootView.findViewById(R.id.nav_title);
        mLeft.setOnClickListener(this);
        // A style value other than 0 or 1 keeps the layout's own default appearance.
        if (actionBarStyle == Style.STYLE_WHITE) {
            initWhite();
        } else if (actionBarStyle == Style.STYLE_ORANGE) {
            initOrange();
        }
    }

    private int getResource() {
        return R.layout.default_navtionbar_layout;
    }

    private void initOrange() {
        mRootView.setBackgroundResource(R.drawable.layout_bg_orange);
        mLeft.setImageResource(R.mipmap.nav_back_white);
        mTitle.setTextColor(WAUtils.getColor(getContext(), R.color.white_text));
    }

    private void initWhite() {
        mRootView.setBackgroundResource(R.drawable.layout_bg_white);
        mLeft.setImageResource(R.mipmap.nav_back_black);
        mTitle.setTextColor(WAUtils.getColor(getContext(), R.color.black_text));
    }

    @Override
    public void onClick(View v) {
        // Only the back image is wired to this listener. A listener set by setClick replaces the
        // default finish instead of running alongside it.
        if (mLeft == v) {
            if (mListener != null) {
                mListener.onClick(v);
                return;
            }
            // If the view's context is not an Activity, a back click with no listener does
            // nothing.
            if (v.getContext() instanceof Activity) {
                ((Activity) v.getContext()).finish();
            }
        }
    }

    public static void clear() {
    }

    public void setClick(OnClickListener listener) {
        mListener = listener;
    }

    /**
     * Makes the right image visible and attaches the listener; a null listener changes nothing,
     * and showRightVisible can hide the image again.
     */
    public void setTextClick(OnClickListener listener) {
        if (listener != null) {
            mRight.setVisibility(VISIBLE);
            mRight.setOnClickListener(listener);
        }
    }

    public void showRightVisible(boolean b) {
        if (b) {
            mRight.setVisibility(VISIBLE);
        } else {
            mRight.setVisibility(GONE);
        }
    }

    /**
     * Only attaches the listener, ignoring null; visibility is controlled separately by
     * showCloseButton and hideCloseButton.
     */
    public void setCloseClick(OnClickListener listener) {
        if (listener != null) {
            mClose.setOnClickListener(listener);
        }
    }

    public void showCloseButton() {
        mClose.setVisibility(VISIBLE);
    }

    public void hideCloseButton() {
        mClose.setVisibility(GONE);
    }

    public void setTitle(String title) {
        if (mTitle != null)
            mTitle.setText(title);
    }

    /**
     * Values compared with StyleConfig.getActionBarStyle() in init.
     */
    interface Style {
        int STYLE_WHITE = 0;
        int STYLE_ORANGE = 1;
    }
}
