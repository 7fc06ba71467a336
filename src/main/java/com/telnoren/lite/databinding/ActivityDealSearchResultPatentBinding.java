/*
 * Binds the views of the activity_deal_search_result_patent layout to typed, final fields so that
 * callers can reach them without looking up ids themselves. Either inflate overload creates the
 * view tree and passes its root to bind. bind looks up each required id in a fixed order and hands
 * the results to the private constructor, which only stores them. If any lookup returns null, bind
 * stops at that view and throws a NullPointerException naming its resource. Apart from these view
 * references the class keeps no state, and getRoot gives back the root used for binding.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

/**
 * Instances can only be made through bind, because the constructor is private. Once bind returns,
 * every field is non-null, since bind checks each lookup before it builds the object.
 */
public final class ActivityDealSearchResultPatentBinding implements ViewBinding {
    /**
     * Backs getRoot. It holds the view passed to bind, cast to RelativeLayout, so binding a tree
     * whose root is another type fails.
     */
    @NonNull
    private final RelativeLayout rootView_;

    /**
     * Each public field is assigned once in the constructor and never reassigned. A field can
     * still point at a view that the caller later removes from the tree.
     */
    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final QMUIRoundButton btnCartCount;

    @NonNull
    public final TextView btnReInput;

    @NonNull
    public final TextView btnTemporaryChance;

    @NonNull
    public final ImageView btnToTop;

    @NonNull
    public final CheckBox cbArea;

    @NonNull
    public final CheckBox cbClass;

    @NonNull
    public final CheckBox cbGridLinear;

    @NonNull
    public final CheckBox cbGuarantee;

    @NonNull
    public final CheckBox cbPrice;

    @NonNull
    public final CheckBox cbRecommend;

    @NonNull
    public final LinearLayout emptyBox;

    @NonNull
    public final RelativeLayout flScanContainer;

    @NonNull
    public final RelativeLayout flScanContainer1;

    @NonNull
    public final ImageView imageScanView;

    @NonNull
    public final ImageView ivCloseTemporaryChance;

    /**
     * Holds a TextView, not an image view, despite its prefix. bind's lookup assigns to this type,
     * so the layout must use a TextView or a TextView subclass for this id.
     */
    @NonNull
    public final TextView ivPageNum;

    @NonNull
    public final ImageView ivTemporaryHeader;

    @NonNull
    public final ImageView ivToCart;

    @NonNull
    public final LinearLayout otherAdviceBox;

    @NonNull
    public final TextView otherAdviceBoxSec1;

    @NonNull
    public final TextView otherAdviceBoxTitle;

    /**
     * Also a TextView, so code that uses it must treat it as text rather than as a radio button.
     */
    @NonNull
    public final TextView rbEmptyBuy;

    @NonNull
    public final RelativeLayout rlData;

    @NonNull
    public final LinearLayout rlEmpty;

    @NonNull
    public final RelativeLayout rlScanBg;

    @NonNull
    public final RelativeLayout rlTemporary;

    @NonNull
    public final RelativeLayout rlTemporary1;

    @NonNull
    public final RelativeLayout rlToCart;

    /**
     * In bind this receives rootView1, the same object as rootView_, and not a child found by id.
     * Both fields therefore refer to the whole layout root.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Each of the four RecyclerViews is only located here. No adapter or layout manager is set on
     * any of them in this class.
     */
    @NonNull
    public final RecyclerView rvEmpty;

    @NonNull
    public final RecyclerView rvGrid;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final RecyclerView rvScanActivity;

    @NonNull
    public final SmartRefreshLayout swipeRefresh;

    @NonNull
    public final TextView tvEmptyContent;

    @NonNull
    public final TextView tvScan;

    @NonNull
    public final TextView tvScanName;

    @NonNull
    public final TextView tvSearchKeyword;

    @NonNull
    public final TextView tvTemporaryContent;

    @NonNull
    public final TextView tvTemporaryContent1;

    @NonNull
    public final TextView tvTemporaryTitle;

    /**
     * Stores each argument without checking it, relying on bind to have rejected nulls. Many
     * adjacent parameters share a type, so swapping two TextViews or two RelativeLayouts in the
     * call from bind still compiles and silently wires the wrong views. The order here must match
     * the argument list in bind.
     */
    private ActivityDealSearchResultPatentBinding(@NonNull RelativeLayout rootView_,
            @NonNull ImageView btnBack, @NonNull QMUIRoundButton btnCartCount,
            @NonNull TextView btnReInput, @NonNull TextView btnTemporaryChance,
            @NonNull ImageView btnToTop, @NonNull CheckBox cbArea, @NonNull CheckBox cbClass,
            @NonNull CheckBox cbGridLinear, @NonNull CheckBox cbGuarantee,
            @NonNull CheckBox cbPrice, @NonNull CheckBox cbRecommend,
            @NonNull LinearLayout emptyBox, @NonNull RelativeLayout flScanContainer,
            @NonNull RelativeLayout flScanContainer1, @NonNull ImageView imageScanView,
            @NonNull ImageView ivCloseTemporaryChance, @NonNull TextView ivPageNum,
            @NonNull ImageView ivTemporaryHeader, @NonNull ImageView ivToCart,
            @NonNull LinearLayout otherAdviceBox, @NonNull TextView otherAdviceBoxSec1,
            @NonNull TextView otherAdviceBoxTitle, @NonNull TextView rbEmptyBuy,
            @NonNull RelativeLayout rlData, @NonNull LinearLayout rlEmpty,
            @NonNull RelativeLayout rlScanBg, @NonNull RelativeLayout rlTemporary,
            @NonNull RelativeLayout rlTemporary1, @NonNull RelativeLayout rlToCart,
            @NonNull RelativeLayout rootView, @NonNull RecyclerView rvEmpty,
            @NonNull RecyclerView rvGrid, @NonNull RecyclerView rvList,
            @NonNull RecyclerView rvScanActivity, @NonNull SmartRefreshLayout swipeRefresh,
            @NonNull TextView tvEmptyContent, @NonNull TextView tvScan,
            @NonNull TextView tvScanName, @NonNull TextView tvSearchKeyword,
            @NonNull TextView tvTemporaryContent, @NonNull TextView tvTemporaryContent1,
            @NonNull TextView tvTemporaryTitle) {
        this.rootView_ = rootView_;
        this.btnBack = btnBack;
        this.btnCartCount = btnCartCount;
        this.btnReInput = btnReInput;
        this.btnTemporaryChance = btnTemporaryChance;
        this.btnToTop = btnToTop;
        this.cbArea = cbArea;
        this.cbClass = cbClass;
        this.cbGridLinear = cbGridLinear;
        this.cbGuarantee = cbGuarantee;
        this.cbPrice = cbPrice;
        this.cbRecommend = cbRecommend;
        this.emptyBox = emptyBox;
        this.flScanContainer = flScanContainer;
        this.flScanContainer1 = flScanContainer1;
        this.imageScanView = imageScanView;
        this.ivCloseTemporaryChance = ivCloseTemporaryChance;
        this.ivPageNum = ivPageNum;
        this.ivTemporaryHeader = ivTemporaryHeader;
        this.ivToCart = ivToCart;
        this.otherAdviceBox = otherAdviceBox;
        this.otherAdviceBoxSec1 = otherAdviceBoxSec1;
        this.otherAdviceBoxTitle = otherAdviceBoxTitle;
        this.rbEmptyBuy = rbEmptyBuy;
        this.rlData = rlData;
        this.rlEmpty = rlEmpty;
        this.rlScanBg = rlScanBg;
        this.rlTemporary = rlTemporary;
        this.rlTemporary1 = rlTemporary1;
        this.rlToCart = rlToCart;
        this.rootView = rootView;
        this.rvEmpty = rvEmpty;
        this.rvGrid = rvGrid;
        this.rvList = rvList;
        this.rvScanActivity = rvScanActivity;
        this.swipeRefresh = swipeRefresh;
        this.tvEmptyContent = tvEmptyContent;
        this.tvScan = tvScan;
        this.tvScanName = tvScanName;
        this.tvSearchKeyword = tvSearchKeyword;
        this.tvTemporaryContent = tvTemporaryContent;
        this.tvTemporaryContent1 = tvTemporaryContent1;
        this.tvTemporaryTitle = tvTemporaryTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActivityDealSearchResultPatentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDealSearchResultPatentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false, so that inflate returns the layout root
        // itself rather than the parent. The parent, when given, only supplies layout params for
        // the root. The flag is then honoured by the explicit addView below.
        View root = inflater.inflate(R.layout.activity_deal_search_result_patent, parent, false);
        // Precondition: attachToParent true requires a non-null parent, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after the root is added. If bind throws for a missing view, the inflated
        // root stays attached to the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityDealSearchResultPatentBinding bind(@NonNull View rootView) {
        // Always holds the id of the most recent lookup. After a break it therefore names exactly
        // the view that was not found, and the code below uses it to build the message.
        int id;
        // Labelled block: every failed lookup breaks out to the throw after the block. The only
        // normal way out is the return at the end of the block.
        missingId: {
            id = R.id.btn_back;
            // findViewById searches the root and all its descendants and returns the first match.
            // Its generic result is cast to the declared type, so a view of the wrong class causes
            // a ClassCastException rather than the missing-view message.
            ImageView btnBack = rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }

            // This id comes from com.telnoren.parttime.R, not from com.telnoren.lite.R. btn_to_top, rl_empty
            // and swipe_refresh are also taken from that class. Switching the class changes which
            // numeric id is looked up.
            id = com.telnoren.parttime.R.id.btn_cart_count;
            QMUIRoundButton btnCartCount = rootView.findViewById(id);
            if (btnCartCount == null) {
                break missingId;
            }

            // Lookups run in alphabetical field order. When several views are absent, only the
            // first one reached is reported. For example, if both btn_re_input and cb_area are
            // gone, the message names btn_re_input.
            id = R.id.btn_re_input;
            TextView btnReInput = rootView.findViewById(id);
            if (btnReInput == null) {
                break missingId;
            }

            id = R.id.btn_temporary_chance;
            TextView btnTemporaryChance = rootView.findViewById(id);
            if (btnTemporaryChance == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.btn_to_top;
            ImageView btnToTop = rootView.findViewById(id);
            if (btnToTop == null) {
                break missingId;
            }

            id = R.id.cb_area;
            CheckBox cbArea = rootView.findViewById(id);
            if (cbArea == null) {
                break missingId;
            }

            id = R.id.cb_class;
            CheckBox cbClass = rootView.findViewById(id);
            if (cbClass == null) {
                break missingId;
            }

            id = R.id.cb_grid_linear;
            CheckBox cbGridLinear = rootView.findViewById(id);
            if (cbGridLinear == null) {
                break missingId;
            }

            id = R.id.cb_guarantee;
            CheckBox cbGuarantee = rootView.findViewById(id);
            if (cbGuarantee == null) {
                break missingId;
            }

            id = R.id.cb_price;
            CheckBox cbPrice = rootView.findViewById(id);
            if (cbPrice == null) {
                break missingId;
            }

            id = R.id.cb_recommend;
            CheckBox cbRecommend = rootView.findViewById(id);
            if (cbRecommend == null) {
                break missingId;
            }

            id = R.id.empty_box;
            LinearLayout emptyBox = rootView.findViewById(id);
            if (emptyBox == null) {
                break missingId;
            }

            id = R.id.fl_scan_container;
            RelativeLayout flScanContainer = rootView.findViewById(id);
            if (flScanContainer == null) {
                break missingId;
            }

            id = R.id.fl_scan_container1;
            RelativeLayout flScanContainer1 = rootView.findViewById(id);
            if (flScanContainer1 == null) {
                break missingId;
            }

            id = R.id.image_scan_view;
            ImageView imageScanView = rootView.findViewById(id);
            if (imageScanView == null) {
                break missingId;
            }

            id = R.id.iv_close_temporary_chance;
            ImageView ivCloseTemporaryChance = rootView.findViewById(id);
            if (ivCloseTemporaryChance == null) {
                break missingId;
            }

            id = R.id.iv_page_num;
            TextView ivPageNum = rootView.findViewById(id);
            if (ivPageNum == null) {
                break missingId;
            }

            id = R.id.iv_temporary_header;
            ImageView ivTemporaryHeader = rootView.findViewById(id);
            if (ivTemporaryHeader == null) {
                break missingId;
            }

            id = R.id.iv_to_cart;
            ImageView ivToCart = rootView.findViewById(id);
            if (ivToCart == null) {
                break missingId;
            }

            id = R.id.other_advice_box;
            LinearLayout otherAdviceBox = rootView.findViewById(id);
            if (otherAdviceBox == null) {
                break missingId;
            }

            id = R.id.other_advice_box_sec_1;
            TextView otherAdviceBoxSec1 = rootView.findViewById(id);
            if (otherAdviceBoxSec1 == null) {
                break missingId;
            }

            id = R.id.other_advice_box_title;
            TextView otherAdviceBoxTitle = rootView.findViewById(id);
            if (otherAdviceBoxTitle == null) {
                break missingId;
            }

            id = R.id.rb_empty_buy;
            TextView rbEmptyBuy = rootView.findViewById(id);
            if (rbEmptyBuy == null) {
                break missingId;
            }

            id = R.id.rl_data;
            RelativeLayout rlData = rootView.findViewById(id);
            if (rlData == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.rl_empty;
            LinearLayout rlEmpty = rootView.findViewById(id);
            if (rlEmpty == null) {
                break missingId;
            }

            id = R.id.rl_scan_bg;
            RelativeLayout rlScanBg = rootView.findViewById(id);
            if (rlScanBg == null) {
                break missingId;
            }

            id = R.id.rl_temporary;
            RelativeLayout rlTemporary = rootView.findViewById(id);
            if (rlTemporary == null) {
                break missingId;
            }

            id = R.id.rl_temporary1;
            RelativeLayout rlTemporary1 = rootView.findViewById(id);
            if (rlTemporary1 == null) {
                break missingId;
            }

            id = R.id.rl_to_cart;
            RelativeLayout rlToCart = rootView.findViewById(id);
            if (rlToCart == null) {
                break missingId;
            }

            // This cast sits in the middle of the lookups. A missing id among the earlier ones is
            // reported before a wrong root type is discovered, while a wrong root type is reported
            // before any missing id among the later ones.
            RelativeLayout rootView1 = (RelativeLayout) rootView;

            // The checks below continue the same pattern. Each view is required, so a layout
            // variant that leaves out any of them cannot be bound by this class.
            id = R.id.rv_empty;
            RecyclerView rvEmpty = rootView.findViewById(id);
            if (rvEmpty == null) {
                break missingId;
            }

            id = R.id.rv_grid;
            RecyclerView rvGrid = rootView.findViewById(id);
            if (rvGrid == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.rv_scan_activity;
            RecyclerView rvScanActivity = rootView.findViewById(id);
            if (rvScanActivity == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.swipe_refresh;
            SmartRefreshLayout swipeRefresh = rootView.findViewById(id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.tv_empty_content;
            TextView tvEmptyContent = rootView.findViewById(id);
            if (tvEmptyContent == null) {
                break missingId;
            }

            id = R.id.tv_scan;
            TextView tvScan = rootView.findViewById(id);
            if (tvScan == null) {
                break missingId;
            }

            id = R.id.tv_scan_name;
            TextView tvScanName = rootView.findViewById(id);
            if (tvScanName == null) {
                break missingId;
            }

            id = R.id.tv_search_keyword;
            TextView tvSearchKeyword = rootView.findViewById(id);
            if (tvSearchKeyword == null) {
                break missingId;
            }

            id = R.id.tv_temporary_content;
            TextView tvTemporaryContent = rootView.findViewById(id);
            if (tvTemporaryContent == null) {
                break missingId;
            }

            id = R.id.tv_temporary_content1;
            TextView tvTemporaryContent1 = rootView.findViewById(id);
            if (tvTemporaryContent1 == null) {
                break missingId;
            }

            id = R.id.tv_temporary_title;
            TextView tvTemporaryTitle = rootView.findViewById(id);
            if (tvTemporaryTitle == null) {
                break missingId;
            }

            // Reached only when all 42 lookups succeeded. The root is cast once more for rootView_
            // and passed again as rootView1, so both root fields receive one object.
            return new ActivityDealSearchResultPatentBinding((RelativeLayout) rootView, btnBack,
                    btnCartCount, btnReInput, btnTemporaryChance, btnToTop, cbArea, cbClass,
                    cbGridLinear, cbGuarantee, cbPrice, cbRecommend, emptyBox, flScanContainer,
                    flScanContainer1, imageScanView, ivCloseTemporaryChance, ivPageNum,
                    ivTemporaryHeader, ivToCart, otherAdviceBox, otherAdviceBoxSec1,
                    otherAdviceBoxTitle, rbEmptyBuy, rlData, rlEmpty, rlScanBg, rlTemporary,
                    rlTemporary1, rlToCart, rootView1, rvEmpty, rvGrid, rvList, rvScanActivity,
                    swipeRefresh, tvEmptyContent, tvScan, tvScanName, tvSearchKeyword,
                    tvTemporaryContent, tvTemporaryContent1, tvTemporaryTitle);
        }
        // getResourceName turns the numeric id into a name of the form package:id/entry, for
        // example <package>:id/btn_back when btn_back is missing. It throws
        // Resources.NotFoundException if the root's resources do not know the id, and that
        // exception would then replace the message below.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is a NullPointerException instead of a null field. Callers never get back a
        // partly bound object and must treat a layout mismatch as fatal.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
