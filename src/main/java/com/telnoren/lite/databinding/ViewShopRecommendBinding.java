/*
 * Wraps the view_shop_recommend layout. Either inflate overload creates it and passes the root to
 * bind, which finds the LinearLayout layoutMain and then the title TextView by id. bind builds the
 * binding only if both exist; otherwise it throws NullPointerException naming the first missing
 * id. The root must itself be a LinearLayout, or the cast in bind fails.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ViewShopRecommendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutMain;

    @NonNull
    public final TextView textviewShopRecommendTitle;

    private ViewShopRecommendBinding(@NonNull LinearLayout rootView,
                                     @NonNull LinearLayout layoutMain,
                                     @NonNull TextView textviewShopRecommendTitle) {
        this.rootView = rootView;
        this.layoutMain = layoutMain;
        this.textviewShopRecommendTitle = textviewShopRecommendTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewShopRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewShopRecommendBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's root rather than parent. The
        // addView below does the attaching, so parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.view_shop_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewShopRecommendBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        // If layoutMain is missing, its id is reported and the title is never looked up. For
        // example, a layout that lacks both ids yields a message naming layoutMain.
        missingId: {
            // layoutMain comes from com.telnoren.parttime.R, while the title id below comes from this
            // module's R.
            id = com.telnoren.parttime.R.id.layoutMain;
            LinearLayout layoutMain = rootView.findViewById(id);
            if (layoutMain == null) {
                break missingId;
            }

            id = R.id.textview_shop_recommend_title;
            TextView textviewShopRecommendTitle = rootView.findViewById(id);
            if (textviewShopRecommendTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after both lookups succeed.
            return new ViewShopRecommendBinding((LinearLayout) rootView, layoutMain,
                    textviewShopRecommendTitle);
        }
        // getResourceName turns the failing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
