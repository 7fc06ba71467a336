/*
 * Wraps the view_shop_service_example layout. The inflate overloads inflate it without attaching,
 * add the root to parent only when asked, and call bind. bind looks up layoutMain and then
 * textviewShopExampleTitle, and builds the binding only if both are present. Otherwise it throws
 * NullPointerException with the resource name of the first missing id. The root must be a
 * LinearLayout for the final cast to succeed.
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

public final class ViewShopServiceExampleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutMain;

    @NonNull
    public final TextView textviewShopExampleTitle;

    private ViewShopServiceExampleBinding(@NonNull LinearLayout rootView,
                                          @NonNull LinearLayout layoutMain,
                                          @NonNull TextView textviewShopExampleTitle) {
        this.rootView = rootView;
        this.layoutMain = layoutMain;
        this.textviewShopExampleTitle = textviewShopExampleTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewShopServiceExampleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewShopServiceExampleBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root instead of parent. The
        // manual addView that follows then needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.view_shop_service_example, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewShopServiceExampleBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        // When layoutMain is absent, the break happens before the title lookup, so only
        // layoutMain's id ends up in the error, even if the title id is missing too.
        missingId: {
            // layoutMain comes from com.telnoren.parttime.R, while textview_shop_example_title comes
            // from this module's R.
            id = com.telnoren.parttime.R.id.layoutMain;
            LinearLayout layoutMain = rootView.findViewById(id);
            if (layoutMain == null) {
                break missingId;
            }

            // findViewById casts to TextView here, so a view with this id but an unrelated class
            // throws ClassCastException rather than breaking out.
            id = R.id.textview_shop_example_title;
            TextView textviewShopExampleTitle = rootView.findViewById(id);
            if (textviewShopExampleTitle == null) {
                break missingId;
            }

            return new ViewShopServiceExampleBinding((LinearLayout) rootView, layoutMain,
                    textviewShopExampleTitle);
        }
        // Converts the id left by the failed lookup into its package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
