/*
 * Builds a reusable page title bar: it inflates one layout, keeps references to its back, close,
 * search, title, picture and right-side buttons, and exposes methods that switch which of them are
 * visible. Callers pick a title mode (search box, picture, text, or text and picture) either
 * directly or from a web URL, and pick a right-button mode held in rightButton. setMoreButton and
 * showWebTitle must run before setOnClickListener(TitleGerenalClickListener), because that method
 * reads rightButton to decide whether the more button opens the lazily built popup. The two
 * abstract listener classes turn clicks into named callbacks by matching view ids.
 */
package com.alvatia.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnoren.lite.R;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_server_new.view.BoxPopupWindow;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;
import com.alvatia.utils.common.ZbjCommonUtils;

/**
 * 公共标题 页面的标题布局
 */
public class GerenalTitleView extends LinearLayout {
    private final Context mContext;

    private RelativeLayout llTitleView;
    private RelativeLayout llBar;
    private View vTop;
    private ImageView ivBack;
    private TextView tvClose;
    private TextView tvSearch;
    private LinearLayout llTextPic;
    private ImageButton ivMore;
    private LinearLayout llGerenalTitleMore1;
    private TextView tvGerenalTitleHome;
    private ImageButton ibGerenalTitleMore1;
    private TextView tvRightButton;
    private TextView tvTitleText;
    private ImageView ivRightButton;
    private ImageView ivRightButton1;
    private ImageView ivTitlePic;


    public final int TITLE_SEARCH = 0;
    public final int TITLE_PIC = 1;
    public final int TITLE_TEXT = 2;

    public GerenalTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public GerenalTitleView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    private void initView() {
        // Inflating with a null root ignores the layout_* attributes of the layout's root, so the
        // full-width, wrap-content params passed to addView below decide its size instead.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_gerenal_title, null);
        llTitleView = (RelativeLayout) view.findViewById(R.id.ll_gerenal_title);
        llBar = view.findViewById(com.telnoren.parttime.R.id.ll_bar);
        vTop = view.findViewById(com.telnoren.parttime.R.id.v_top);
        ivBack = (ImageView) view.findViewById(R.id.iv_gerenal_title_back);
        tvClose = (TextView) view.findViewById(R.id.tv_gerenal_title_close);
        tvSearch = (TextView) view.findViewById(R.id.tv_gerenal_title_search);
        tvSearch.setCompoundDrawables(ZbjCommonUtils.Companion.getFixWidthHeightDrawble(getContext(), R.drawable.search_icon, 14, 15), null, null, null);
        llTextPic = (LinearLayout) view.findViewById(R.id.ll_txt_pic);
        ivMore = (ImageButton) view.findViewById(R.id.ib_gerenal_title_more);
        llGerenalTitleMore1 = (LinearLayout) view.findViewById(R.id.ll_gerenal_title_more1);
        tvGerenalTitleHome = (TextView) view.findViewById(R.id.tv_gerenal_title_home);
        ibGerenalTitleMore1 = (ImageButton) view.findViewById(R.id.ib_gerenal_title_more1);
        ivRightButton = (ImageView) view.findViewById(R.id.iv_right_button);
        ivRightButton1 = (ImageView) view.findViewById(R.id.iv_right_button1);
        tvRightButton = (TextView) view.findViewById(R.id.tv_right_button);
        tvTitleText = (TextView) view.findViewById(R.id.tv_title_text);
        ivTitlePic = (ImageView) view.findViewById(R.id.iv_title_pic);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The top spacer gets the system status bar height; this runs from the constructor, before
        // the first layout pass.
        vTop.getLayoutParams().height = getStatusBarHeight();
    }

    /**
     * Looks up the platform dimension named status_bar_height by name; if it is not defined,
     * getIdentifier returns 0 and the method returns 0 pixels.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Only the exact string "1" shows the second more group and hides the single more button; null
     * or any other value does the reverse, since equals is called on the literal.
     */
    public void setMoreStyle(String showStyle) {
        if ("1".equals(showStyle)) {
            llGerenalTitleMore1.setVisibility(VISIBLE);
            ivMore.setVisibility(GONE);
        } else {
            llGerenalTitleMore1.setVisibility(GONE);
            ivMore.setVisibility(VISIBLE);
        }
    }


    /**
     * Records only the last hide() or show() call; other code that changes llBar visibility does
     * not update it.
     */
    private boolean isHide = false;

    public boolean isHide() {
        return isHide;
    }

    public void hide() {
        this.isHide = true;
        llBar.setVisibility(View.GONE);
    }

    public void show() {
        this.isHide = false;
        llBar.setVisibility(View.VISIBLE);
    }

    public void showCloseView(boolean canClose) {
        if (tvClose == null) {
            return;
        }
        if (canClose) {
            tvClose.setVisibility(VISIBLE);
        } else {
            tvClose.setVisibility(GONE);
        }
    }

    public void showTopLine(boolean showTopLine) {
        if (vTop == null) {
            return;
        }
        if (showTopLine) {
            vTop.setVisibility(VISIBLE);
        } else {
            vTop.setVisibility(GONE);
        }
    }

    public void showHideMoreButton(boolean canJump) {
        if (canJump) {
            ivMore.setVisibility(VISIBLE);
        } else {
            ivMore.setVisibility(GONE);
        }
    }

    public void showHideRightButton1(boolean canJump) {
        if (canJump) {
            ivRightButton1.setVisibility(VISIBLE);
        } else {
            ivRightButton1.setVisibility(GONE);
        }
    }

    /**
     * 设置背景
     */
    public void setBackground(int color) {
        if (llTitleView != null) {
            llTitleView.setBackgroundColor(color);
        }
    }

    /**
     * 关闭按钮
     */
    public TextView getCloseView() {
        return tvClose;
    }

    /**
     * 返回按钮
     */
    public View getBackView() {
        return ivBack;
    }

    /**
     * 更多按钮
     */
    public View getMoreView() {
        return ivMore;
    }

    /**
     * 标题View
     */
    public TextView getTitleView() {
        return tvTitleText;
    }

    public ImageView getRightButton() {
        return ivRightButton;
    }

    public ImageView getIvRightButton1() {
        return ivRightButton1;
    }

    /**
     * 标题View
     */
    public ImageView getTitlePicView() {
        return ivTitlePic;
    }

    /**
     * 搜索框View
     */
    public View getSearchView() {
        return tvSearch;
    }

    public void setSearchText(String searchNotify) {
        tvSearch.setText(searchNotify);
    }

    /**
     * rightButton is this view's own mode; setOnClickListener(TitleGerenalClickListener) reads it.
     */
    public static final int MORE = 1;
    public static final int CATEGORY = 2;
    public static final int IM = 3;
    /**
     * Starts at 0, which matches none of MORE, CATEGORY or IM, so until setMoreButton runs,
     * setOnClickListener(TitleGerenalClickListener) attaches no popup handler to the more button.
     */
    public int rightButton;

    /**
     * 设置更多按钮
     *
     * @param moreType 1，更多；2，分类
     */
    public void setMoreButton(int moreType) {
        // Going from CATEGORY to MORE makes the more button visible again; from IM or the initial
        // 0 its visibility is left as is, so after setMoreButton(String, listener) it stays
        // hidden. Values other than MORE and CATEGORY, including IM, change nothing.
        if (moreType == MORE) {
            if (rightButton == CATEGORY) {
                ivMore.setVisibility(VISIBLE);
            }
            rightButton = MORE;
            initPopView();
        } else if (moreType == CATEGORY) {
            rightButton = CATEGORY;
            //隐藏更多按钮
            ivMore.setVisibility(GONE);
        }
    }

    public void setMoreButton(String content, OnClickListener onClickListener) {
        // Switching to IM replaces the more button with a text button wired straight to the given
        // listener; because rightButton is no longer MORE, a later
        // setOnClickListener(TitleGerenalClickListener) leaves the more button without the popup
        // handler.
        rightButton = IM;
        ivMore.setVisibility(GONE);
        tvRightButton.setVisibility(VISIBLE);
        tvRightButton.setText(content);
        tvRightButton.setOnClickListener(onClickListener);
    }

    /***
     * 设置标题，大多数页面的标题都是是txt的
     */
    public void setTitle(String title) {
        // Shows the text inside llTextPic but leaves the search box and picture as they were, so
        // after TITLE_SEARCH mode both the search box and the text are visible.
        tvTitleText.setText(title);
        llTextPic.setVisibility(View.VISIBLE);
        tvTitleText.setVisibility(View.VISIBLE);
    }

    public void showGerenalTitle(int index) {
        // Index 0 is the only case that shows the search box; 1 shows just the picture, 2 just the
        // text, and any other value, such as 3 or -1, shows both text and picture.
        if (index == TITLE_SEARCH) {
            tvSearch.setVisibility(View.VISIBLE);
            llTextPic.setVisibility(View.GONE);
            tvTitleText.setVisibility(View.GONE);
            ivTitlePic.setVisibility(View.GONE);
        } else if (index == TITLE_PIC) {
            tvSearch.setVisibility(View.GONE);
            llTextPic.setVisibility(View.VISIBLE);
            tvTitleText.setVisibility(View.GONE);
            ivTitlePic.setVisibility(View.VISIBLE);
        } else if (index == TITLE_TEXT) {
            tvSearch.setVisibility(View.GONE);
            llTextPic.setVisibility(View.VISIBLE);
            tvTitleText.setVisibility(View.VISIBLE);
            ivTitlePic.setVisibility(View.GONE);
        } else {
            tvSearch.setVisibility(View.GONE);
            llTextPic.setVisibility(View.VISIBLE);
            tvTitleText.setVisibility(View.VISIBLE);
            ivTitlePic.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 处理webview加载条数短的公共标题的title
     *
     * @param index 1,只显示图标;2,只显示标题;其他,标题和图标都显示
     */
    public void showWebTitle(int index, String url) {
        // Unlike showGerenalTitle, TITLE_SEARCH (0) here falls into the last branch and shows text
        // and picture. The URL check called at the end can then override this: for a channel or
        // industry URL without "solution/ad", the search box wins whatever index was given.
        if (index == TITLE_PIC) {
            tvSearch.setVisibility(View.GONE);
            llTextPic.setVisibility(View.VISIBLE);
            tvTitleText.setVisibility(View.GONE);
            ivTitlePic.setVisibility(View.VISIBLE);
        } else if (index == TITLE_TEXT) {
            tvSearch.setVisibility(View.GONE);
            llTextPic.setVisibility(View.VISIBLE);
            tvTitleText.setVisibility(View.VISIBLE);
            ivTitlePic.setVisibility(View.GONE);
        } else {
            tvSearch.setVisibility(View.GONE);
            llTextPic.setVisibility(View.VISIBLE);
            tvTitleText.setVisibility(View.VISIBLE);
            ivTitlePic.setVisibility(View.VISIBLE);
        }
        showWebTitle(url);
    }

    public void showWebTitle(String hrefUrl) {
        // Example: a null URL, or one containing "solution/ad" even if it also contains
        // Config.CHANNEL_URL, takes the else branch, keeps the current title views and sets MORE
        // mode, which builds the popup.
        if (hrefUrl != null && (hrefUrl.contains(Config.CHANNEL_URL) || hrefUrl.contains(Config.INDUSTRY_VAL_URL)) && !hrefUrl.contains("solution/ad")) {
            tvSearch.setVisibility(View.VISIBLE);
            llTextPic.setVisibility(View.GONE);
            tvTitleText.setVisibility(View.GONE);
            ivTitlePic.setVisibility(View.GONE);
            // CATEGORY hides ivMore; a later MORE call makes it visible again.
            setMoreButton(CATEGORY);
        } else {
            setMoreButton(MORE);
        }

    }

    /**
     * Created once by initPopView and reused; stays null until a MORE-mode call, so showPopView
     * does nothing before then.
     */
    private BoxPopupWindow mBoxPopup;

    public void initPopView() {
        // 初始化更多弹出框
        if (mBoxPopup == null) {
            final View popView = LayoutInflater.from(mContext.getApplicationContext()).inflate(R.layout.more_box_popwindow, null);
            // 130 dp is converted to pixels with the screen density, for example 390 px at density
            // 3.0, and passed to the BoxPopupWindow constructor.
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 130, mContext.getResources().getDisplayMetrics());
            mBoxPopup = new BoxPopupWindow(popView, height);
            mBoxPopup.addTargeView(ivMore)
                    .addShow(1).addShow(2).addShow(3).addShow(4);
        }
    }

    /**
     * Does nothing until initPopView has run; otherwise sets the given listener, which is null
     * when called from the MORE click handler, and then shows the popup.
     */
    public void showPopView(BoxPopupWindow.OnSeletedListener listener) {
        if (mBoxPopup == null) {
            return;
        }
        mBoxPopup.setOnSeletedListener(listener);
        mBoxPopup.show();
    }

    public BoxPopupWindow getPopView() {
        return this.mBoxPopup;
    }

    public void setBackClickListener() {
        // Casts the stored context to Activity, so the click throws ClassCastException if the view
        // was created with a context that is not an Activity.
        ivBack.setOnClickListener(v -> ((Activity) mContext).onBackPressed());
    }

    /**
     * Call this after setMoreButton. ivMore gets the popup handler only when this view's mode is
     * MORE at this moment. This method never attaches the given listener to ivMore.
     */
    public void setOnClickListener(final TitleGerenalClickListener onClickListener) {
        ivBack.setOnClickListener(onClickListener);
        tvSearch.setOnClickListener(onClickListener);
        if (rightButton == MORE) {
            // The handler opens the popup with no selection listener and logs a click element
            // named "more".
            ivMore.setOnClickListener(v -> {
                showPopView(null);
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("more", null));
            });
        }
    }

    /**
     * Attaches one listener to all six clickable views whatever rightButton holds; the listener
     * tells them apart by view id.
     */
    public void setOnClickListener(final TitleGerenalWebClickListener onClickListener) {
        ivBack.setOnClickListener(onClickListener);
        tvClose.setOnClickListener(onClickListener);
        tvSearch.setOnClickListener(onClickListener);
        ivMore.setOnClickListener(onClickListener);
        ibGerenalTitleMore1.setOnClickListener(onClickListener);
        tvGerenalTitleHome.setOnClickListener(onClickListener);
    }

    public static abstract class TitleGerenalClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            // Dispatch is by view id, so only these three ids reach a callback, and the more id
            // maps to category().
            switch (v.getId()) {
                case R.id.iv_gerenal_title_back:
                    back();
                    break;
                case R.id.tv_gerenal_title_search:
                    search();
                    break;
                case R.id.ib_gerenal_title_more:
                    category();
                    break;
                default:
                    break;
            }
        }

        protected abstract void back();

        protected abstract void search();

        protected abstract void category();

    }

    public static abstract class TitleGerenalWebClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            // Both more button ids map to more(); ids not listed are ignored.
            switch (v.getId()) {
                case R.id.iv_gerenal_title_back:
                    back();
                    break;
                case R.id.tv_gerenal_title_close:
                    close();
                    break;
                case R.id.tv_gerenal_title_search:
                    search();
                    break;
                case R.id.ib_gerenal_title_more1:
                case R.id.ib_gerenal_title_more:
                    more();
                    break;
                case R.id.tv_gerenal_title_home:
                    home();
                    break;
                default:
                    break;
            }

        }

        protected abstract void back();

        protected abstract void close();

        protected abstract void search();

        protected abstract void more();

        protected abstract void category();

        protected abstract void home();
    }

    /**
     * 改变图标及标题颜色
     */
    public void setActive(boolean isActivity) {
        // Only true changes anything: the back icon, title text, close text and more icon switch
        // to white variants; false leaves the current look, so this call cannot switch back.
        if (isActivity) {
            ivBack.setImageResource(R.drawable.back_white);
            tvTitleText.setTextColor(Color.WHITE);
            tvClose.setTextColor(Color.WHITE);
            ivMore.setImageResource(R.drawable.more_write);

        }
    }
}
