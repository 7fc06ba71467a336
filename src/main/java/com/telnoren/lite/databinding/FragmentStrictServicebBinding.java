/*
 * Holds typed references to the views of the fragment_strict_serviceb layout, whose root is a
 * RelativeLayout. Callers get an instance either from inflate, which inflates the layout and hands
 * its root to bind, or by calling bind directly on a view that already holds this layout. bind
 * looks up 29 child views by ID in a fixed order and passes them with the root to the private
 * constructor, so every public field refers to a view that was found. If any lookup fails, bind
 * throws instead of returning a partly filled binding. Apart from these final references the
 * instance keeps no state.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_search.view.SearchRecommendListView;
import com.alvatia.bundle_search.view.SearchRecommendWaterfallView;
import com.alvatia.bundle_search.view.ServiceSearchListBView;
import com.alvatia.bundle_search.view.ServiceSearchWaterfallBView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The constructor is
 * private, so instances come only from bind.
 */
public final class FragmentStrictServicebBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout
     * rather than plain View.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCommonIcon;

    /**
     * Typed as plain View, so bind accepts any widget class under this ID and callers get only
     * View methods from it.
     */
    @NonNull
    public final View ivComoneSpaceView;

    @NonNull
    public final ImageView ivPublishIcon;

    @NonNull
    public final ImageView ivShowcase;

    @NonNull
    public final ImageView ivShowcaseSecond;

    @NonNull
    public final ImageView ivToTop;

    @NonNull
    public final RelativeLayout lNote;

    @NonNull
    public final LinearLayout llEmptyContainer;

    @NonNull
    public final LinearLayout llFilterSecondary;

    @NonNull
    public final LinearLayout llIcon;

    @NonNull
    public final LinearLayout llSecondShowcase;

    @NonNull
    public final LinearLayout llShowcase;

    @NonNull
    public final LinearLayout llShowcaseFilterContainer;

    @NonNull
    public final AppBarLayout mAppBarLayout;

    @NonNull
    public final ConstraintLayout publishFloat;

    /**
     * These five fields have view classes from outside the platform. bind assigns whatever it
     * finds under each ID and casts it to the field's class there, not here.
     */
    @NonNull
    public final SearchRecommendListView recommendSearchListView;

    @NonNull
    public final RecyclerView recycleviewFilterSecondary;

    @NonNull
    public final SearchRecommendWaterfallView searchRecommendWaterfallView;

    @NonNull
    public final ServiceSearchListBView serviceSearchListView;

    @NonNull
    public final ServiceSearchWaterfallBView serviceSearchWaterfallView;

    @NonNull
    public final View spaceLine;

    /**
     * Six fields share the CheckedTextView type: the four tvFilter ones, tvScreening and
     * tvSecondScreening. The binding only holds them and sets no checked state itself.
     */
    @NonNull
    public final CheckedTextView tvFilterComprehensive;

    @NonNull
    public final CheckedTextView tvFilterLevel;

    @NonNull
    public final CheckedTextView tvFilterPrice;

    @NonNull
    public final CheckedTextView tvFilterSaleCount;

    @NonNull
    public final TextView tvPublishButton;

    @NonNull
    public final TextView tvPublishDesc;

    @NonNull
    public final CheckedTextView tvScreening;

    @NonNull
    public final CheckedTextView tvSecondScreening;

    /**
     * Stores the references exactly as given and checks none of them. The non-null guarantee in
     * the annotations rests on bind having rejected every missing view before this call.
     */
    private FragmentStrictServicebBinding(@NonNull RelativeLayout rootView,
        @NonNull ImageView ivCommonIcon, @NonNull View ivComoneSpaceView,
        @NonNull ImageView ivPublishIcon, @NonNull ImageView ivShowcase,
        @NonNull ImageView ivShowcaseSecond, @NonNull ImageView ivToTop,
        @NonNull RelativeLayout lNote, @NonNull LinearLayout llEmptyContainer,
        @NonNull LinearLayout llFilterSecondary, @NonNull LinearLayout llIcon,
        @NonNull LinearLayout llSecondShowcase, @NonNull LinearLayout llShowcase,
        @NonNull LinearLayout llShowcaseFilterContainer, @NonNull AppBarLayout mAppBarLayout,
        @NonNull ConstraintLayout publishFloat,
        @NonNull SearchRecommendListView recommendSearchListView,
        @NonNull RecyclerView recycleviewFilterSecondary,
        @NonNull SearchRecommendWaterfallView searchRecommendWaterfallView,
        @NonNull ServiceSearchListBView serviceSearchListView,
        @NonNull ServiceSearchWaterfallBView serviceSearchWaterfallView, @NonNull View spaceLine,
        @NonNull CheckedTextView tvFilterComprehensive, @NonNull CheckedTextView tvFilterLevel,
        @NonNull CheckedTextView tvFilterPrice, @NonNull CheckedTextView tvFilterSaleCount,
        @NonNull TextView tvPublishButton, @NonNull TextView tvPublishDesc,
        @NonNull CheckedTextView tvScreening, @NonNull CheckedTextView tvSecondScreening) {
        this.rootView = rootView;
        this.ivCommonIcon = ivCommonIcon;
        this.ivComoneSpaceView = ivComoneSpaceView;
        this.ivPublishIcon = ivPublishIcon;
        this.ivShowcase = ivShowcase;
        this.ivShowcaseSecond = ivShowcaseSecond;
        this.ivToTop = ivToTop;
        this.lNote = lNote;
        this.llEmptyContainer = llEmptyContainer;
        this.llFilterSecondary = llFilterSecondary;
        this.llIcon = llIcon;
        this.llSecondShowcase = llSecondShowcase;
        this.llShowcase = llShowcase;
        this.llShowcaseFilterContainer = llShowcaseFilterContainer;
        this.mAppBarLayout = mAppBarLayout;
        this.publishFloat = publishFloat;
        this.recommendSearchListView = recommendSearchListView;
        this.recycleviewFilterSecondary = recycleviewFilterSecondary;
        this.searchRecommendWaterfallView = searchRecommendWaterfallView;
        this.serviceSearchListView = serviceSearchListView;
        this.serviceSearchWaterfallView = serviceSearchWaterfallView;
        this.spaceLine = spaceLine;
        this.tvFilterComprehensive = tvFilterComprehensive;
        this.tvFilterLevel = tvFilterLevel;
        this.tvFilterPrice = tvFilterPrice;
        this.tvFilterSaleCount = tvFilterSaleCount;
        this.tvPublishButton = tvPublishButton;
        this.tvPublishDesc = tvPublishDesc;
        this.tvScreening = tvScreening;
        this.tvSecondScreening = tvSecondScreening;
    }

    /**
     * Returns the same RelativeLayout on every call. The narrowed return type means callers need
     * no cast from View.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root is not attached and the inflater has no parent to build its
     * layout params from. The caller must add getRoot() to a container itself.
     */
    @NonNull
    public static FragmentStrictServicebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only so the root gets layout params suited to it.
     * Attaching is done here by addView, never by the inflater. When attachToParent is false the
     * parent may be null.
     */
    @NonNull
    public static FragmentStrictServicebBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the layout root itself rather than the parent,
        // which is the view bind must receive.
        View root = inflater.inflate(R.layout.fragment_strict_serviceb, parent, false);
        if (attachToParent) {
            // The parent must be non-null here, or this throws NullPointerException. The view is
            // added before bind runs, so if bind then throws, the view is already a child of the
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view holding this layout. Lookups run in field order, and the first one that
     * finds nothing ends the labeled block, so only one missing ID is reported even when several
     * are absent.
     */
    @NonNull
    public static FragmentStrictServicebBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so after a break it still holds the ID that failed, and the
        // code after the block reads it.
        int id;
        // A break skips the return and falls to the throw after the block. The return inside the
        // block is the only way to leave it on success.
        missingId: {
            // Most IDs here come from com.telnoren.parttime.R, while space_line comes from this
            // package's R. Each must equal the integer ID used in the inflated layout, or
            // findViewById returns null and bind throws.
            id = com.telnoren.parttime.R.id.ivCommonIcon;
            // findViewById checks rootView itself, then its descendants, and returns the first
            // match. If two views share an ID, only that first one is bound. The generic result is
            // cast to the variable's class on assignment, so a view of another class here throws
            // ClassCastException rather than yielding null.
            ImageView ivCommonIcon = rootView.findViewById(id);
            if (ivCommonIcon == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.ivComoneSpaceView;
            View ivComoneSpaceView = rootView.findViewById(id);
            if (ivComoneSpaceView == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.ivPublishIcon;
            ImageView ivPublishIcon = rootView.findViewById(id);
            if (ivPublishIcon == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.ivShowcase;
            ImageView ivShowcase = rootView.findViewById(id);
            if (ivShowcase == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.ivShowcaseSecond;
            ImageView ivShowcaseSecond = rootView.findViewById(id);
            if (ivShowcaseSecond == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.ivToTop;
            ImageView ivToTop = rootView.findViewById(id);
            if (ivToTop == null) {
                break missingId;
            }

            // The ID name is l_note, so that is the name the error message shows if this view is
            // absent.
            id = com.telnoren.parttime.R.id.l_note;
            RelativeLayout lNote = rootView.findViewById(id);
            if (lNote == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.llEmptyContainer;
            LinearLayout llEmptyContainer = rootView.findViewById(id);
            if (llEmptyContainer == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.llFilterSecondary;
            LinearLayout llFilterSecondary = rootView.findViewById(id);
            if (llFilterSecondary == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.llIcon;
            LinearLayout llIcon = rootView.findViewById(id);
            if (llIcon == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.llSecondShowcase;
            LinearLayout llSecondShowcase = rootView.findViewById(id);
            if (llSecondShowcase == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.llShowcase;
            LinearLayout llShowcase = rootView.findViewById(id);
            if (llShowcase == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.llShowcaseFilterContainer;
            LinearLayout llShowcaseFilterContainer = rootView.findViewById(id);
            if (llShowcaseFilterContainer == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.mAppBarLayout;
            AppBarLayout mAppBarLayout = rootView.findViewById(id);
            if (mAppBarLayout == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.publishFloat;
            ConstraintLayout publishFloat = rootView.findViewById(id);
            if (publishFloat == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.recommendSearchListView;
            SearchRecommendListView recommendSearchListView = rootView.findViewById(id);
            if (recommendSearchListView == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.recycleviewFilterSecondary;
            RecyclerView recycleviewFilterSecondary = rootView.findViewById(id);
            if (recycleviewFilterSecondary == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.searchRecommendWaterfallView;
            SearchRecommendWaterfallView searchRecommendWaterfallView = rootView.findViewById(id);
            if (searchRecommendWaterfallView == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.serviceSearchListView;
            ServiceSearchListBView serviceSearchListView = rootView.findViewById(id);
            if (serviceSearchListView == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.serviceSearchWaterfallView;
            ServiceSearchWaterfallBView serviceSearchWaterfallView = rootView.findViewById(id);
            if (serviceSearchWaterfallView == null) {
                break missingId;
            }

            id = R.id.space_line;
            View spaceLine = rootView.findViewById(id);
            if (spaceLine == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvFilterComprehensive;
            CheckedTextView tvFilterComprehensive = rootView.findViewById(id);
            if (tvFilterComprehensive == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvFilterLevel;
            CheckedTextView tvFilterLevel = rootView.findViewById(id);
            if (tvFilterLevel == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvFilterPrice;
            CheckedTextView tvFilterPrice = rootView.findViewById(id);
            if (tvFilterPrice == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvFilterSaleCount;
            CheckedTextView tvFilterSaleCount = rootView.findViewById(id);
            if (tvFilterSaleCount == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvPublishButton;
            TextView tvPublishButton = rootView.findViewById(id);
            if (tvPublishButton == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvPublishDesc;
            TextView tvPublishDesc = rootView.findViewById(id);
            if (tvPublishDesc == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvScreening;
            CheckedTextView tvScreening = rootView.findViewById(id);
            if (tvScreening == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvSecondScreening;
            CheckedTextView tvSecondScreening = rootView.findViewById(id);
            if (tvSecondScreening == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout, even after
            // all 29 lookups passed. Arguments must follow the constructor's parameter order. Many
            // share a type, so a swap would still compile but bind the wrong widget.
            return new FragmentStrictServicebBinding((RelativeLayout) rootView, ivCommonIcon,
                ivComoneSpaceView, ivPublishIcon, ivShowcase, ivShowcaseSecond, ivToTop, lNote,
                llEmptyContainer, llFilterSecondary, llIcon, llSecondShowcase, llShowcase,
                llShowcaseFilterContainer, mAppBarLayout, publishFloat, recommendSearchListView,
                recycleviewFilterSecondary, searchRecommendWaterfallView, serviceSearchListView,
                serviceSearchWaterfallView, spaceLine, tvFilterComprehensive, tvFilterLevel,
                tvFilterPrice, tvFilterSaleCount, tvPublishButton, tvPublishDesc, tvScreening,
                tvSecondScreening);
        }
        // Reached only after a break. getResourceName turns the failed ID into its full name. For
        // example, if the first 23 lookups succeed and the 24th fails, the name ends in
        // id/tvFilterPrice. An ID unknown to these resources makes it throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the view's resource name, so the caller learns which ID the layout
        // lacks instead of meeting a null field later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
